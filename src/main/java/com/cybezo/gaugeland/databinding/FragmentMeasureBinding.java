/*
 * Wraps the fragment_measure layout in an object with thirteen typed, final view fields, among
 * them a map view, a search list and several button views. inflate builds the view tree,
 * optionally attaches it to a parent, and then calls bind. bind resolves each view by ID in a
 * fixed order and passes them all, with the root, to the private constructor. The first ID whose
 * lookup returns null ends bind with a NullPointerException carrying that ID's resource name, so
 * no instance is built with a gap.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.lihang.ShadowLayout;
import com.cybezo.gaugeland.R;

public final class FragmentMeasureBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. bind casts it to RelativeLayout, and any other root
     * class fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * All view fields are final, assigned once, and non-null on any built instance, since bind
     * throws before construction if one is missing.
     */
    @NonNull
    public final FrameLayout FLMea;
    /**
     * The binding only finds this map view and stores it; it makes no call on it.
     */
    @NonNull
    public final MapView fmeBaiduMap;
    @NonNull
    public final CardView fmeBtnLocation;
    @NonNull
    public final CardView fmeBtnMaptype;
    @NonNull
    public final LinearLayout fmeBtnMeas1;
    @NonNull
    public final LinearLayout fmeBtnMeas2;
    @NonNull
    public final LinearLayout fmeBtnMeas3;
    @NonNull
    public final CardView fmeBtnMeasure;
    @NonNull
    public final ShadowLayout fmeMeasureGroup;
    @NonNull
    public final TextView fmeSearchEdit;
    @NonNull
    public final ShadowLayout fmeSearchGroup;
    @NonNull
    public final ListView fmeSearchList;
    @NonNull
    public final ImageView fmeTypeIcon;

    /**
     * The thirteen view parameters come in the same order as the lookups in bind. Fields,
     * parameters, assignments and lookups must change together.
     */
    private FragmentMeasureBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLMea,
                                   @NonNull MapView fmeBaiduMap, @NonNull CardView fmeBtnLocation,
                                   @NonNull CardView fmeBtnMaptype, @NonNull LinearLayout fmeBtnMeas1,
                                   @NonNull LinearLayout fmeBtnMeas2, @NonNull LinearLayout fmeBtnMeas3,
                                   @NonNull CardView fmeBtnMeasure, @NonNull ShadowLayout fmeMeasureGroup,
                                   @NonNull TextView fmeSearchEdit, @NonNull ShadowLayout fmeSearchGroup,
                                   @NonNull ListView fmeSearchList, @NonNull ImageView fmeTypeIcon) {
        this.rootView = rootView;
        this.FLMea = FLMea;
        this.fmeBaiduMap = fmeBaiduMap;
        this.fmeBtnLocation = fmeBtnLocation;
        this.fmeBtnMaptype = fmeBtnMaptype;
        this.fmeBtnMeas1 = fmeBtnMeas1;
        this.fmeBtnMeas2 = fmeBtnMeas2;
        this.fmeBtnMeas3 = fmeBtnMeas3;
        this.fmeBtnMeasure = fmeBtnMeasure;
        this.fmeMeasureGroup = fmeMeasureGroup;
        this.fmeSearchEdit = fmeSearchEdit;
        this.fmeSearchGroup = fmeSearchGroup;
        this.fmeSearchList = fmeSearchList;
        this.fmeTypeIcon = fmeTypeIcon;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater has no parent to derive layout parameters for the root,
        // which the caller adds to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with false makes inflate return the new root rather than parent. The parent is
        // still passed so the root receives layout parameters for it.
        View root = inflater.inflate(R.layout.fragment_measure, parent, false);
        // A true attachToParent with a null parent makes this call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeasureBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it is the ID of the view that was not
        // found.
        int id;
        // A break from any step skips the return and lands on the throw after the block.
        missingId:
        {
            id = R.id.FL_mea;
            FrameLayout FLMea = ViewBindings.findChildViewById(rootView, id);
            if (FLMea == null) {
                break missingId;
            }

            id = R.id.fme_baidu_map;
            MapView fmeBaiduMap = ViewBindings.findChildViewById(rootView, id);
            if (fmeBaiduMap == null) {
                break missingId;
            }

            id = R.id.fme_btn_location;
            CardView fmeBtnLocation = ViewBindings.findChildViewById(rootView, id);
            if (fmeBtnLocation == null) {
                break missingId;
            }

            id = R.id.fme_btn_maptype;
            CardView fmeBtnMaptype = ViewBindings.findChildViewById(rootView, id);
            if (fmeBtnMaptype == null) {
                break missingId;
            }

            id = R.id.fme_btn_meas1;
            LinearLayout fmeBtnMeas1 = ViewBindings.findChildViewById(rootView, id);
            if (fmeBtnMeas1 == null) {
                break missingId;
            }

            // Example: if fme_btn_meas2 is absent, the five lookups before it succeed and this one
            // breaks with id = R.id.fme_btn_meas2. The seven remaining views, from fme_btn_meas3
            // to fme_type_icon, are never searched.
            id = R.id.fme_btn_meas2;
            LinearLayout fmeBtnMeas2 = ViewBindings.findChildViewById(rootView, id);
            if (fmeBtnMeas2 == null) {
                break missingId;
            }

            id = R.id.fme_btn_meas3;
            LinearLayout fmeBtnMeas3 = ViewBindings.findChildViewById(rootView, id);
            if (fmeBtnMeas3 == null) {
                break missingId;
            }

            id = R.id.fme_btn_measure;
            CardView fmeBtnMeasure = ViewBindings.findChildViewById(rootView, id);
            if (fmeBtnMeasure == null) {
                break missingId;
            }

            id = R.id.fme_measure_group;
            ShadowLayout fmeMeasureGroup = ViewBindings.findChildViewById(rootView, id);
            if (fmeMeasureGroup == null) {
                break missingId;
            }

            id = R.id.fme_search_edit;
            // The lookup's result type is taken from this TextView variable. A view of an
            // unrelated class under this ID fails here with ClassCastException.
            TextView fmeSearchEdit = ViewBindings.findChildViewById(rootView, id);
            if (fmeSearchEdit == null) {
                break missingId;
            }

            id = R.id.fme_search_group;
            ShadowLayout fmeSearchGroup = ViewBindings.findChildViewById(rootView, id);
            if (fmeSearchGroup == null) {
                break missingId;
            }

            id = R.id.fme_search_list;
            ListView fmeSearchList = ViewBindings.findChildViewById(rootView, id);
            if (fmeSearchList == null) {
                break missingId;
            }

            id = R.id.fme_type_icon;
            ImageView fmeTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (fmeTypeIcon == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view.
            return new FragmentMeasureBinding((RelativeLayout) rootView, FLMea, fmeBaiduMap, fmeBtnLocation,
                    fmeBtnMaptype, fmeBtnMeas1, fmeBtnMeas2, fmeBtnMeas3, fmeBtnMeasure, fmeMeasureGroup,
                    fmeSearchEdit, fmeSearchGroup, fmeSearchList, fmeTypeIcon);
        }
        // With fme_baidu_map absent, the message reads "Missing required view with ID:
        // com.cybezo.gaugeland:id/fme_baidu_map".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the failure shows up at bind time rather than at
        // some later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
