/*
 * Shows the stored measurement history and lets the user open one record or select several and
 * delete them. loadListData reads the whole "history" table on a new thread, then shows either the
 * list or the empty view on the UI thread; it relies on onCreateView having set up the binding,
 * adapter and mainApp. A long press enters edit mode, shows the edit bar and has the adapter
 * select that row; the adapter then reports each checked record id to onCheckedChange, which keeps
 * them in checkId. Delete asks for confirmation, removes every id in checkId, reloads the table
 * and leaves edit mode, while cancel only leaves edit mode.
 */
package com.cybezo.gaugeland.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.adorkable.iosdialog.IosAlertDialog;
import com.hhw.da.core.DaStar;
import com.cybezo.gaugeland.LocalActivity;
import com.cybezo.gaugeland.MainApp;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.adapter.MeasHistoryAdapter;
import com.cybezo.gaugeland.bean.MeasHistoryBean;
import com.cybezo.gaugeland.database.DataBaseOperate;
import com.cybezo.gaugeland.databinding.FragmentHistoryBinding;

import java.util.ArrayList;

public class HistoryFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, MeasHistoryAdapter.CheckedChangeCallback {
    FragmentHistoryBinding mBinding;
    MeasHistoryAdapter historyAdapter;
    ArrayList<MeasHistoryBean> measHistoryBeans;
    /**
     * Record ids taken from the adapter, not list positions, because deleteItem works by id.
     */
    ArrayList<Integer> checkId;

    Animation animationShow, animationHide;
    /**
     * True from a long press until delete or cancel; while it is set, a tap does not open a
     * record.
     */
    boolean isEditMode;
    MainApp mainApp;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         // The application context must be a MainApp, since its database supplies every read and
         // delete here.
         mainApp = (MainApp) getActivity().getApplicationContext();
        mBinding=FragmentHistoryBinding.inflate(inflater,container,false);
        // The list must exist before initView, which hands it to the adapter; it stays empty until
        // loadListData replaces it.
        measHistoryBeans =new ArrayList<>();
        checkId=new ArrayList<>();
        initView();

        initAnimation();
        return mBinding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_his");
    }

    private void initView(){
        mBinding.fhiBtnDelete.setOnClickListener(this);
        mBinding.fhiBtnCancel.setOnClickListener(this);

        // The adapter starts with the empty list, and each reload later hands it a new list
        // through setMeasHistoryBeans.
        historyAdapter =new MeasHistoryAdapter(measHistoryBeans);
        historyAdapter.setCallback(this);
        mBinding.fhiList.setAdapter(historyAdapter);
        mBinding.fhiList.setOnItemClickListener(this);
        mBinding.fhiList.setOnItemLongClickListener(this);

    }

    private void initAnimation(){
        animationShow=AnimationUtils.loadAnimation(getActivity(),R.anim.main_bottom_show);
        animationHide=AnimationUtils.loadAnimation(getActivity(),R.anim.main_bottom_hide);

    }


    public void loadListData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs off the UI thread. The result replaces the field, so onItemClick
                // indexes the same list the adapter shows.
                measHistoryBeans = DataBaseOperate.getAllList(mainApp.database.getWritableDatabase(), "history");
                Activity activity = getActivity();
                // getActivity is null once the fragment is detached, and then the view update is
                // skipped.
                if (activity!=null){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With no rows, the list group is hidden and the empty view shown;
                            // with one or more rows, the adapter gets the new list and redraws.
                            if (measHistoryBeans.size()>0){
                                mBinding.fhiEmptyGroup.setVisibility(View.GONE);
                                mBinding.fhiListGroup.setVisibility(View.VISIBLE);
                                historyAdapter.setMeasHistoryBeans(measHistoryBeans);
                                historyAdapter.notifyDataSetChanged();
                            }else {
                                mBinding.fhiListGroup.setVisibility(View.GONE);
                                mBinding.fhiEmptyGroup.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                }

            }
        }).start();

    }

    private void showDeleteDialog() {
        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("删除记录");
        iosAlertDialog.setMsg(true, "\n确定要删除所选的测量记录吗？\n");
        // Deletion runs under the "确定" button, which is set in the negative slot; the "取消" button
        // in the positive slot does nothing.
        iosAlertDialog.setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (Integer integer : checkId) {
                            // Each checked id is deleted one at a time, then the whole table is
                            // read again on this thread, so the list matches the database.
                            DataBaseOperate.deleteItem(mainApp.database.getWritableDatabase(),
                                    "history", integer);
                        }
                        measHistoryBeans = DataBaseOperate.getAllList(mainApp.database.getWritableDatabase(), "history");
                        if (measHistoryBeans.size()>0){
                            mBinding.fhiEmptyGroup.setVisibility(View.GONE);
                            mBinding.fhiListGroup.setVisibility(View.VISIBLE);
                            historyAdapter.setMeasHistoryBeans(measHistoryBeans);
                        }else {
                            mBinding.fhiListGroup.setVisibility(View.GONE);
                            mBinding.fhiEmptyGroup.setVisibility(View.VISIBLE);
                        }
                        // Edit mode is left and the selection dropped, also when no row is left.
                        historyAdapter.setItemSelectMode(false,0);
                        checkId.clear();
                        mBinding.fhiEditGroup.startAnimation(animationHide);
                        mBinding.fhiEditGroup.setVisibility(View.GONE);
                        isEditMode=false;

                    }
                });
        iosAlertDialog.setPositiveButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
       iosAlertDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (!isEditMode) {
            Intent intent=new Intent(getActivity(),LocalActivity.class);
            // The extras carry the tapped record's type, its id and a history flag, all read from
            // the bean at position i.
            intent.putExtra("index",measHistoryBeans.get(i).getType());
            intent.putExtra("history",true);
            intent.putExtra("itemid",measHistoryBeans.get(i).getId());
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Edit mode opens with the pressed row i selected, and the edit bar slides in.
        isEditMode=true;
        mBinding.fhiEditGroup.startAnimation(animationShow);
        mBinding.fhiEditGroup.setVisibility(View.VISIBLE);
        historyAdapter.setItemSelectMode(true,i);
        return false;
    }

    @Override
    public void onCheckedChange(boolean isChecked, int id) {
        // The adapter reports the row's record id, which deleteItem takes. The cast selects
        // remove(Object). Without it, remove(int) would delete by index, so unchecking id 3 in [3]
        // would throw instead of removing 3.
        if (isChecked)
            checkId.add(id);
        else
            checkId.remove((Integer)id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fhi_btn_delete:
                // Delete opens the dialog only when at least one record is checked; otherwise a
                // short toast is shown.
                if (checkId.size()>0)
                    showDeleteDialog();
                else
                    Toast.makeText(getActivity(),"未选择任何条目",Toast.LENGTH_SHORT).show();

                break;
            case R.id.fhi_btn_cancel:
                // Cancel leaves select mode and hides the edit bar without touching the database.
                historyAdapter.setItemSelectMode(false,0);
                mBinding.fhiEditGroup.startAnimation(animationHide);
                mBinding.fhiEditGroup.setVisibility(View.GONE);
                isEditMode=false;
                break;
        }
    }

    @Override
    public void onNavig(String title,double locationLat, double locationLon) {

    }
}
