/*
 * Builds a bottom bar of four tabs over the measure, tools, history and user fragments, and on the
 * first start shows a consent dialog whose agreement is stored in shared preferences. The history
 * fragment reloads its list when its tab is tapped, and again on every resume while it is visible.
 * The tools fragment reports through FragmentEventCallback, and onLocationResult passes that on to
 * the measure fragment to start locating again. initNavigation must run in onCreate because
 * onResume and onLocationResult use the fragments it creates.
 */
package com.cybezo.gaugeland;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cybezo.gaugeland.callback.FragmentEventCallback;
import com.cybezo.gaugeland.databinding.ActivityMainBinding;
import com.cybezo.gaugeland.fragment.HistoryFragment;
import com.cybezo.gaugeland.fragment.MeasureFragment;
import com.cybezo.gaugeland.fragment.ToolsFragment;
import com.cybezo.gaugeland.fragment.UserFragment;
import com.cybezo.gaugeland.privacyview.PrivacyDialog;
import com.cybezo.gaugeland.privacyview.PrivacyTermActivity;
import com.cybezo.gaugeland.utils.SharedPreferencesUtil;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The four tabs: measure, tools, history and user. The first start asks for consent to the user
 * terms and the privacy policy.
 */
public class MainActivity extends FragmentActivity implements FragmentEventCallback {
    ActivityMainBinding mBinding;
    /**
     * Kept as a field so that onLocationResult can reach the same instance the bar shows.
     */
    MeasureFragment measureFragment;
    /**
     * Set in initNavigation. onResume reads it without a null check, so it must exist before the
     * first resume.
     */
    HistoryFragment historyFragment;
    PrivacyDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initNavigation();
        // Runs after the bar is built, so the tabs already sit behind the dialog.
        if (!SharedPreferencesUtil.getAgreePrivacy(this)) {
            showPrivacyDialog();
        }
    }

    private void initNavigation() {
        measureFragment = new MeasureFragment();
        ToolsFragment toolsFragment = new ToolsFragment();
        // The tools tab reports a return from the location settings here.
        toolsFragment.setCallback(this);
        historyFragment = new HistoryFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(measureFragment);
        fragments.add(toolsFragment);
        fragments.add(historyFragment);
        fragments.add(new UserFragment());

        // The titles pair with the fragment list by position, so position 2 in the listener below
        // is the history tab; reordering either list means updating that check.
        mBinding.mainNavig.titleItems(new String[]{"测量", "工具", "历史", "我的"})
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        // The history tab shows the records as they are now.
                        if (position == 2) historyFragment.loadListData();
                        return false;
                    }
                })
                .build();
    }

    /**
     * Agree is stored, so later starts skip the dialog; disagree closes the app.
     */
    private void showPrivacyDialog() {
        privacyDialog = new PrivacyDialog(this);
        // The two text links open PrivacyTermActivity with type "Term" or "Privacy" and leave the
        // dialog open beneath it.
        privacyDialog.findViewById(R.id.dpr_txt_term).setOnClickListener(view ->
                startActivity(new Intent(this, PrivacyTermActivity.class).putExtra("type", "Term")));
        privacyDialog.findViewById(R.id.dpr_txt_privacy).setOnClickListener(view ->
                startActivity(new Intent(this, PrivacyTermActivity.class).putExtra("type", "Privacy")));
        privacyDialog.findViewById(R.id.dpr_btn_agree).setOnClickListener(view -> {
            SharedPreferencesUtil.setAgreePrivacy(this, true);
            privacyDialog.dismiss();
        });
        privacyDialog.findViewById(R.id.dpr_btn_disagree).setOnClickListener(view -> {
            // Nothing is stored on this path, so the next start asks again.
            privacyDialog.dismiss();
            finish();
        });
        privacyDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a saved measurement while the history tab is shown.
        if (!historyFragment.isHidden()) historyFragment.loadListData();
    }

    @Override
    public void onLocationResult() {
        // Reached when the tools tab calls back through FragmentEventCallback.
        measureFragment.startLocation();
    }
}
