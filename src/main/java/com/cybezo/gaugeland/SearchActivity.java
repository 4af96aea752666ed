/*
 * Lets the user type a place name, looks it up with the platform Geocoder on a background thread
 * for at most 10 matches, and lists them. Tapping a match returns its coordinates to the caller
 * with RESULT_OK. Each text change starts its own lookup. Results that arrive late are dropped by
 * comparing their query with the current text in the field. onItemClick indexes searchBeans by
 * list position, so searchBeans and the adapter's data must always be the same list.
 */
package com.cybezo.gaugeland;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.cybezo.gaugeland.adapter.SearchListAdapter;
import com.cybezo.gaugeland.bean.SearchBean;
import com.cybezo.gaugeland.databinding.ActivitySearchBinding;
import com.hhw.da.core.DaStar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the typed place and returns the tapped result's "latitude" and "longitude".
 */
public class SearchActivity extends Activity implements View.OnClickListener, TextWatcher,
        AdapterView.OnItemClickListener {
    ActivitySearchBinding mBinding;
    /**
     * Replaced as a whole by showList rather than changed in place. onItemClick reads it by
     * position.
     */
    ArrayList<SearchBean> searchBeans = new ArrayList<>();
    SearchListAdapter searchListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        searchListAdapter = new SearchListAdapter(searchBeans);
        mBinding.aseList.setAdapter(searchListAdapter);
        mBinding.aseList.setOnItemClickListener(this);
        mBinding.aseBtnBack.setOnClickListener(this);
        mBinding.aseBtnClean.setOnClickListener(this);
        mBinding.aseLocEdit.addTextChangedListener(this);
        DaStar.get().getDaBlsAd(this, "hight", 90, "containerid", "FL_sea");
    }

    /**
     * The geocoder may wait on the network, so it runs off the UI thread. A result is shown only
     * while the field still holds the text it was asked for.
     */
    private void searchLocation(String name) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<SearchBean> beans = new ArrayList<>();
                try {
                    // If the lookup throws IOException, beans stays empty, and an empty list is
                    // shown if the query is still current.
                    List<Address> addresses = new Geocoder(SearchActivity.this).getFromLocationName(name, 10);
                    for (Address address : addresses) {
                        // getMaxAddressLineIndex is -1 for an address with no lines, and then the
                        // address text is "".
                        String location = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
                        // A match with no feature name is listed under the typed query.
                        beans.add(new SearchBean(address.getFeatureName() != null ? address.getFeatureName() : name,
                                location, address.getLatitude(), address.getLongitude()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both sides are trimmed. For example, typing "pa" and then "par" starts
                        // two threads. If the "pa" result arrives while the field holds "par", it
                        // is discarded, so a slow older lookup cannot overwrite newer results.
                        if (name.equals(mBinding.aseLocEdit.getText().toString().trim())) showList(beans);
                    }
                });
            }
        }).start();
    }

    private void showList(ArrayList<SearchBean> beans) {
        searchBeans = beans;
        // The adapter gets the same reference that onItemClick indexes, so the shown rows and the
        // looked-up bean stay in step.
        searchListAdapter.setSearchBeans(searchBeans);
        searchListAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String name = charSequence.toString().trim();
        // Whitespace-only text also clears the list without a lookup. Any lookup still running is
        // then dropped by the check in searchLocation.
        if (name.isEmpty()) {
            showList(new ArrayList<>());
        } else {
            searchLocation(name);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i is a list position, valid because the adapter shows exactly searchBeans.
        SearchBean searchBean = searchBeans.get(i);
        setResult(RESULT_OK, new Intent()
                .putExtra("latitude", searchBean.getLatitude())
                .putExtra("longitude", searchBean.getLongitude()));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ase_btn_back:
                finish();
                break;
            case R.id.ase_btn_clean:
                // Clearing the text fires onTextChanged, which empties the list.
                mBinding.aseLocEdit.setText("");
                break;
        }
    }
}
