/*
 * Offers six tool buttons, each of which opens LocalActivity with an "index" extra. Four of them
 * (drive, walk, distance, land) first need the fine-location permission and GPS; the other two
 * open at once. A gated tap goes through checkPermission, which opens the screen, offers the GPS
 * settings or offers to request the permission, and records a grant in
 * MainApp.permission_location. A return from the GPS settings screen is passed to the host through
 * the callback given to setCallback, and a return from the app settings screen checks the
 * permission again.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.adorkable.iosdialog.IosAlertDialog;
import com.hhw.da.core.DaStar;
import com.cybezo.gaugeland.LocalActivity;
import com.cybezo.gaugeland.MainApp;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.callback.FragmentEventCallback;
import com.cybezo.gaugeland.databinding.FragmentToolsBinding;

public class ToolsFragment extends Fragment implements View.OnClickListener{

    FragmentToolsBinding mBinding;

    /**
     * Set by the host with setCallback; it must be set before the GPS settings screen returns,
     * because onActivityResult calls it directly.
     */
    FragmentEventCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentToolsBinding.inflate(inflater,container,false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_tool");
    }

    public void setCallback(FragmentEventCallback callback){
        this.callback = callback;
    }

    private void initView(){
        mBinding.ftoBtnDrive.setOnClickListener(this);
        mBinding.ftoBtnWalk.setOnClickListener(this);
        mBinding.ftoBtnDistance.setOnClickListener(this);
        mBinding.ftoBtnLand.setOnClickListener(this);
        mBinding.ftoBtnLenght.setOnClickListener(this);
        mBinding.ftoBtnCareage.setOnClickListener(this);
    }

    /**
     * Its confirm button opens the GPS settings screen with code 1099.
     */
    private void showLocationDialog(){
        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("位置服务未开启");
        iosAlertDialog.setMsg(true, "\n使用测量功能需要打开位置服务\n");
        iosAlertDialog.setNegativeButton("好的", view -> gotoLocation());
        iosAlertDialog.setPositiveButton("取消", view -> {});
        iosAlertDialog.show();
    }

    /**
     * @des:跳转位置服务开启页面
     */
    private void gotoLocation() {
        // Code 1099 lands in onActivityResult, which notifies the callback if GPS is then on.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1099);
    }

    /**
     * @des:查询位置服务是否开启？
     * @return GPS位置服务是否开启
     */
    private boolean getLocationStatus(){
        // Only GPS counts; a detached fragment reports false.
        if(getActivity() != null){
            LocationManager locationManager = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    /**
     * @param id 点击页面id
     */
    private void checkPermission(int id){
        // id is the tapped view's id, passed on to toFragment only when permission and GPS are
        // both present.
        if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            // Records the grant so that MeasureFragment's taps also see it through the shared
            // flag.
            MainApp.permission_location = true;

            if(getLocationStatus()){
              toFragment(id);
            }else showLocationDialog();  //没有开启位置服务
        }else showPermissionsDialog();
    }

    /**
     * @des:显示提示框
     */
    public void showPermissionsDialog() {
        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("应用未授权");
        iosAlertDialog.setMsg(true, "\n测量功能需要位置权限，是否立即授权？\n");
        // The negative slot carries the grant action; the positive slot only closes the dialog.
        iosAlertDialog.setNegativeButton("立即授权", view -> getPermission());
        iosAlertDialog.setPositiveButton("暂不授权", view -> { });
        iosAlertDialog.show();
    }

    /**
     * 手动授权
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
            // Code 3520 makes onActivityResult check the permission again on return.
            startActivityForResult(intent,3520);
        });
        iosAlertDialog.setPositiveButton("取消", view -> {});
        iosAlertDialog.show();
    }

    /**
     * 权限申请
     */
    private void getPermission(){
        String[] pers = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (int i=0;i<pers.length;i++){
            //查询每一个要申请的权限是否被授权
            String per = pers[i];
            if(ContextCompat.checkSelfPermission(getActivity(),per) != PackageManager.PERMISSION_GRANTED){
                // Requests the full array once, with code 1015, at the first permission not yet
                // granted; nothing is requested when all are granted.
                requestPermissions(pers,1015);
                break;
            }
        }
    }

    /**
     * @param id viewid
     */
    private void toFragment(int id){
        // Maps the tapped button to LocalActivity's index: drive and walk both use 2 and differ
        // only in the "drive" extra, distance uses 3 and land uses 1; any other id opens nothing.
        switch (id){
            case R.id.fto_btn_drive:

                startActivity(new Intent(getActivity(), LocalActivity.class)
                        .putExtra("index",2)
                        .putExtra("drive",true));
                break;
            case R.id.fto_btn_walk:

                startActivity(new Intent(getActivity(), LocalActivity.class)
                        .putExtra("index",2)
                        .putExtra("drive",false));
                break;
            case R.id.fto_btn_distance:

                startActivity(new Intent(getActivity(), LocalActivity.class)
                        .putExtra("index",3));
                break;
            case R.id.fto_btn_land:

                startActivity(new Intent(getActivity(), LocalActivity.class)
                        .putExtra("index",1));
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fto_btn_drive:
            case R.id.fto_btn_walk:
            case R.id.fto_btn_distance:
            case R.id.fto_btn_land:
                checkPermission(view.getId());
                break;
            // Length (4) and careage (5) open LocalActivity directly, with no permission or GPS
            // check.
            case R.id.fto_btn_lenght:
                startActivity(new Intent(getActivity(), LocalActivity.class)
                        .putExtra("index",4));
                break;
            case R.id.fto_btn_careage:
                startActivity(new Intent(getActivity(), LocalActivity.class)
                        .putExtra("index",5));
                break;

        }
    }

    /**
     * @des 接收位置服务设置页与手动授权页的返回
     * @param requestCode  请求码，1099 位置服务设置，3520 手动授权
     * @param resultCode   结果码
     * @param data         返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1099:
                    // The callback is told only when GPS is now on; the tapped tool is not
                    // reopened here.
                    if(this.getLocationStatus())  callback.onLocationResult();
                break;
            case 3520:          //手动授权返回状态
                // Only records a grant; the user taps the tool again to open it.
                if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                    MainApp.permission_location = true;
                }
                break;
        }
    }

}
