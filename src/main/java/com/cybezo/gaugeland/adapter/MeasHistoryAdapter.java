/*
 * Shows measurement history records as list rows and keeps a check mark per row for a multi-select
 * mode. getView fills a recycled row from the record at that position and, while select mode is
 * on, shows a checkbox that reflects map. Clicking the checkbox flips the mark, reports the record
 * id through callback and redraws. setItemSelectMode turns the mode on with one row checked, or
 * off with every mark cleared. Marks belong to positions, so when the list changes a mark stays
 * with its position rather than with a record.
 */
package com.cybezo.gaugeland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybezo.gaugeland.bean.MeasHistoryBean;
import com.cybezo.gaugeland.databinding.HistoryListItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MeasHistoryAdapter extends BaseAdapter {

    /**
     * Holds the binding of the most recently inflated row only, because getView overwrites it on
     * each new inflation.
     */
    HistoryListItemBinding mBinding;
    /**
     * The list being shown, replaced by reference in setMeasHistoryBeans; all position lookups
     * read whichever list was set last.
     */
    ArrayList<MeasHistoryBean> measHistoryBeans;
    /**
     * Changed only by setItemSelectMode; getView reads it to decide whether checkboxes are
     * visible.
     */
    boolean isSelectMode = false;
    /**
     * Invoked with no null check from the checkbox click and from setItemSelectMode(true), so it
     * must be set before either can happen.
     */
    CheckedChangeCallback callback;
    /**
     * Keys are list positions, not record ids. Every row has an entry: false from the constructor,
     * setItemSelectMode and, for new positions, setMeasHistoryBeans.
     */
    Map<Integer, Boolean> map = new HashMap<>();

    /**
     * onCheckedChange receives the record id from getId(), not the list position.
     */
    public interface CheckedChangeCallback {
        void onCheckedChange(boolean isChecked, int id);

        void onNavig(String location, double latitude, double longitude);
    }

    /**
     * Seeds a false mark for each position from 0 to size-1; a null list throws at size().
     */
    public MeasHistoryAdapter(ArrayList<MeasHistoryBean> measHistoryBeans) {
        this.measHistoryBeans = measHistoryBeans;
        for (int i = 0; i < this.measHistoryBeans.size(); i++) {
            map.put(i, false);
        }
    }

    /**
     * putIfAbsent keeps existing marks, so a mark on position 2 now applies to whichever record
     * sits at position 2. Entries past the new size remain in map. Nothing here redraws the list.
     */
    public void setMeasHistoryBeans(ArrayList<MeasHistoryBean> measHistoryBeans) {
        this.measHistoryBeans = measHistoryBeans;
        for (int i = 0; i < measHistoryBeans.size(); i++) {
            map.putIfAbsent(i, false);
        }
    }

    @Override
    public int getCount() {
        return measHistoryBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return measHistoryBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        // With no recycled view, inflate a row without attaching it, since the ListView adds it,
        // and cache its views in a ViewHolder stored as the tag; a recycled row reads that holder
        // back.
        if (convertView == null) {
            holder = new ViewHolder();
            mBinding = HistoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            view = mBinding.getRoot();

            holder.locname = mBinding.hitLocName;
            holder.type = mBinding.hliMeasureType;
            holder.area = mBinding.hliItemArea;
            holder.mucount = mBinding.hliItemMucount;
            holder.perimeter = mBinding.hliItemPerimeter;
            holder.date = mBinding.hliItemDate;
            holder.navig = mBinding.hliImgNavig;

            holder.checkBox = mBinding.hliCheckBox;
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        MeasHistoryBean measHistoryBean = measHistoryBeans.get(position);
        holder.locname.setText(measHistoryBean.getLocation());
        // Type 0 selects the first label and any other value selects the second; the perimeter
        // prefix below follows the same rule.
        holder.type.setText(measHistoryBean.getType() == 0 ? "选区测量" : "垄块测量");
        holder.area.setText("面积：" + measHistoryBean.getArea());
        holder.mucount.setText("亩数：" + measHistoryBean.getMucount());
        holder.perimeter.setText((measHistoryBean.getType() == 0 ? "周长：" : "垄长：") + measHistoryBean.getPerimeter());
        holder.date.setText("日期：" + measHistoryBean.getDate());

        // Visibility and check state are set on every bind because a recycled row still carries
        // the previous row's state.
        if (isSelectMode) {
            holder.checkBox.setChecked(map.get(position));
            holder.navig.setVisibility(View.INVISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.navig.setVisibility(View.INVISIBLE);
        }

        // A fresh listener is set on each bind so that it captures this row's position and record.
        // Example: clicking an unchecked row 3 sets map[3] to true, calls onCheckedChange(true, id
        // of record 3) and redraws, so the checkbox is rebuilt from map.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.get(position)) {
                    map.put(position, false);
                    callback.onCheckedChange(false, measHistoryBean.getId());
                    notifyDataSetChanged();
                } else {
                    map.put(position, true);
                    callback.onCheckedChange(true, measHistoryBean.getId());
                    notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    /**
     * Caches a row's views so that rebinding a recycled row skips the view lookups.
     */
    static class ViewHolder {
        TextView locname;
        TextView type;
        TextView area;
        TextView mucount;
        TextView perimeter;
        TextView date;
        ImageView navig;
        CheckBox checkBox;
    }

    /**
     * Entering select mode checks only the row at position (a list position, not a record id) and
     * reports it through callback. Leaving clears every mark without any callback.
     */
    public void setItemSelectMode(boolean isSelect, int position) {
        isSelectMode = isSelect;
        if (isSelect) {
            // Example: with 4 rows and position 1, the marks become false, true, false, false and
            // the callback fires once, with record 1's id. A position outside the list leaves
            // every mark false and fires nothing.
            for (int i = 0; i < this.measHistoryBeans.size(); i++) {
                if (i == position) {
                    map.put(i, true);
                    callback.onCheckedChange(true, measHistoryBeans.get(i).getId());
                } else {
                    map.put(i, false);
                }
            }
        } else {
            for (int i = 0; i < this.measHistoryBeans.size(); i++) {
                map.put(i, false);
            }
        }
        // Redraws so each row shows or hides its checkbox for the new mode.
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    public void setCallback(CheckedChangeCallback callback) {
        this.callback = callback;
    }
}
