package com.cybezo.gaugeland;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cybezo.gaugeland.databinding.ActivityLocalBinding;
import com.cybezo.gaugeland.fragment.AcreageConverFragment;
import com.cybezo.gaugeland.fragment.AreaMeaFragment;
import com.cybezo.gaugeland.fragment.BankMeaFragment;
import com.cybezo.gaugeland.fragment.DistMeaFragment;
import com.cybezo.gaugeland.fragment.LengthConvertFragment;
import com.cybezo.gaugeland.fragment.WalkMeaFragment;

/**
 * Hosts one measuring or converting screen, chosen by the "index" extra: 0 plot area, 1 ridge
 * blocks, 2 walk or drive, 3 distance, 4 length units, 5 area units. With "history" the plot or
 * ridge screen shows the saved record "itemid" read-only.
 */
public class LocalActivity extends FragmentActivity {
    ActivityLocalBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLocalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        boolean isHistory = intent.getBooleanExtra("history", false);
        int itemId = intent.getIntExtra("itemid", 0);
        Fragment fragment;
        switch (intent.getIntExtra("index", 0)) {
            case 0:
                AreaMeaFragment areaMeaFragment = new AreaMeaFragment();
                // Must be set before the fragment creates its view.
                if (isHistory) areaMeaFragment.setItemId(true, itemId);
                fragment = areaMeaFragment;
                break;
            case 1:
                BankMeaFragment bankMeaFragment = new BankMeaFragment();
                if (isHistory) bankMeaFragment.setItemId(true, itemId);
                fragment = bankMeaFragment;
                break;
            case 2:
                WalkMeaFragment walkMeaFragment = new WalkMeaFragment();
                // Driving skips the walking hint.
                if (intent.getBooleanExtra("drive", false)) walkMeaFragment.setDemarcate();
                fragment = walkMeaFragment;
                break;
            case 3:
                fragment = new DistMeaFragment();
                break;
            case 4:
                fragment = new LengthConvertFragment();
                break;
            case 5:
                fragment = new AcreageConverFragment();
                break;
            default:
                finish();
                return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.alo_frame, fragment).commit();
    }
}
