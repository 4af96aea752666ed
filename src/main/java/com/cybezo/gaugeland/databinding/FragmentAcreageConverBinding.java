/*
 * Turns the fragment_acreage_conver layout into one object with a typed field for each view the
 * area-unit screen uses. Both inflate overloads build the view tree from the layout and hand its
 * root to bind. bind looks up each required view by id and either returns a fully filled binding
 * or throws, naming the first id it could not find. The binding keeps no other state: after
 * construction it only hands out the views it was given, with getRoot giving the layout's top
 * view.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.widget.ExtendedEditText;

/**
 * Holds typed references to the views of the fragment_acreage_conver layout. Only bind or inflate
 * can build it, and bind rejects any missing view, so no field is null after construction.
 */
public final class FragmentAcreageConverBinding implements ViewBinding {
    /**
     * Private, so callers reach the top view through getRoot, which returns the RelativeLayout
     * type that bind casts it to.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout FLAac;
    @NonNull
    public final ImageView facBtnBack;
    @NonNull
    public final ShadowLayout facBtnReset;
    @NonNull
    public final ExtendedEditText facUnitCm;
    @NonNull
    public final ExtendedEditText facUnitDm;
    @NonNull
    public final ExtendedEditText facUnitFen;
    @NonNull
    public final ExtendedEditText facUnitFt;
    @NonNull
    public final ExtendedEditText facUnitIn;
    @NonNull
    public final ExtendedEditText facUnitM;
    @NonNull
    public final ExtendedEditText facUnitMm;
    @NonNull
    public final ExtendedEditText facUnitMu;

    /**
     * Private, so bind is the only caller, and it passes only views it has already checked for
     * null.
     */
    private FragmentAcreageConverBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLAac,
                                         @NonNull ImageView facBtnBack, @NonNull ShadowLayout facBtnReset,
                                         @NonNull ExtendedEditText facUnitCm, @NonNull ExtendedEditText facUnitDm,
                                         @NonNull ExtendedEditText facUnitFen, @NonNull ExtendedEditText facUnitFt,
                                         @NonNull ExtendedEditText facUnitIn, @NonNull ExtendedEditText facUnitM,
                                         @NonNull ExtendedEditText facUnitMm, @NonNull ExtendedEditText facUnitMu) {
        this.rootView = rootView;
        this.FLAac = FLAac;
        this.facBtnBack = facBtnBack;
        this.facBtnReset = facBtnReset;
        this.facUnitCm = facUnitCm;
        this.facUnitDm = facUnitDm;
        this.facUnitFen = facUnitFen;
        this.facUnitFt = facUnitFt;
        this.facUnitIn = facUnitIn;
        this.facUnitM = facUnitM;
        this.facUnitMm = facUnitMm;
        this.facUnitMu = facUnitMu;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAcreageConverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcreageConverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, while a non-null parent still supplies the root's layout params. Attaching
        // is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_acreage_conver, parent, false);
        // Passing true with a null parent fails here with a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcreageConverBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can name the view
        // that was not found.
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss, so if both fac_btn_back
            // and fac_unit_mu are absent, only fac_btn_back is reported.
            id = R.id.FL_aac;
            // findChildViewById skips rootView itself and looks only below it, so a root that
            // carries this id does not count.
            FrameLayout FLAac = ViewBindings.findChildViewById(rootView, id);
            if (FLAac == null) {
                break missingId;
            }

            id = R.id.fac_btn_back;
            ImageView facBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (facBtnBack == null) {
                break missingId;
            }

            id = R.id.fac_btn_reset;
            ShadowLayout facBtnReset = ViewBindings.findChildViewById(rootView, id);
            if (facBtnReset == null) {
                break missingId;
            }

            id = R.id.fac_unit_cm;
            ExtendedEditText facUnitCm = ViewBindings.findChildViewById(rootView, id);
            if (facUnitCm == null) {
                break missingId;
            }

            id = R.id.fac_unit_dm;
            ExtendedEditText facUnitDm = ViewBindings.findChildViewById(rootView, id);
            if (facUnitDm == null) {
                break missingId;
            }

            id = R.id.fac_unit_fen;
            ExtendedEditText facUnitFen = ViewBindings.findChildViewById(rootView, id);
            if (facUnitFen == null) {
                break missingId;
            }

            id = R.id.fac_unit_ft;
            ExtendedEditText facUnitFt = ViewBindings.findChildViewById(rootView, id);
            if (facUnitFt == null) {
                break missingId;
            }

            id = R.id.fac_unit_in;
            ExtendedEditText facUnitIn = ViewBindings.findChildViewById(rootView, id);
            if (facUnitIn == null) {
                break missingId;
            }

            id = R.id.fac_unit_m;
            ExtendedEditText facUnitM = ViewBindings.findChildViewById(rootView, id);
            if (facUnitM == null) {
                break missingId;
            }

            id = R.id.fac_unit_mm;
            ExtendedEditText facUnitMm = ViewBindings.findChildViewById(rootView, id);
            if (facUnitMm == null) {
                break missingId;
            }

            id = R.id.fac_unit_mu;
            ExtendedEditText facUnitMu = ViewBindings.findChildViewById(rootView, id);
            if (facUnitMu == null) {
                break missingId;
            }

            // All eleven lookups have succeeded by this point. The cast assumes the layout's top
            // view is a RelativeLayout, so binding any other kind of view throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentAcreageConverBinding((RelativeLayout) rootView, FLAac, facBtnBack, facBtnReset,
                    facUnitCm, facUnitDm, facUnitFen, facUnitFt, facUnitIn, facUnitM, facUnitMm, facUnitMu);
        }
        // Reached only through a break. id still holds the lookup that returned null, e.g.
        // "com.cybezo.gaugeland:id/fac_unit_mu" if that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix to the full resource name, and the failure surfaces
        // as a NullPointerException rather than as a resource or argument error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
