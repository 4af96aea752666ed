/*
 * Measures the straight-line distance between two points on a satellite map. The user pans so the
 * map centre sits on a spot, and onMapStatusChangeFinish records that centre in platLng. The point
 * button drops it as a marker; the second point adds the whole-metre distance to perimeter, shows
 * it and draws a line between the two points. The clear button resets points, markers, distance
 * and map so measuring can start again.
 */
package com.cybezo.gaugeland.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hhw.da.core.DaStar;
import com.cybezo.gaugeland.MainApp;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.SearchActivity;
import com.cybezo.gaugeland.databinding.FragmentDistmeaBinding;
import com.cybezo.gaugeland.privacyview.AppUtil;

import java.util.ArrayList;

public class DistMeaFragment extends Fragment implements View.OnClickListener, BaiduMap.OnMapStatusChangeListener {
    FragmentDistmeaBinding mBinding;
    /**
     * Map centre when the last pan or zoom ended; null until the first move finishes.
     */
    LatLng platLng;
    double latitude, longitude;//当前定点的经纬度
    /**
     * Never more than two points, since setMapCursor refuses a third tap.
     */
    ArrayList<LatLng> latLngs;//地图经纬度
    ArrayList<MarkerOptions> position;//保存位置并显示ArrayList
    /**
     * Whole-metre distance between the two points; only the clear button resets it, and it grows
     * only once per pair because a third point is refused.
     */
    int perimeter;//周长

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentDistmeaBinding.inflate(inflater, container, false);
        latLngs = new ArrayList<>();
        position = new ArrayList<>();
        initView();
        /* 展示随机插屏广告方法  */
        AppUtil.RandomChapin(getActivity());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_dmf");
    }

    private void initView() {
        mBinding.fdiBtnBack.setOnClickListener(this);
        mBinding.fdiBtnClear.setOnClickListener(this);
        mBinding.fdiBtnLocation.setOnClickListener(this);
        mBinding.fdiBtnPoint.setOnClickListener(this);
        mBinding.fdiBtnSearch.setOnClickListener(this);
        mBinding.fdiBaiduMap.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(19).build()));
        mBinding.fdiBaiduMap.getMap().setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        mBinding.fdiBaiduMap.showZoomControls(false);
        mBinding.fdiBaiduMap.showScaleControl(false);
        // Map moves must be observed before any tap, because points come from the last finished
        // move.
        mBinding.fdiBaiduMap.getMap().setOnMapStatusChangeListener(this);
        // Starts at the last known position held in MainApp.
        setMapPosition(MainApp.local_latitude, MainApp.local_longitude);
        View mapView = mBinding.fdiBaiduMap.getChildAt(1);//隐藏logo和比例尺
        if (mapView != null) mapView.setVisibility(View.INVISIBLE);
    }

    //设置地图位置
    private void setMapPosition(double la, double lo) {
        //显示我的位置图层
        mBinding.fdiBaiduMap.getMap().setMyLocationEnabled(true);
        // Following mode with the given coordinates makes the view track that point; the last two
        // arguments are ARGB accuracy-circle colours.
        mBinding.fdiBaiduMap.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0xAAFFFF88, 0xAA00FF00));
        MyLocationData locationData = new MyLocationData.Builder().latitude(la).longitude(lo).build();
        mBinding.fdiBaiduMap.getMap().setMyLocationData(locationData);
    }

    //显示数据到地图
    private void drawDataToMAp() {
        PolylineOptions ooPolyline = new PolylineOptions().width(3).color(0xFFFFE168).points(latLngs).dottedLine(false);
        // Clearing first also removes the markers, which is why setMapCursor re-adds them after
        // drawing.
        mBinding.fdiBaiduMap.getMap().clear();
        mBinding.fdiBaiduMap.getMap().addOverlay(ooPolyline);
    }

    //地图设置点标记
    private void setMapCursor() {
        if (latLngs.size() >= 2) {
            Toast.makeText(getActivity(), "距离测量只能打2个点", Toast.LENGTH_SHORT).show();
        } else {
            // platLng stays null until the first map move has finished; until then a tap places
            // nothing.
            if (platLng == null) return;
            latitude = platLng.latitude;
            longitude = platLng.longitude;
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions mOverlayOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_icon_gcoding1));
            latLngs.add(platLng);
            position.add(mOverlayOptions);

            if (latLngs.size() >= 2) {
                // The int cast truncates, e.g. points 120.7 m apart give perimeter 120 and the
                // text "120 m".
                perimeter += (int) DistanceUtil.getDistance(latLngs.get(0), latLngs.get(1));
                mBinding.fdiTxtDistmea.setText(perimeter + " m");
                drawDataToMAp();
            }
            // Markers go on after the line because drawDataToMAp cleared every overlay.
            for (MarkerOptions options : position) mBinding.fdiBaiduMap.getMap().addOverlay(options);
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
        // Only finished moves matter here; the start and in-progress callbacks do nothing.
        platLng = mapStatus.target;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fdi_btn_back:
                getActivity().finish();
                break;
            case R.id.fdi_btn_location:
                setMapPosition(MainApp.local_latitude, MainApp.local_longitude);
                break;
            case R.id.fdi_btn_clear:
                // Resets all the shared state together so the next tap becomes the first point.
                latLngs.clear();
                position.clear();
                perimeter = 0;
                mBinding.fdiTxtDistmea.setText("0 m");
                mBinding.fdiBaiduMap.getMap().clear();
                break;
            case R.id.fdi_btn_search:
                // Request code 5035 is matched in onActivityResult to read the search result.
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), 5035);
                break;
            case R.id.fdi_btn_point:
                setMapCursor();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5035:
                // Any returned intent recentres the map, and missing coordinates read as 0.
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
        mBinding.fdiBaiduMap.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mBinding.fdiBaiduMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The location layer is switched off before the map view is destroyed.
        mBinding.fdiBaiduMap.getMap().setMyLocationEnabled(false);
        mBinding.fdiBaiduMap.onDestroy();
        super.onDestroy();
    }
}
