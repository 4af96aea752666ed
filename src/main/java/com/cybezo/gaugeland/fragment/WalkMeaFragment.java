/*
 * Measures an area by walking around it. A location client sends a fix about once a second into
 * insLatitude and insLongitude and onto the map's location layer. While a walk runs, each press of
 * the start button takes the latest fix as a new vertex. drawMapMark adds a marker for it and adds
 * the newest edge to the perimeter; once there are three vertices it redraws the polygon and calls
 * setAreaData. The isStartWalk flag decides what the two main buttons do, and a non-empty marker
 * list blocks a new start. A self-rescheduling runnable shows the elapsed time.
 */
package com.cybezo.gaugeland.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.adorkable.iosdialog.IosAlertDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hhw.da.core.DaStar;
import com.cybezo.gaugeland.MainApp;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.SearchActivity;
import com.cybezo.gaugeland.databinding.FragmentWalkmeaBinding;
import com.cybezo.gaugeland.privacyview.AppUtil;
import com.cybezo.gaugeland.utils.MapCalculateUtil;
import com.cybezo.gaugeland.utils.SharedPreferencesUtil;
import com.cybezo.loadingdialog.LoadingDialog;

import java.util.ArrayList;

public class WalkMeaFragment extends Fragment implements View.OnClickListener {
    FragmentWalkmeaBinding mBinding;
    Animation animationShow, animationHide;
    /**
     * Vertices in walk order. They serve as both the polygon's points and the input for the area
     * calculation.
     */
    ArrayList<LatLng> locationInfo;
    /**
     * One marker per vertex. All of them are added back after each map clear.
     */
    ArrayList<MarkerOptions> position;
    /**
     * isDemarcateMode is set through setDemarcate and skips the note dialog. isLocation becomes
     * true once setMapViewStatu has run.
     */
    boolean isDemarcateMode, isStartWalk, isLocation;
    /**
     * perimeter holds the whole-metre sum of the edges walked so far, without the closing edge.
     * locationIndex is the index of the first point of the next edge to add.
     */
    int perimeter, locationIndex;
    LocationClient mLocationClient;
    /**
     * The latest fix, written by LocationListener. Both the walk start and each vertex press read
     * it, and it stays 0 until the first fix arrives.
     */
    double insLongitude, insLatitude;
    long seconds;
    Handler timeHandler = new Handler();
    Runnable myTime = new Runnable() {
        @Override
        public void run() {
            // The hours are dropped from the display. For example, seconds = 3725 gives 3725 %
            // 3600 / 60 = 2 minutes and 3725 % 60 = 5, so it shows "02:05". The value is shown
            // before it is incremented, so the first tick shows 00:00.
            long minutes = seconds % 3600 / 60;
            mBinding.fwaWalkTime.setText(String.format("%02d:%02d", minutes, seconds % 60));
            seconds++;
            // Reschedules itself each second until removeCallbacks in stopMeasure, clearMeasure or
            // onDestroy.
            timeHandler.postDelayed(myTime, 1000);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before startLocation, because setMapViewStatu configures the map
        // through it.
        mBinding = FragmentWalkmeaBinding.inflate(inflater, container, false);
        locationInfo = new ArrayList<>();
        position = new ArrayList<>();
        initAnimation();
        initView();
        startLocation();
        AppUtil.RandomChapin(getActivity());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the host activity, the value 90 and this screen's container id FL_wmf.
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_wmf");
    }

    private void initView() {
        mBinding.fwaBtnClear.setOnClickListener(this);
        mBinding.fwaBtnStart.setOnClickListener(this);
        mBinding.fwaBtnBack.setOnClickListener(this);
        mBinding.fwaBtnLocation.setOnClickListener(this);
        mBinding.fwaBtnSearch.setOnClickListener(this);
        // Hides the map view's second child if it has one, and does nothing otherwise.
        View child = mBinding.fwaBaiduMap.getChildAt(1);
        if (child != null) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called from outside. After this call, a start press goes straight to startWalkMeasure
     * without showing the note dialog.
     */
    public void setDemarcate() {
        isDemarcateMode = true;
    }

    private void initAnimation() {
        animationShow = AnimationUtils.loadAnimation(getActivity(), R.anim.main_bottom_show);
        animationHide = AnimationUtils.loadAnimation(getActivity(), R.anim.main_bottom_hide);
    }

    /**
     * Sets satellite tiles, hides the zoom and scale controls, uses following location mode at
     * zoom 19 and turns on the location layer.
     */
    private void setMapViewStatu() {
        mBinding.fwaBaiduMap.showZoomControls(false);
        mBinding.fwaBaiduMap.showScaleControl(false);
        mBinding.fwaBaiduMap.getMap().setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        mBinding.fwaBaiduMap.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0xAAFFFF88, 0xAA00FF00));
        mBinding.fwaBaiduMap.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(19).build()));
        mBinding.fwaBaiduMap.getMap().setMyLocationEnabled(true);
        isLocation = true;
    }

    /**
     * 设置起始位置
     */
    private void startLocation() {
        setMapViewStatu();
        try {
            // If the constructor throws, mLocationClient stays null, and setMapPosition and
            // startWalkMeasure then skip the client.
            mLocationClient = new LocationClient(getActivity());
            LocationClientOption clientOption = new LocationClientOption();
            clientOption.setOpenGnss(true);
            clientOption.setCoorType("bd09ll");
            // A scan span of 1000 ms asks for a fix about once a second, in bd09ll coordinates,
            // with GNSS on and an address included.
            clientOption.setScanSpan(1000);
            clientOption.setIsNeedAddress(true);
            mLocationClient.setLocOption(clientOption);
            mLocationClient.registerLocationListener(new LocationListener());
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置地图显示状态
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void setMapPosition(double latitude, double longitude) {
        if (mLocationClient != null) {
            if (isLocation) {
                // Stopping the client keeps the chosen position from being replaced by the next
                // fix. A walk needs every fix, so it is not stopped during one, and a new walk
                // starts it again.
                if (!isStartWalk) mLocationClient.stop();
            } else {
                setMapViewStatu();
            }
            // Only the displayed point moves. insLatitude and insLongitude, which the vertices
            // use, keep the last fix.
            MyLocationData locationData = new MyLocationData.Builder().latitude(latitude).longitude(longitude).build();
            mBinding.fwaBaiduMap.getMap().setMyLocationData(locationData);
        }
    }

    /**
     * 弹出提示框
     */
    private void showNoteDialog() {
        // Both buttons start the walk. The second one also saves the walk hint, so that later
        // starts skip this dialog.
        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("步行测量说明");
        iosAlertDialog.setMsg(false, "1.请在室外使用此功能，以获得最佳效果。\n" +
                "2.在地图上拟定出最佳行进路线，点击[开始测量]后即可出发。\n" +
                "3.行进过程中遇到拐角处请调整好前进方向，点击[定点]后即可继续前进。\n" +
                "4.请按“首尾相连”原则行进，尽量不要让定点线相交。定点完成后将自动计算出该范围的面积和周长。\n" +
                "5.测量完成点击[清除轨迹]即可重新测量。\n");
        iosAlertDialog.setNegativeButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startWalkMeasure();
            }
        });
        iosAlertDialog.setPositiveButton("不再提示", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtil.setWalkHint(getActivity(), true);
                startWalkMeasure();
            }
        });

        iosAlertDialog.show();
    }

    /**
     * 当用户定点不足时结束测量
     */
    private void showStopWalkDialog() {
        // Shown when a walk is ended with fewer than four vertices. The first button stops the
        // walk, and the second leaves it running.
        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("提示");
        iosAlertDialog.setMsg(true, "\n定点未达4个及以上，测量结果可能不准确。确定要结束本次测量吗？\n");
        iosAlertDialog.setNegativeButton("结束测量", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopMeasure();
            }
        });
        iosAlertDialog.setPositiveButton("继续测量", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        iosAlertDialog.show();
    }

    /**
     * 开始测量
     */
    private void startWalkMeasure() {
        // Restarts the client, which setMapPosition may have stopped, so that fixes flow again
        // during the walk.
        if (mLocationClient != null) mLocationClient.start();
        LoadingDialog loadingDialog = new LoadingDialog(getActivity(), "请稍候", R.drawable.ic_areo_loading);
        loadingDialog.show();
        Handler handler = new Handler();
        // The 2.5 s wait behind the loading dialog lets the restarted client deliver fixes before
        // the latest one is read as the first vertex.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may have been left during the wait; then the walk does not start.
                if (getActivity() == null) return;
                loadingDialog.setLoadStatu(true, "步行测量开始");
                // The first vertex. With only one point, drawMapMark just places its marker.
                locationInfo.add(new LatLng(insLatitude, insLongitude));
                isStartWalk = true;
                mBinding.fwaClearHint.setText("结束测量");
                mBinding.fwaStartHint.setText("定点");
                drawMapMark();
                mBinding.fwaItmeGroup.startAnimation(animationShow);
                mBinding.fwaItmeGroup.setVisibility(View.VISIBLE);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The first tick comes one second after the start, and the timer keeps running
                // until the walk is stopped or cleared.
                timeHandler.postDelayed(myTime, 1000);

            }
        }, 2500);
    }

    /**
     * 绘制定点
     */
    private void drawMapMark() {
        // Expects the caller to have just appended the vertex to locationInfo. The marker uses the
        // same latest fix.
        MarkerOptions markOptions = new MarkerOptions().position(new LatLng(insLatitude, insLongitude)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_icon_gcoding1));

        position.add(markOptions);
        // With vertices A, B and C: at size 2, edge AB is added and locationIndex becomes 1; at
        // size 3, edge BC is added and it becomes 2.
        if (locationInfo.size() >= 2) {
            // locationIndex stays at size - 2, so each call adds only the newest segment. Each is
            // truncated to whole metres; setAreaData adds the closing edge when it shows the sum.
            perimeter += (int) DistanceUtil.getDistance(locationInfo.get(locationIndex), locationInfo.get(locationIndex + 1));
            locationIndex++;
        }
        if (locationInfo.size() >= 3) {
            PolygonOptions polygonOptions = new PolygonOptions().points(locationInfo).fillColor(0xAAFFFF00).stroke(new Stroke(3, 0xAA00FF00));
            // Clearing removes every overlay, including the markers. So the polygon is drawn
            // fresh, and the loop below adds each marker back on top of it.
            mBinding.fwaBaiduMap.getMap().clear();
            mBinding.fwaBaiduMap.getMap().addOverlay(polygonOptions);
            setAreaData();
        }
        for (MarkerOptions options : position) {
            mBinding.fwaBaiduMap.getMap().addOverlay(options);
        }
    }


    /**
     * 设置面积，周长,亩数数据
     */
    private void setAreaData() {
        // MapCalculateUtil.getArea returns the polygon area as an int, which is used here as
        // square metres.
        int area = MapCalculateUtil.getArea(locationInfo);
        mBinding.fwaTxtArea.setText(area + " m²");
        // The mu figure is the area times 0.0015. For example, 2000 m² gives 3.0.
        mBinding.fwaTxtMu.setText(String.format("%.1f", (area * 0.0015)));
        // Adds the closing edge from the last vertex back to the first and truncates the total.
        // For example, stored edges of 30 and 40 plus a 50.9 m closing edge give 120 m.
        mBinding.fwaTxtPerimeter.setText((int) (perimeter + DistanceUtil.getDistance(locationInfo.get(locationInfo.size() - 1), locationInfo.get(0))) + " m");
    }

    /**
     * 清除已有的测量轨迹和数据
     */
    private void clearMeasure() {
        // Acts only when there are markers. It resets the counters and the indices so the next
        // walk starts from index 0, and hides the result panel.
        if (position.size() > 0) {
            timeHandler.removeCallbacks(myTime);
            locationInfo.clear();
            position.clear();
            seconds = 0;
            perimeter = 0;
            locationIndex = 0;
            mBinding.fwaTxtArea.setText("0 m²");
            mBinding.fwaTxtMu.setText("0");
            mBinding.fwaTxtPerimeter.setText("0 m");
            mBinding.fwaBaiduMap.getMap().clear();
            mBinding.fwaWalkTime.setText("00:00");
            mBinding.fwaItmeGroup.startAnimation(animationHide);
            mBinding.fwaItmeGroup.setVisibility(View.GONE);
        }
    }

    /**
     * 停止测量
     */
    private void stopMeasure() {
        // Points and results are kept, so a new start is refused until the track is cleared.
        isStartWalk = false;
        timeHandler.removeCallbacks(myTime);
        mBinding.fwaClearHint.setText("清除轨迹");
        mBinding.fwaStartHint.setText("开始测量");
        // Removes the keep-screen-on flag that was set when the walk started.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fwa_btn_clear:
                // During a walk, this button ends it, with a confirmation when there are fewer
                // than four vertices. Otherwise it clears the kept track.
                if (isStartWalk) {
                    if (locationInfo.size() < 4) {
                        showStopWalkDialog();
                    } else {
                        stopMeasure();
                    }
                } else
                    clearMeasure();
                break;
            case R.id.fwa_btn_location:
                // Moves the displayed location to the coordinates held in MainApp.
                setMapPosition(MainApp.local_latitude, MainApp.local_longitude);
                break;
            case R.id.fwa_btn_search:
                // Request code 5034 is matched in onActivityResult to read the chosen coordinates.
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), 5034);
                break;
            case R.id.fwa_btn_back:
                getActivity().finish();
                break;
            case R.id.fwa_btn_start:
                if (isStartWalk) {
                    // During a walk, each press adds the latest fix as a vertex and redraws.
                    locationInfo.add(new LatLng(insLatitude, insLongitude));
                    drawMapMark();
                } else {
                    // A stopped walk keeps its track, so a new one waits until it is cleared.
                    if (position.size() > 0) {
                        Toast.makeText(getActivity(), "请清除现有测量轨迹后再重新开始测量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The note dialog is skipped once the user has chosen not to see it again, or
                    // when demarcate mode is set.
                    if (SharedPreferencesUtil.getWalkHint(getActivity())) {
                        startWalkMeasure();
                    } else if (isDemarcateMode) {
                        startWalkMeasure();
                    } else {
                        showNoteDialog();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5034 with returned data moves the map. Missing extras default to 0.
        if (requestCode == 5034 && data != null) {
            setMapPosition(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
        }
    }

    @Override
    public void onResume() {
        // The map view must get the host's lifecycle calls to resume, pause and release its
        // rendering.
        mBinding.fwaBaiduMap.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the map view's rendering along with the fragment.
        mBinding.fwaBaiduMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A walk left running ends with the screen: location, the timer and the screen-on flag.
        if (mLocationClient != null) mLocationClient.stop();
        timeHandler.removeCallbacks(myTime);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The location layer is turned off before the map view releases its resources.
        mBinding.fwaBaiduMap.getMap().setMyLocationEnabled(false);
        mBinding.fwaBaiduMap.onDestroy();
        super.onDestroy();
    }


    /**
     * Receives each fix from the client. A null fix is ignored, so the previous coordinates stay
     * in place.
     */
    class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null)
                return;
            insLongitude = bdLocation.getLongitude();
            insLatitude = bdLocation.getLatitude();
            // The location layer gets the fix's radius as its accuracy and the fix's direction,
            // along with its position.
            MyLocationData locationData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
            mBinding.fwaBaiduMap.getMap().setMyLocationData(locationData);

        }
    }
}
