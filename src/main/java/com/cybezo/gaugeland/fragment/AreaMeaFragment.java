/*
 * Measures an area on a satellite map from corners the user places at the map's centre, or shows a
 * saved measurement. In live mode, onMapStatusChangeFinish stores the centre in platLng, and the
 * point button appends it to latLngs and a marker to position. The perimeter grows one segment at
 * a time, and from three corners on, drawDataToMAp fills the polygon and setAreaData shows the
 * area, mu and perimeter. Saving writes the corners as JSON, plus the shown figures, into the
 * history table. History mode is chosen through setItemId before the view is created; it loads the
 * saved row and draws it without recalculating.
 */
package com.cybezo.gaugeland.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hhw.da.core.DaStar;
import com.cybezo.gaugeland.MainApp;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.SearchActivity;
import com.cybezo.gaugeland.bean.MeasHistoryBean;
import com.cybezo.gaugeland.database.DataBaseOperate;
import com.cybezo.gaugeland.databinding.FragmentAreameaBinding;
import com.cybezo.gaugeland.databinding.SavenameDialogBinding;
import com.cybezo.gaugeland.privacyview.AppUtil;
import com.cybezo.gaugeland.utils.MapCalculateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaMeaFragment extends Fragment implements View.OnClickListener, BaiduMap.OnMapStatusChangeListener {
    FragmentAreameaBinding mBinding;
    /**
     * Coordinates of the last placed corner, used only to refuse an immediate repeat. They are 0
     * when nothing is placed and after an undo.
     */
    double latitude = 0, longitude = 0;
    /**
     * locationIndex is the index of the newest corner. perimeter is the open chain of segments,
     * without the closing edge, kept as an int, so each addition truncates the running total.
     */
    int locationIndex = 0, perimeter = 0, itemId;
    ArrayList<LatLng> latLngs;
    /**
     * Markers kept in the same order as latLngs, so undo removes both at one index.
     */
    ArrayList<MarkerOptions> position;
    MainApp mainApp;

    /**
     * Map centre after the last finished move; null until the map first stops moving.
     */
    LatLng platLng;

    Dialog dialog;

    MeasHistoryBean measHistoryBean;

    /**
     * Read once in initView, so it must be set through setItemId before onCreateView runs.
     */
    boolean isHistory;

    public AreaMeaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainApp = (MainApp) getActivity().getApplicationContext();
        mBinding = FragmentAreameaBinding.inflate(inflater, container, false);
        latLngs = new ArrayList<>();
        position = new ArrayList<>();
        initView();
        AppUtil.RandomChapin(getActivity());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaStar.get().getDaBlsAd(getActivity(),"hight",90,"containerid","FL_amf");
    }

    private void initView() {

        mBinding.farBaiduMap.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().zoom(19f).build()));
        mBinding.farBaiduMap.getMap().setMapType(BaiduMap.MAP_TYPE_SATELLITE);

        mBinding.farBaiduMap.showZoomControls(false);
        mBinding.farBaiduMap.showScaleControl(false);

        mBinding.farBtnBack.setOnClickListener(this);
        mBinding.farBtnLocation.setOnClickListener(this);
        mBinding.farBtnSearch.setOnClickListener(this);

        //判断是否是历史记录
        if(isHistory){
            mBinding.farPointGroup.setVisibility(View.GONE);
            mBinding.farMesGourp.setVisibility(View.GONE);
            mBinding.farBtnNavig.setOnClickListener(this);

            showHistoryData();

        }else {
            mBinding.farMapPoint.setVisibility(View.VISIBLE);

            setMapPosition(MainApp.local_latitude, MainApp.local_longitude);
            mBinding.farBaiduMap.getMap().setOnMapStatusChangeListener(this);

            mBinding.farBtnClear.setOnClickListener(this);
            mBinding.farBtnSave.setOnClickListener(this);
            mBinding.farBtnUndo.setOnClickListener(this);
            mBinding.farBtnPoint.setOnClickListener(this);
        }

        View childAt = mBinding.farBaiduMap.getChildAt(1);
        if (childAt != null) {
            childAt.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Turns on the location layer in following mode and gives it the given point. It neither adds
     * a corner nor sets platLng itself.
     */
    private void setMapPosition(double lat, double lng) {
        mBinding.farBaiduMap.getMap().setMyLocationEnabled(true);

        //定位图层初始化
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, true, null,
                0xAAFFFF88, 0xAA00FF00);
        //设置定位图层配置
        mBinding.farBaiduMap.getMap().setMyLocationConfiguration(config);
        //构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(lat)
                .longitude(lng).build();
        //设置定位数据
        mBinding.farBaiduMap.getMap().setMyLocationData(locData);
    }


    /**
     * Must be called before the view is created, because initView reads both values.
     */
    public void setItemId(boolean isHis,int id){
        isHistory = isHis;
        itemId = id;
    }
    private void showHistoryData() {
        //获取并显示数据
        List<MeasHistoryBean> items = DataBaseOperate.getLocData(mainApp.database.getWritableDatabase(),
                "history",itemId);
        measHistoryBean = items.get(0);
        setMapPosition(measHistoryBean.getLatLngs().get(0).latitude,measHistoryBean.getLatLngs().get(0).longitude);
        mBinding.farTxtArea.setText(measHistoryBean.getArea());
        mBinding.farTxtMu.setText(measHistoryBean.getMucount());
        mBinding.farTxtPerimeter.setText(measHistoryBean.getPerimeter());
        // The stored corners replace the list so that drawDataToMAp draws them. The shown figures
        // come from the saved row, not from a new calculation.
        latLngs = measHistoryBean.getLatLngs();
        drawDataToMAp();
    }

    private void drawDataToMAp() {
        OverlayOptions draw = new PolygonOptions().
                points(latLngs).fillColor(0xAAFFFF00).stroke(new Stroke(3, 0xAA00FF00));
        // Clearing removes every overlay, markers included, so the live-mode callers add the
        // markers again afterwards.
        mBinding.farBaiduMap.getMap().clear();
        mBinding.farBaiduMap.getMap().addOverlay(draw);
        if(!isHistory) setAreaData();
    }


    /**
     * Only a point equal to the previous one is rejected, by exact comparison. A repeat of an
     * earlier corner is accepted. Before the map's first move has finished, nothing is placed.
     */
    private void setMapCursor() {
        if (platLng == null) return;
        if (platLng.latitude == latitude && platLng.longitude == longitude) {
            Toast.makeText(getActivity(), "定点位置不能重复", Toast.LENGTH_SHORT).show();
            return;
        }
        latitude = platLng.latitude;
        longitude = platLng.longitude;
        latLngs.add(platLng);
        LatLng llA = new LatLng(latitude, longitude);
        MarkerOptions ooA = new MarkerOptions().position(llA)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_icon_gcoding1));

        position.add(ooA);

        if (latLngs.size() >= 2) {
            // This adds the segment from the previous point to the new one. With points 0, 1 and
            // 2, locationIndex goes 0, 1, 2. The edge from the last point back to the first is
            // added only when shown, in setAreaData.
            perimeter += DistanceUtil.getDistance(latLngs.get(locationIndex), latLngs.get(locationIndex + 1));
            locationIndex++;
        }
        if (latLngs.size() >= 3) {
            drawDataToMAp();
        }

        // Markers are added after any polygon redraw, because drawDataToMAp clears the map.
        for (MarkerOptions item : position) {
            mBinding.farBaiduMap.getMap().addOverlay(item);
        }
        mBinding.farUndoGroup.setVisibility(View.VISIBLE);
    }


    private void undoMapPosition() {
        // Forgetting the last corner lets the removed point be placed again without the repeat
        // check refusing it.
        latitude = 0f;
        longitude = 0f;

        // take the removed segment back out of the perimeter
        if (latLngs.size() >= 2) {
            // locationIndex still points at the corner being removed, so this is the segment that
            // leads to it. With corners 0 to 2, locationIndex 2 subtracts the 1–2 segment, index 2
            // is dropped and locationIndex becomes 1.
            perimeter -= (int) DistanceUtil.getDistance(latLngs.get(locationIndex - 1), latLngs.get(locationIndex));
        }
        // With three corners or fewer before removal, under three remain and there is no polygon,
        // so the figures read zero.
        if (latLngs.size() <= 3) {
            mBinding.farTxtArea.setText("0 m²");
            mBinding.farTxtMu.setText("0");
            mBinding.farTxtPerimeter.setText("0 m");
        }
        latLngs.remove(locationIndex);
        position.remove(locationIndex);
        locationIndex--;

        // Undoing the only corner leaves locationIndex at -1. clearAreaData sets it back to 0 and
        // zeroes the perimeter.
        if (latLngs.size() <= 0) {
            mBinding.farUndoGroup.setVisibility(View.GONE);
            clearAreaData();
        }
        // Under three corners, the map is cleared to drop the old polygon and only the markers are
        // added back.
        if (latLngs.size() >= 3) {
            drawDataToMAp();
        } else {
            mBinding.farBaiduMap.getMap().clear();
        }
        for (MarkerOptions item : position) {
            mBinding.farBaiduMap.getMap().addOverlay(item);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Only the finished position is kept, so a corner placed during a pan uses the last stop.
        platLng = mapStatus.target;
    }


    /**
     * The area comes in whole square metres, and mu is area × 0.0015, so 1000 m² shows 1.5. The
     * shown perimeter adds the closing edge from the last corner back to the first to the stored
     * sum, then truncates.
     */
    private void setAreaData() {
        int areaResult = MapCalculateUtil.getArea(latLngs);
        mBinding.farTxtArea.setText(areaResult + " m²");
        mBinding.farTxtMu.setText(String.format("%.1f", areaResult * 0.0015));
        mBinding.farTxtPerimeter.setText((int) (perimeter + DistanceUtil.getDistance(latLngs.get(latLngs.size() - 1), latLngs.get(0))) + " m");
    }

    private void clearAreaData() {
        locationIndex = 0;
        perimeter = 0;
        mBinding.farTxtArea.setText("0 m²");
        mBinding.farTxtMu.setText("0");
        mBinding.farTxtPerimeter.setText("0 m");

        latitude = 0f;
        longitude = 0f;
    }

    private void showSaveDialog() {

        SavenameDialogBinding dialogBinding = SavenameDialogBinding.inflate(getLayoutInflater());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        // An empty name keeps the dialog open and only sets a hint.
        dialogBinding.mdiBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(dialogBinding.mdiEditTitle.getText())) {
                    dialog.dismiss();
                    saveLocationData(dialogBinding.mdiEditTitle.getText().toString());
                } else {
                    dialogBinding.mdiEditTitle.setText("");
                    dialogBinding.mdiEditTitle.setHint("请输入保存地名");
                }
            }
        });
        dialogBinding.mdiBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // dialog is assigned before show, so it is set by the time either button can be pressed.
        dialog = builder.create();
        dialog.show();
    }

    private void saveLocationData(String title) {
        JSONArray locationArray = new JSONArray();
        JSONObject areaObject = new JSONObject();

        // Each corner becomes an object with latitude and longitude, in the order placed.
        for (LatLng item : latLngs) {
            try {
                JSONObject location = new JSONObject();
                location.put("latitude", item.latitude);
                location.put("longitude", item.longitude);
                locationArray.put(location);
            } catch (JSONException e) {
                Log.e("Location json", "JSONException");
                e.printStackTrace();
            }
        }

        Log.e("Location json array", locationArray.toString());
        try {
            // The saved figures are the displayed strings with their units, such as "1000 m²", not
            // raw numbers.
            areaObject.put("area", mBinding.farTxtArea.getText());
            areaObject.put("mucount", mBinding.farTxtMu.getText());
            areaObject.put("perimeter", mBinding.farTxtPerimeter.getText());
            Log.e("Location json", areaObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored in the history table with the name, the two JSON strings, the current time and a
        // trailing 0. The toast shows only when the returned id is not negative.
        long id = DataBaseOperate.addItem(mainApp.database.getWritableDatabase(), "history", title,
                locationArray.toString(), areaObject.toString(), getNowTime(),0);
        if (id > -1) Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
    }


    private String getNowTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.far_btn_back:
                getActivity().finish();
                break;
            case R.id.far_btn_clear:
                // Drops every corner, marker and map overlay, then resets the index, the perimeter
                // and the last-corner coordinates.
                mBinding.farUndoGroup.setVisibility(View.GONE);
                latLngs.clear();
                position.clear();
                mBinding.farBaiduMap.getMap().clear();
                clearAreaData();
                break;
            case R.id.far_btn_location:
                setMapPosition(MainApp.local_latitude, MainApp.local_longitude);
                break;
            case R.id.far_btn_point:
                setMapCursor();
                break;
            case R.id.far_btn_save:
                // Saving needs a polygon, so three or more corners.
                if (latLngs.size() >= 3) {
                    showSaveDialog();
                } else {
                    Toast.makeText(getActivity(), "定点数不足或未定点", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.far_btn_search:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Request code 5032 is matched in onActivityResult.
                startActivityForResult(intent, 5032);
                break;
            case R.id.far_btn_undo:
                undoMapPosition();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result only recentres the location layer; placing a corner still needs the point
        // button. Missing extras default to 0.0.
        if (requestCode == 5032 && data != null) {
            setMapPosition(data.getDoubleExtra("latitude", 0.0)
                    , data.getDoubleExtra("longitude", 0.0));
        }
    }

    @Override
    public void onResume() {
        // The map view must get the host's lifecycle calls to resume, pause and release its
        // rendering.
        mBinding.farBaiduMap.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mBinding.farBaiduMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The location layer is turned off before the map view is destroyed.
        mBinding.farBaiduMap.getMap().setMyLocationEnabled(false);
        mBinding.farBaiduMap.onDestroy();
        super.onDestroy();
    }
}
