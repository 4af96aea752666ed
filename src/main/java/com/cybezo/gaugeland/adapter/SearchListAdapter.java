/*
 * Shows search results as list rows, each with a name and a location. getView reuses recycled rows
 * through a ViewHolder stored as the view tag and sets both texts from the item at that position.
 */
package com.cybezo.gaugeland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybezo.gaugeland.bean.SearchBean;
import com.cybezo.gaugeland.databinding.SearchListItemBinding;

import java.util.ArrayList;

public class SearchListAdapter extends BaseAdapter {

    SearchListItemBinding mBinding;
    /**
     * Replaced by reference in setSearchBeans; getCount, getItem and getView all read the current
     * list.
     */
    ArrayList<SearchBean> searchBeans;

    public SearchListAdapter(ArrayList<SearchBean> searchBeans) {
        this.searchBeans = searchBeans;
    }

    /**
     * Only swaps the list reference; this method triggers no redraw.
     */
    public void setSearchBeans(ArrayList<SearchBean> searchBeans) {
        this.searchBeans = searchBeans;
    }

    @Override
    public int getCount() {
        return searchBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return searchBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        // A row is inflated only when no recycled view is given. It is inflated without attaching,
        // because the ListView adds it itself.
        if (convertView == null) {
            holder = new ViewHolder();
            mBinding = SearchListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            view = mBinding.getRoot();

            holder.name = mBinding.sliTxtName;
            holder.location = mBinding.sliTxtLocation;
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        SearchBean searchBean = searchBeans.get(position);
        holder.name.setText(searchBean.getName());
        holder.location.setText(searchBean.getLocation());

        return view;
    }

    static class ViewHolder {
        TextView name;
        TextView location;
    }

}
