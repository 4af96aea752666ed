/*
 * Measures the area of a ridged plot on a satellite map, or shows a saved measurement again. The
 * user pans the map so its centre sits on a spot, and onMapStatusChangeFinish records that centre.
 * A tap on the point button drops it, and setMapCursor turns two such points into a four-corner
 * polygon. setAreaData then fills in the area, mu and length texts. A modal dialog at start
 * collects the ridge count and width, and their product (bankCount) scales both the area and the
 * polygon's extra corners. setItemId must be called before the view is created, because initView
 * reads isHistory to choose between loading stored data and enabling the measuring controls.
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

import androidx.fragment.app.Fragment;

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
import com.cybezo.gaugeland.bean.MeasHistoryBean;
import com.cybezo.gaugeland.database.DataBaseOperate;
import com.cybezo.gaugeland.databinding.FragmentBankmeaBinding;
import com.cybezo.gaugeland.databinding.MeasureDialogBinding;
import com.cybezo.gaugeland.databinding.SavenameDialogBinding;
import com.cybezo.gaugeland.utils.MapCalculateUtil;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankMeaFragment extends Fragment implements View.OnClickListener, BaiduMap.OnMapStatusChangeListener {
    FragmentBankmeaBinding mBinding;
    MainApp mainApp;
    /**
     * Record loaded in history mode; its stored texts are shown as saved rather than worked out
     * again.
     */
    MeasHistoryBean measHistoryBean;
    /**
     * Holds whichever dialog is showing; the ridge dialog and the save dialog both assign it so
     * their buttons can dismiss it.
     */
    Dialog dialog;
    /**
     * Set only through setItemId; itemId is the key passed to the history lookup, whose first
     * result is shown.
     */
    boolean isHistory;
    int itemId;//历史的id位置
    /**
     * Map centre when the last pan or zoom finished; this is the point that a tap on the point
     * button places.
     */
    LatLng platLng;
    double latitude, longitude;//当前定点的经纬度
    /**
     * In measuring mode this holds 0, 1 or 4 points: after the second tap two computed corners are
     * appended, so the outline runs point 0, point 1, corner from point 1, corner from point 0.
     */
    ArrayList<LatLng> latLngs;//地图经纬度
    /**
     * One marker per tapped point, at most two, re-added after every map clear because clearing
     * removes all overlays.
     */
    ArrayList<MarkerOptions> position;//保存位置并显示ArrayList
    /**
     * Whole metres between point 0 and point 1, truncated by the int cast; reset to 0 on undo or
     * clear.
     */
    int perimeter;//周长
    /**
     * Ridge count times ridge width from the start dialog, e.g. 4 ridges of width 2.5 give 10.0;
     * stays 0 in history mode because the dialog is not shown there.
     */
    float bankCount;//垄块数与宽度之积


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainApp = (MainApp) getActivity().getApplicationContext();
        mBinding = FragmentBankmeaBinding.inflate(inflater, container, false);
        // The lists are created before initView, which may replace latLngs with a stored record's
        // points.
        latLngs = new ArrayList<>();
        position = new ArrayList<>();
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_amf");
    }

    private void initView() {
        mBinding.fbaBaiduMap.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(19).build()));
        mBinding.fbaBaiduMap.getMap().setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        mBinding.fbaBaiduMap.showZoomControls(false);
        mBinding.fbaBaiduMap.showScaleControl(false);
        mBinding.fbaBtnBack.setOnClickListener(this);
        mBinding.fbaBtnLocation.setOnClickListener(this);
        mBinding.fbaBtnSearch.setOnClickListener(this);
        // History mode hides the point and measuring groups and wires only navigation, so no point
        // can be added or undone; measuring mode wires the editing buttons, listens for map moves
        // and opens the ridge dialog.
        if (isHistory) {
            mBinding.fbaPointGroup.setVisibility(View.GONE);
            mBinding.fbaMesGourp.setVisibility(View.GONE);
            mBinding.fbaBtnNavig.setOnClickListener(this);
            showHistoryData();
        } else {
            mBinding.fbaMapPoint.setVisibility(View.VISIBLE);
            mBinding.fbaBtnClear.setOnClickListener(this);
            mBinding.fbaBtnSave.setOnClickListener(this);
            mBinding.fbaBtnUndo.setOnClickListener(this);
            mBinding.fbaBtnPoint.setOnClickListener(this);
            mBinding.fbaBaiduMap.getMap().setOnMapStatusChangeListener(this);
            // Centres on the last known position held in MainApp before any point is placed.
            setMapPosition(MainApp.local_latitude, MainApp.local_longitude);
            showBankDialog();
        }
        View mapView = mBinding.fbaBaiduMap.getChildAt(1);//隐藏logo和比例尺
        if (mapView != null) mapView.setVisibility(View.INVISIBLE);
    }

    public void setItemId(boolean isHis, int id) {
        isHistory = isHis;
        itemId = id;
    }

    //显示历史数据
    private void showHistoryData() {
        // Uses the first record the lookup returns for itemId; its first stored point then centres
        // the map.
        measHistoryBean = DataBaseOperate.getLocData(mainApp.database.getWritableDatabase(), "history", itemId).get(0);
        LatLng latLng=measHistoryBean.getLatLngs().get(0);
        setMapPosition(latLng.latitude, latLng.longitude);
        mBinding.fbaTxtArea.setText(measHistoryBean.getArea());
        mBinding.fbaTxtMu.setText(measHistoryBean.getMucount());
        mBinding.fbaTxtPerimeter.setText(measHistoryBean.getPerimeter());
        // drawDataToMAp draws whatever latLngs holds, and with isHistory set it leaves the saved
        // texts as they are.
        latLngs = measHistoryBean.getLatLngs();
        drawDataToMAp();
    }

    //显示土方相关数据
    private void showBankDialog() {
        // Modal and not cancelable: the only ways out are a valid OK, which sets bankCount, or
        // Cancel, which finishes the host activity, so measuring never starts without a ridge
        // product.
        MeasureDialogBinding dialogBinding = MeasureDialogBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        dialogBinding.mdiBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, ridge count first and then width; the first failure only
                // changes that field's hint (and clears its text when the number is not valid),
                // leaving the dialog open. E.g. count "4" and width "2.5" pass and set bankCount
                // to 10.0.
                if (!TextUtils.isEmpty(dialogBinding.mdiEditBank.getText())) {
                    if (!TextUtils.isEmpty(dialogBinding.mdiEditWidth.getText())) {
                        if (isDemical(dialogBinding.mdiEditBank.getText().toString())) {
                            if (isDemical(dialogBinding.mdiEditWidth.getText().toString())) {
                                float bank = Float.parseFloat(dialogBinding.mdiEditBank.getText().toString());
                                float width = Float.parseFloat(dialogBinding.mdiEditWidth.getText().toString());
                                bankCount = bank * width;
                                dialog.dismiss();
                            } else {
                                dialogBinding.mdiEditWidth.setText("");
                                dialogBinding.mdiEditWidth.setHint("输入数值有误");
                            }
                        } else {
                            dialogBinding.mdiEditBank.setText("");
                            dialogBinding.mdiEditBank.setHint("输入数值有误");
                        }
                    } else {
                        dialogBinding.mdiEditWidth.setHint("请输入垄块宽度");
                    }
                } else {
                    dialogBinding.mdiEditBank.setHint("请输入垄块数");
                }
            }
        });
        dialogBinding.mdiBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }


    //保存数据的提示框
    private void showSaveDialog() {
        // An empty title keeps the dialog open; any other text closes it and saves under that
        // title.
        SavenameDialogBinding dialogBinding = SavenameDialogBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        dialogBinding.mdiBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 判断是否为小数或整数
     */
    public boolean isDemical(String all) {
        boolean isDemical = true;
        for (int i = 0; i < all.length(); i++) {
            if (!Character.isDigit(all.charAt(i))) {
                if (all.charAt(i) == '.') {
                    if (i == 0 || i == all.length() - 1) {
                        Log.e("isDemical", "该小数点位于第一位或者最后一位，错误");
                        return false;
                    }
                }
            }
            //  all.indexOf(".")表示取该字符串中第一次出现.的位置
            //  all.lastIndexOf(".")表示取该字符串中最后一位出现.的位置
            try {
                if (Float.parseFloat(all) == 0) {//判断是否为零0.000
                    isDemical = false;
                }
            } catch (Exception e) {
                isDemical = false;
            }
            if (all.indexOf(".") != all.lastIndexOf(".")) {
                Log.e("isDemical", "该字符串中为纯数字或包含多个小数点，错误");
                return false;
            }
        }
        return isDemical;
    }

    //设置地图位置
    private void setMapPosition(double la, double lo) {
        //显示我的位置图层
        mBinding.fbaBaiduMap.getMap().setMyLocationEnabled(true);
        // Turns on the location layer in following mode and feeds it the given coordinates, so the
        // view tracks that point; the last two arguments are ARGB colours for the accuracy circle.
        mBinding.fbaBaiduMap.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0xAAFFFF88, 0xAA00FF00));
        MyLocationData locationData = new MyLocationData.Builder().latitude(la).longitude(lo).build();
        mBinding.fbaBaiduMap.getMap().setMyLocationData(locationData);
    }

    //拟撤销地图最后定点
    private void undoMapPosition() {
        // Because latLngs holds 0, 1 or 4 points, undo with one point clears everything. With four
        // it drops point 1, its two computed corners and marker 1, which leaves point 0 and zeroed
        // readings.
        if (latLngs.size() <= 1) {
            claerAreaData();
        } else {
            latLngs.subList(1, 4).clear();
            position.remove(1);
            perimeter = 0;
            setAreaData();
            // Clearing also removes the polygon, so only the remaining marker is re-added.
            mBinding.fbaBaiduMap.getMap().clear();
            for (MarkerOptions options : position) mBinding.fbaBaiduMap.getMap().addOverlay(options);
        }
    }

    //显示数据到地图
    private void drawDataToMAp() {
        // Fill and stroke are ARGB colours; the map is cleared first so a new polygon never stacks
        // on an old one, and this also removes the markers.
        PolygonOptions ooPolygon = new PolygonOptions().points(latLngs).fillColor(0xAAFFFF00).stroke(new Stroke(3, 0xAA00FF00));
        mBinding.fbaBaiduMap.getMap().clear();
        mBinding.fbaBaiduMap.getMap().addOverlay(ooPolygon);
        // In history mode the stored texts are kept rather than worked out again from bankCount,
        // which is 0 there.
        if (!isHistory) {
            setAreaData();
        }
    }

    //保存数据到历史
    private void saveLocationData(String title) {
        // Writes each point as a latitude/longitude object and the three shown texts as one
        // object, then stores both JSON strings with the title and the current time; nothing is
        // written when there are no points.
        JSONArray locArray = new JSONArray();
        JSONObject areaObject = new JSONObject();
        if (latLngs.size() > 0) {
            for (LatLng latLng : latLngs) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("latitude", latLng.latitude);
                    object.put("longitude", latLng.longitude);
                    locArray.put(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e("Location json array", locArray.toString());
            try {
                areaObject.put("area", mBinding.fbaTxtArea.getText());
                areaObject.put("mucount", mBinding.fbaTxtMu.getText());
                areaObject.put("perimeter", mBinding.fbaTxtPerimeter.getText());
                Log.e("Location json", areaObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a non-negative row index from the insert shows the success toast.
            long index = DataBaseOperate.addItem(mainApp.database.getWritableDatabase(), "history", title, locArray.toString(), areaObject.toString(), getNowTime(), 1);
            if (index > -1L) {
                Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //获取当前时间
    private String getNowTime() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return fmt.format(date);
    }

    //设置区域数据
    private void setAreaData() {
        // Fewer than four points means there is no polygon yet, so every reading shows zero.
        if (latLngs.size() < 4) {
            mBinding.fbaTxtArea.setText("0 m\u00B2");
            mBinding.fbaTxtMu.setText("0");
            mBinding.fbaTxtPerimeter.setText("0 m");
        } else {
            // Area is the point 0 to point 1 length times bankCount, and mu is area times 0.0015:
            // points 100 m apart with bankCount 10.0 give 1000.0 m² and 1.5 mu.
            float area = perimeter * bankCount;
            mBinding.fbaTxtArea.setText(String.format("%.1f", area) + " m\u00B2");
            mBinding.fbaTxtMu.setText(String.format("%.1f", area * 0.0015));
            // The length shown is the ridge edge from point 0 to point 1, the one the area uses.
            mBinding.fbaTxtPerimeter.setText((int) DistanceUtil.getDistance(latLngs.get(0), latLngs.get(1)) + " m");
        }
    }

    //清空地图数据
    private void claerAreaData() {
        // Resets points, markers, length and readings together and hides undo, so the next tap
        // starts a new first point.
        latLngs.clear();
        position.clear();
        perimeter = 0;
        mBinding.fbaTxtArea.setText("0 m\u00B2");
        mBinding.fbaTxtMu.setText("0");
        mBinding.fbaTxtPerimeter.setText("0 m");
        mBinding.fbaBaiduMap.getMap().clear();
        mBinding.fbaUndoGroup.setVisibility(View.GONE);
    }

    //地图设置点标记
    private void setMapCursor() {
        // Allows at most two taps. The second tap adds the measured length to perimeter and
        // appends two points from MapCalculateUtil.dist2locat, first for point 1 and then for
        // point 0, both using bankCount.
        if (latLngs.size() >= 2) {
            Toast.makeText(getActivity(), "垄块测量只能打2个点", Toast.LENGTH_SHORT).show();
        } else {
            // platLng is the map centre when the last move ended. It stays null until the map has
            // moved once, and until then a tap places nothing.
            if (platLng == null) return;
            latitude = platLng.latitude;
            longitude = platLng.longitude;
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions mOverlayOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_icon_gcoding1));
            latLngs.add(platLng);
            position.add(mOverlayOptions);
            if (latLngs.size() >= 2) {
                perimeter += (int) DistanceUtil.getDistance(latLngs.get(0), latLngs.get(1));
                latLngs.add(MapCalculateUtil.dist2locat(bankCount, latLngs.get(1).latitude, latLngs.get(1).longitude));
                latLngs.add(MapCalculateUtil.dist2locat(bankCount, latLngs.get(0).latitude, latLngs.get(0).longitude));
                drawDataToMAp();
            }
            // Markers are added after the draw because drawDataToMAp clears every overlay.
            for (MarkerOptions options : position) mBinding.fbaBaiduMap.getMap().addOverlay(options);
            mBinding.fbaUndoGroup.setVisibility(View.VISIBLE);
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
        // The only map callback that does any work: it keeps the final centre for the next tap.
        platLng = mapStatus.target;
    }

    @Override
    public void onClick(View v) {
        // History mode wires only back, location, search and navigation, so the editing cases are
        // reached only in measuring mode; navigation has no case here.
        switch (v.getId()) {
            case R.id.fba_btn_back:
                getActivity().finish();
                break;
            case R.id.fba_btn_location:
                setMapPosition(MainApp.local_latitude, MainApp.local_longitude);
                break;
            case R.id.fba_btn_clear:
                claerAreaData();
                break;
            case R.id.fba_btn_save:
                // Two taps already produce four points, so this only blocks saving with zero or
                // one point.
                if (latLngs.size() >= 2) {
                    showSaveDialog();
                } else {
                    Toast.makeText(getActivity(), "定点数不足或未定点", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fba_btn_search:
                // Request code 5033 is matched in onActivityResult to read the search result.
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), 5033);
                break;
            case R.id.fba_btn_point:
                setMapCursor();
                break;
            case R.id.fba_btn_undo:
                undoMapPosition();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5033:
                // Any returned intent recentres the map, and a missing coordinate reads as 0.
                if (data != null) {
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    setMapPosition(latitude, longitude);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // The map view must get the host's lifecycle calls to resume, pause and release its
        // rendering.
        mBinding.fbaBaiduMap.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mBinding.fbaBaiduMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The location layer is switched off before the map view is destroyed.
        mBinding.fbaBaiduMap.getMap().setMyLocationEnabled(false);
        mBinding.fbaBaiduMap.onDestroy();
        super.onDestroy();
    }
}
