/*
 * Binds the fragment_length_conver layout to fourteen typed, final fields. inflate creates the
 * view tree and, if asked, adds it to a parent. It then delegates to bind, which finds each
 * required view by ID in a set order and builds the object through the private constructor. Ten of
 * the fourteen views are ExtendedEditText; leiUnitCode is a TextView, and the others are layout or
 * button views. A missing view stops bind at the first absent ID in that order and raises
 * NullPointerException naming it.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.widget.ExtendedEditText;

public final class FragmentLengthConverBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so a root of any other class fails with
     * ClassCastException before an instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Every public field is final and non-null once bind returns, because bind reaches the
     * constructor only after all fourteen lookups succeed.
     */
    @NonNull
    public final FrameLayout FLLcf;
    @NonNull
    public final ImageView flcBtnBack;
    @NonNull
    public final ShadowLayout flcBtnReset;
    @NonNull
    public final ExtendedEditText flcUnitMm;
    @NonNull
    public final ExtendedEditText leiUnitCm;
    @NonNull
    public final TextView leiUnitCode;
    @NonNull
    public final ExtendedEditText leiUnitCun;
    @NonNull
    public final ExtendedEditText leiUnitDm;
    @NonNull
    public final ExtendedEditText leiUnitFt;
    @NonNull
    public final ExtendedEditText leiUnitIn;
    @NonNull
    public final ExtendedEditText leiUnitKm;
    @NonNull
    public final ExtendedEditText leiUnitM;
    @NonNull
    public final ExtendedEditText leiUnitNmil;
    @NonNull
    public final ExtendedEditText leiUnitZhang;

    /**
     * The parameters follow the order in which bind finds the views. Adding or removing a view
     * means changing the fields, this list, the assignments and bind together.
     */
    private FragmentLengthConverBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLLcf,
                                        @NonNull ImageView flcBtnBack, @NonNull ShadowLayout flcBtnReset,
                                        @NonNull ExtendedEditText flcUnitMm, @NonNull ExtendedEditText leiUnitCm,
                                        @NonNull TextView leiUnitCode, @NonNull ExtendedEditText leiUnitCun,
                                        @NonNull ExtendedEditText leiUnitDm, @NonNull ExtendedEditText leiUnitFt,
                                        @NonNull ExtendedEditText leiUnitIn, @NonNull ExtendedEditText leiUnitKm,
                                        @NonNull ExtendedEditText leiUnitM, @NonNull ExtendedEditText leiUnitNmil,
                                        @NonNull ExtendedEditText leiUnitZhang) {
        this.rootView = rootView;
        this.FLLcf = FLLcf;
        this.flcBtnBack = flcBtnBack;
        this.flcBtnReset = flcBtnReset;
        this.flcUnitMm = flcUnitMm;
        this.leiUnitCm = leiUnitCm;
        this.leiUnitCode = leiUnitCode;
        this.leiUnitCun = leiUnitCun;
        this.leiUnitDm = leiUnitDm;
        this.leiUnitFt = leiUnitFt;
        this.leiUnitIn = leiUnitIn;
        this.leiUnitKm = leiUnitKm;
        this.leiUnitM = leiUnitM;
        this.leiUnitNmil = leiUnitNmil;
        this.leiUnitZhang = leiUnitZhang;
    }

    /**
     * Returns the object held in rootView, the same view that was passed to bind.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLengthConverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build layout parameters for the root, and
        // the caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLengthConverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false keeps inflate returning the new root instead of parent. Passing parent still gives
        // the root layout parameters suited to that container.
        View root = inflater.inflate(R.layout.fragment_length_conver, parent, false);
        // If attachToParent is true while parent is null, the addView call dereferences null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLengthConverBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, which is what lets the code after the block
        // report the exact view that failed.
        int id;
        // Every break jumps past the return to the code after the block. Only a run in which all
        // lookups succeed leaves through the return.
        missingId:
        {
            id = R.id.FL_lcf;
            FrameLayout FLLcf = ViewBindings.findChildViewById(rootView, id);
            if (FLLcf == null) {
                break missingId;
            }

            id = R.id.flc_btn_back;
            ImageView flcBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (flcBtnBack == null) {
                break missingId;
            }

            id = R.id.flc_btn_reset;
            ShadowLayout flcBtnReset = ViewBindings.findChildViewById(rootView, id);
            if (flcBtnReset == null) {
                break missingId;
            }

            id = R.id.flc_unit_mm;
            ExtendedEditText flcUnitMm = ViewBindings.findChildViewById(rootView, id);
            if (flcUnitMm == null) {
                break missingId;
            }

            id = R.id.lei_unit_cm;
            ExtendedEditText leiUnitCm = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitCm == null) {
                break missingId;
            }

            // The result type of the lookup comes from the variable it is assigned to. A view of
            // an unrelated class under this ID therefore fails here with ClassCastException, not
            // NullPointerException.
            id = R.id.lei_unit_code;
            TextView leiUnitCode = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitCode == null) {
                break missingId;
            }

            // Example: with lei_unit_cun absent, the six lookups before it succeed and this one
            // breaks with id = R.id.lei_unit_cun. The seven lookups after it are skipped.
            id = R.id.lei_unit_cun;
            ExtendedEditText leiUnitCun = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitCun == null) {
                break missingId;
            }

            id = R.id.lei_unit_dm;
            ExtendedEditText leiUnitDm = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitDm == null) {
                break missingId;
            }

            id = R.id.lei_unit_ft;
            ExtendedEditText leiUnitFt = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitFt == null) {
                break missingId;
            }

            id = R.id.lei_unit_in;
            ExtendedEditText leiUnitIn = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitIn == null) {
                break missingId;
            }

            id = R.id.lei_unit_km;
            ExtendedEditText leiUnitKm = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitKm == null) {
                break missingId;
            }

            id = R.id.lei_unit_m;
            ExtendedEditText leiUnitM = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitM == null) {
                break missingId;
            }

            id = R.id.lei_unit_nmil;
            ExtendedEditText leiUnitNmil = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitNmil == null) {
                break missingId;
            }

            id = R.id.lei_unit_zhang;
            ExtendedEditText leiUnitZhang = ViewBindings.findChildViewById(rootView, id);
            if (leiUnitZhang == null) {
                break missingId;
            }

            return new FragmentLengthConverBinding((RelativeLayout) rootView, FLLcf, flcBtnBack, flcBtnReset,
                    flcUnitMm, leiUnitCm, leiUnitCode, leiUnitCun, leiUnitDm, leiUnitFt, leiUnitIn, leiUnitKm,
                    leiUnitM, leiUnitNmil, leiUnitZhang);
        }
        // Reached only through a break. id still holds the lookup that returned null, e.g.
        // "com.cybezo.gaugeland:id/lei_unit_km" if that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any object is built, so a caller never holds a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
