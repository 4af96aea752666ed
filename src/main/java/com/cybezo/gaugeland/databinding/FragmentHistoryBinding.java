/*
 * Gives typed access to the views of the fragment_history layout. Both inflate methods inflate
 * that layout and pass its root to bind. bind looks up seven required views in a fixed order and
 * hands them, with the root, to the private constructor. Callers then read the public fields or
 * call getRoot. If any lookup returns null, bind stops at that view and throws rather than
 * returning a partly filled object.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybezo.gaugeland.R;

public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a layout whose top view is of another class fails
     * there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * None of the public view fields is ever null on a built instance, because bind throws before
     * construction when any one is missing.
     */
    @NonNull
    public final FrameLayout FLHis;
    @NonNull
    public final CardView fhiBtnCancel;
    @NonNull
    public final CardView fhiBtnDelete;
    @NonNull
    public final LinearLayout fhiEditGroup;
    @NonNull
    public final LinearLayout fhiEmptyGroup;
    @NonNull
    public final ListView fhiList;
    @NonNull
    public final LinearLayout fhiListGroup;

    private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout FLHis,
                                   @NonNull CardView fhiBtnCancel, @NonNull CardView fhiBtnDelete,
                                   @NonNull LinearLayout fhiEditGroup, @NonNull LinearLayout fhiEmptyGroup,
                                   @NonNull ListView fhiList, @NonNull LinearLayout fhiListGroup) {
        this.rootView = rootView;
        this.FLHis = FLHis;
        this.fhiBtnCancel = fhiBtnCancel;
        this.fhiBtnDelete = fhiBtnDelete;
        this.fhiEditGroup = fhiEditGroup;
        this.fhiEmptyGroup = fhiEmptyGroup;
        this.fhiList = fhiList;
        this.fhiListGroup = fhiListGroup;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root. Passing false
        // keeps inflate returning the inflated root itself rather than parent, and the attaching
        // is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        // parent must be non-null whenever attachToParent is true; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that came back
        // null.
        int id;
        missingId:
        {
            id = R.id.FL_his;
            FrameLayout FLHis = ViewBindings.findChildViewById(rootView, id);
            if (FLHis == null) {
                break missingId;
            }

            id = R.id.fhi_btn_cancel;
            CardView fhiBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (fhiBtnCancel == null) {
                break missingId;
            }

            id = R.id.fhi_btn_delete;
            CardView fhiBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (fhiBtnDelete == null) {
                break missingId;
            }

            // Example: if fhi_edit_group is absent, the first three lookups succeed and this one
            // breaks with id = R.id.fhi_edit_group. fhi_empty_group, fhi_list and fhi_list_group
            // are never searched.
            id = R.id.fhi_edit_group;
            LinearLayout fhiEditGroup = ViewBindings.findChildViewById(rootView, id);
            if (fhiEditGroup == null) {
                break missingId;
            }

            id = R.id.fhi_empty_group;
            LinearLayout fhiEmptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (fhiEmptyGroup == null) {
                break missingId;
            }

            id = R.id.fhi_list;
            ListView fhiList = ViewBindings.findChildViewById(rootView, id);
            if (fhiList == null) {
                break missingId;
            }

            id = R.id.fhi_list_group;
            LinearLayout fhiListGroup = ViewBindings.findChildViewById(rootView, id);
            if (fhiListGroup == null) {
                break missingId;
            }

            return new FragmentHistoryBinding((LinearLayout) rootView, FLHis, fhiBtnCancel, fhiBtnDelete,
                    fhiEditGroup, fhiEmptyGroup, fhiList, fhiListGroup);
        }
        // getResourceName gives the full name, e.g. "com.cybezo.gaugeland:id/FL_his", so the
        // message ends with that string.
        String missingId = rootView.getResources().getResourceName(id);
        // A thrown NullPointerException rather than a null return makes a mismatched layout fail
        // at bind time, not later at the first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
