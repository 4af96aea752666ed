/*
 * Shows a map with the device's position and a slide-in group of measure buttons, and runs the
 * location-permission and GPS checks that gate live location and measuring. onCreateView creates
 * the location client, click listeners and animations. If permission is already granted and GPS is
 * on, it then starts location that repeats every second. Button taps in onClick reach the same
 * checks through MainApp.permission_location, which this class sets whenever it finds the
 * permission granted. Permission, settings and search screens report back through
 * onRequestPermissionsResult and onActivityResult, which restart location or move the marker. Each
 * fix from LocationListener is stored in MainApp's coordinate fields and drawn on the map.
 */
package com.cybezo.gaugeland.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.adorkable.iosdialog.IosAlertDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.hhw.da.core.DaStar;
import com.cybezo.gaugeland.LocalActivity;
import com.cybezo.gaugeland.MainApp;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.SearchActivity;
import com.cybezo.gaugeland.databinding.FragmentMeasureBinding;

/**
 * @des:地图主界面
 */
public class MeasureFragment extends Fragment implements View.OnClickListener {
    /**
     * UI控件
     */
    FragmentMeasureBinding mBinding;

    /**
     * 定位客户端
     */
    LocationClient mLocationClient;

    boolean isMapSatellite;     //正在使用的地图类别为卫星图,卫星图显示切换按钮是平面图,否则相反

    boolean isLocation;          //是否正在持续定位

    boolean isMeasureShow;        //测量按钮组视图显示隐藏

    /**
     * 测量按钮组显示、隐藏动画
     */
    Animation animationShow;
    Animation animationHide;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isMapSatellite starts true to match the satellite type set in initView. initView must
        // run before checkPermission, because startLocation uses the location client and listener
        // created there.
        mBinding = FragmentMeasureBinding.inflate(inflater,container,false);
        isMapSatellite = true;
        initView();
        initAnimation();
        checkPermission();
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_mea");
    }

    private void initView(){
        try {
            // If anything in this block throws, the rest of the setup is skipped and
            // mLocationClient may stay null, which is why setMapPosition, onActivityResult and
            // onDestroy test it.
            mLocationClient = new LocationClient(getActivity());
            mLocationClient.registerLocationListener(new LocationListener());    //注册监听函数
            mBinding.fmeBtnLocation.setOnClickListener(this);
            mBinding.fmeBtnMaptype.setOnClickListener(this);
            mBinding.fmeBtnMeasure.setOnClickListener(this);
            mBinding.fmeSearchEdit.setOnClickListener(this);
            mBinding.fmeBtnMeas1.setOnClickListener(this);
            mBinding.fmeBtnMeas2.setOnClickListener(this);
            mBinding.fmeBtnMeas3.setOnClickListener(this);
            mBinding.fmeBaiduMap.showZoomControls(false);
            mBinding.fmeBaiduMap.showScaleControl(false);
            // Satellite is the starting map type, and switchMapType flips between it and the
            // normal type.
            mBinding.fmeBaiduMap.getMap().setMapType(BaiduMap.MAP_TYPE_SATELLITE);

        }catch (Exception e){e.printStackTrace();}

        // The map view's child at index 1 is hidden when present; the null check covers a map view
        // with fewer children.
        View mapView = mBinding.fmeBaiduMap.getChildAt(1);
        if (mapView != null){
            mapView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @dec 初始化动画
     */
    private void initAnimation() {
        // Both animations are loaded once and reused by every toggle in setMeasureGourp.
        animationShow = AnimationUtils.loadAnimation(getActivity(), R.anim.main_bottom_show);
        animationHide = AnimationUtils.loadAnimation(getActivity(), R.anim.main_bottom_hide);
    }

    /**
     * @des: 测量按钮组显示、隐藏
     */
    private void setMeasureGourp(){

            // isMeasureShow alone picks the branch, so it must stay in step with the group's
            // visibility; each call flips it, e.g. false leads to the show animation, VISIBLE and
            // true.
            if(isMeasureShow){
                mBinding.fmeMeasureGroup.startAnimation(animationHide);
                mBinding.fmeMeasureGroup.setVisibility(View.GONE);
                isMeasureShow = false;

            }else {
                mBinding.fmeMeasureGroup.startAnimation(animationShow);
                mBinding.fmeMeasureGroup.setVisibility(View.VISIBLE);
                isMeasureShow = true;
            }
    }

    /**
     * @dec:设置一个地图点状态
     */
    private void setMapViewStatu() {

        //设置定位图层的跟随模式及颜色
        mBinding.fmeBaiduMap.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0xAAFFFF88, 0xAA00FF00));
        // Resets the zoom to 15 on every call, so each start of location, and each placed point
        // while location is stopped, returns to that zoom.
        mBinding.fmeBaiduMap.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15).build()));

        mBinding.fmeBaiduMap.getMap().setMyLocationEnabled(true);      //开启定位图层
    }

    /**
     * @dec：将地图定位点移到指定坐标
     */
    private void setMapPosition(double latitude,double longitude){
        // When periodic location is running it is stopped first, otherwise the next fix from
        // LocationListener would overwrite the chosen point; when it is not running, the location
        // layer is configured instead so the point can be shown.
        if(mLocationClient != null){   //定位客户端必须存在
            if (isLocation){
                mLocationClient.stop();
                isLocation = false;
            }else setMapViewStatu();

            // Unlike LocationListener, no accuracy or direction is given, only the coordinates.
            MyLocationData data = new MyLocationData.Builder().latitude(latitude).longitude(longitude).build();     // 构造定位数据
            mBinding.fmeBaiduMap.getMap().setMyLocationData(data);
        }
    }

    /**
     * @des:开启定位
     */
    public void startLocation() {
        // Configures the layer before each start, so the marker follows the position at zoom 15.
        setMapViewStatu();
        //设置相关属性参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGnss(true);   // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 1000 ms, so LocationListener runs about once a second until stop()
        // is called from setMapPosition, the 1055 result or onDestroy.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);

        // 设置属性完,执行开启定位
        mLocationClient.start();
        // isLocation tells setMapPosition and the 1055 result that they must stop the client
        // before placing a fixed point.
        isLocation = true;
    }

    /**
     * @des:切换地图样式
     */
    private void switchMapType() {
        // isMapSatellite records the type now shown; e.g. from satellite the map becomes normal,
        // the icon becomes the satellite icon and the flag turns false.
        if (isMapSatellite){
            mBinding.fmeBaiduMap.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL);
           mBinding.fmeTypeIcon.setImageResource(R.drawable.ic_map_satellite);
           isMapSatellite = false;       //卫星图,图标设置为平面图
        }else {
            mBinding.fmeBaiduMap.getMap().setMapType(BaiduMap.MAP_TYPE_SATELLITE);
           mBinding.fmeTypeIcon.setImageResource(R.drawable.ic_map_flat);
           isMapSatellite = true;        //平面图,则相反
        }
    }

    /**
     * @des:查询位置服务是否开启？
     * @return GPS位置服务是否开启
     */
    private boolean getLocationStatus(){
        // Only the GPS provider is checked; a detached fragment has no activity and reports false,
        // which callers treat like GPS being off.
        if(getActivity() != null){
            LocationManager locationManager = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    /**
     * @des:跳转位置服务开启页面
     */
    private void gotoLocation() {
        // Code 1099 brings the user back to onActivityResult, which starts location if GPS is then
        // on.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1099);
    }

    /**
     * @des:检查当前权限
     */
    private void checkPermission(){
        // Runs once from onCreateView and acts only when permission is already granted; otherwise
        // nothing is requested until the user taps a location or measure button.
        if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            // This flag is what onClick and gotoFragment read instead of asking the system again.
            MainApp.permission_location = true;
            if(getLocationStatus()){
                startLocation();
            }else showLocationDialog(0);  //没有开启位置服务
        }
    }

    /**
     * @des:显示提示框
     */
    public void showPermissionsDialog() {
        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("应用未授权");
        iosAlertDialog.setMsg(true, "应用使用该功能需要获取定位权限，\n定位权限使用说明，\n用于初始化地图并获取地图当前位置信息功能，请打开该权限，否则无法正常使用。");
        // The negative slot carries the grant action; the positive slot only closes the dialog.
        iosAlertDialog.setNegativeButton("立即授权", view -> getPermission());
        iosAlertDialog.setPositiveButton("暂不授权", view -> { });
        iosAlertDialog.show();
    }

    /**
     * Code 1200 makes onActivityResult check the permission again when the user returns from the
     * app settings screen.
     */
    public void manualWarrant() {
        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("手动授权");
        iosAlertDialog.setMsg(true, "\n您已拒绝位置权限且不再询问，请前往应用设置手动开启。\n");
        iosAlertDialog.setNegativeButton("前往开启", view -> {
            Intent intent = new Intent();      //开启设置手动操作
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:"+getActivity().getPackageName()));
            startActivityForResult(intent,1200);
        });
        iosAlertDialog.setPositiveButton("取消", view -> {});
        iosAlertDialog.show();
    }

    private void showLocationDialog(int id){
        // id indexes this two-item array, so only 0 (location) and 1 (measuring) are valid; the
        // location paths pass 0 and gotoFragment passes 1.
        String[] locationMgs = new String[]{"定位","测量"};

        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("位置服务未开启");
        iosAlertDialog.setMsg(true, "\n使用"+locationMgs[id]+"功能需要打开位置服务\n");
        iosAlertDialog.setNegativeButton("好的", view -> gotoLocation());
        iosAlertDialog.setPositiveButton("取消", view -> {});
        iosAlertDialog.show();
    }

    /**
     * @des 前往SearchActivity
     */
    private void toSearchActivity(){
        // Code 5031 returns the chosen place to onActivityResult, which moves the marker to its
        // latitude and longitude extras.
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivityForResult(intent,5031);
    }

    /**
     * @des 权限申请回调、获取定位及gps状态、进而显示地图及定位功能
     * @param requestCode 请求码
     * @param permissions 权限名集合
     * @param grantResults 结果集合
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("PermissionsResult", String.valueOf(requestCode));

        if(requestCode == 1015 && grantResults.length > 0){
            // Only one permission is requested with 1015, so the first result is the one that
            // matters. An interrupted request gives no results and changes nothing.
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Log.e("PermissionsResult", "ok");
                MainApp.permission_location = true;
                
                if (getLocationStatus()) {
                    startLocation();
                }else{
                    //请求位置服务
                    showLocationDialog(0);
                }
            }else {
                // shouldShowRequestPermissionRationale is true after a plain denial, so a toast is
                // enough and a later tap can ask again; only the blocked case needs the settings
                // screen.
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                //showRationale = false 上次不在询问
                if(!showRationale){
                    //手动授权
                    manualWarrant();
                }else{
                    Toast.makeText(getActivity(), "定位功能需要位置权限才能使用", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 权限申请
     */
    private void getPermission(){
        // The loop stops at the first permission not yet granted and requests the whole array once
        // with code 1015; when all are granted, no request is made and onRequestPermissionsResult
        // is not called.
        String[] pers = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (int i=0;i<pers.length;i++){
            //查询每一个要申请的权限是否被授权
            String per = pers[i];
            if(ContextCompat.checkSelfPermission(getActivity(),per) != PackageManager.PERMISSION_GRANTED){
                requestPermissions(pers,1015);
                break;
            }
        }
    }

    /**
     * @param id 测量功能索引
     */
    private void gotoFragment(int id) {
        // id 0, 1 or 2 comes from the three measure buttons and is passed to LocalActivity as the
        // "index" extra; without permission the permission dialog opens, and without GPS the
        // measuring variant of the location dialog opens.
        if (MainApp.permission_location) {         //检查是否授权
            if (getLocationStatus()) {
                // Toggles the measure group before leaving, which closes it when it was open.
                setMeasureGourp();
                startActivity(new Intent(getActivity(), LocalActivity.class)
                        .putExtra("index", id));
            } else {
                showLocationDialog(1);
            }
        } else  showPermissionsDialog();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fme_btn_location:
                // Reads the cached MainApp flag rather than asking the system; in this class it is
                // set by checkPermission, the permission result and the 1200 result.
                if(MainApp.permission_location){
                    if(getLocationStatus()){
                        startLocation();
                    }else{
                        //请求位置服务
                        showLocationDialog(0);
                    }
                }else showPermissionsDialog();
                break;
            case R.id.fme_btn_measure:          //隐藏搜索列表
                mBinding.fmeSearchList.setVisibility(View.GONE);
                setMeasureGourp();
                break;
            case R.id.fme_btn_maptype:
                switchMapType();
                break;
            case R.id.fme_search_edit:
                toSearchActivity();
                break;
            case R.id.fme_btn_meas1:
                gotoFragment(0);
                break;
            case R.id.fme_btn_meas2:
                gotoFragment(1);
                break;
            case R.id.fme_btn_meas3:
                gotoFragment(2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Search (5031) and location settings (1099) share this branch. Only 1099 tries to
            // restart location; then either one moves the marker when data is returned, with
            // missing extras read as 0.
            case 5031:
            case 1099:     //请求定位服务跳转设置
                if (requestCode==1099 && this.getLocationStatus())  this.startLocation();
                // When the 1099 branch has just started location and data is present,
                // setMapPosition stops it again, so the placed point is what stays on the map.
                if(data != null) this.setMapPosition(data.getDoubleExtra("latitude",0),data.getDoubleExtra("longitude",0));
                break;
            // Works like setMapPosition while location is running, but when it is not running the
            // layer is not reconfigured; without data nothing happens.
            case 1055:
                if(mLocationClient != null && data != null){   //定位客户端必须存在
                    if (isLocation){
                        mLocationClient.stop();
                        isLocation = false;
                    }
                    MyLocationData myLocationData = new MyLocationData.Builder().latitude(data.getDoubleExtra("latitude",0)).longitude(data.getDoubleExtra("longitude",0)).build();     // 构造定位数据
                    mBinding.fmeBaiduMap.getMap().setMyLocationData(myLocationData);
                }
                break;
            case 1200:          //手动授权返回状态
                // The settings screen returns no permission result, so the permission is checked
                // again here; if it is still denied, nothing is shown.
                if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    MainApp.permission_location = true;
                    if (getLocationStatus()) startLocation();
                    else showLocationDialog(0);      //没有开启位置服务
                }
                break;
        }
    }


    /**
     * Called for each fix while the client is started, about once a second given the scan span.
     */
    class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location == null) {
                return;
            }

            // Overwrites MainApp's static coordinate fields with the newest fix before drawing it.
            MainApp.local_altitude = location.getAltitude();
            MainApp.local_longitude = location.getLongitude();
            MainApp.local_latitude = location.getLatitude();

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBinding.fmeBaiduMap.getMap().setMyLocationData(locData);
        }
    }

    @Override
    public void onResume() {
        // The map view follows the fragment's resume, pause and destroy through these forwarding
        // calls.
        mBinding.fmeBaiduMap.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mBinding.fmeBaiduMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Periodic location and the map end with the fragment.
        if (mLocationClient != null) mLocationClient.stop();
        // The location layer is switched off before the map view is destroyed.
        mBinding.fmeBaiduMap.getMap().setMyLocationEnabled(false);
        mBinding.fmeBaiduMap.onDestroy();
        super.onDestroy();
    }
}
