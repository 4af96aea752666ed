/*
 * Binds the fragment_distmea layout, with fourteen required views, to typed final fields. inflate
 * creates the view tree, and bind resolves each id under the root in field order. bind constructs
 * the binding only when all fourteen are present. Otherwise, it throws a NullPointerException
 * naming the first missing id.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind through the private constructor, and none of their fields change
 * afterwards.
 */
public final class FragmentDistmeaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLDmf;

  @NonNull
  public final LinearLayout fabNavigGourp;

  @NonNull
  public final ShadowLayout fbaBtnNavig;

  @NonNull
  public final LinearLayout fbaMesGourp;

  @NonNull
  public final MapView fdiBaiduMap;

  @NonNull
  public final CardView fdiBtnBack;

  @NonNull
  public final ShadowLayout fdiBtnClear;

  @NonNull
  public final CardView fdiBtnLocation;

  @NonNull
  public final CardView fdiBtnPoint;

  @NonNull
  public final CardView fdiBtnSearch;

  @NonNull
  public final FrameLayout fdiDataGroup;

  @NonNull
  public final ImageView fdiMapPoint;

  @NonNull
  public final TextView fdiTxtDistmea;

  @NonNull
  public final LinearLayout top;

  /**
   * bind passes the root first, then the views in field order. Several parameters share a type, so
   * a reordered call would still compile but fill the wrong fields.
   */
  private FragmentDistmeaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLDmf,
      @NonNull LinearLayout fabNavigGourp, @NonNull ShadowLayout fbaBtnNavig,
      @NonNull LinearLayout fbaMesGourp, @NonNull MapView fdiBaiduMap,
      @NonNull CardView fdiBtnBack, @NonNull ShadowLayout fdiBtnClear,
      @NonNull CardView fdiBtnLocation, @NonNull CardView fdiBtnPoint,
      @NonNull CardView fdiBtnSearch, @NonNull FrameLayout fdiDataGroup,
      @NonNull ImageView fdiMapPoint, @NonNull TextView fdiTxtDistmea,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.FLDmf = FLDmf;
    this.fabNavigGourp = fabNavigGourp;
    this.fbaBtnNavig = fbaBtnNavig;
    this.fbaMesGourp = fbaMesGourp;
    this.fdiBaiduMap = fdiBaiduMap;
    this.fdiBtnBack = fdiBtnBack;
    this.fdiBtnClear = fdiBtnClear;
    this.fdiBtnLocation = fdiBtnLocation;
    this.fdiBtnPoint = fdiBtnPoint;
    this.fdiBtnSearch = fdiBtnSearch;
    this.fdiDataGroup = fdiDataGroup;
    this.fdiMapPoint = fdiMapPoint;
    this.fdiTxtDistmea = fdiTxtDistmea;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentDistmeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistmeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, the view bind must search
    // and cast, even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_distmea, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen ids one by one and exits early on the first null. For example, if
   * fdi_txt_distmea is absent, id ends as R.id.fdi_txt_distmea after the twelve earlier lookups
   * succeed, and no binding is built.
   */
  @NonNull
  public static FragmentDistmeaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.FL_dmf;
      FrameLayout FLDmf = ViewBindings.findChildViewById(rootView, id);
      if (FLDmf == null) {
        break missingId;
      }

      // Ids fab_navig_gourp, fba_btn_navig and fba_mes_gourp also appear in fragment_bankmea.
      // Because the search stays under rootView, each binding finds only the view from its own
      // layout.
      id = R.id.fab_navig_gourp;
      LinearLayout fabNavigGourp = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigGourp == null) {
        break missingId;
      }

      id = R.id.fba_btn_navig;
      ShadowLayout fbaBtnNavig = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnNavig == null) {
        break missingId;
      }

      id = R.id.fba_mes_gourp;
      LinearLayout fbaMesGourp = ViewBindings.findChildViewById(rootView, id);
      if (fbaMesGourp == null) {
        break missingId;
      }

      id = R.id.fdi_baidu_map;
      MapView fdiBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (fdiBaiduMap == null) {
        break missingId;
      }

      id = R.id.fdi_btn_back;
      CardView fdiBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fdiBtnBack == null) {
        break missingId;
      }

      id = R.id.fdi_btn_clear;
      ShadowLayout fdiBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (fdiBtnClear == null) {
        break missingId;
      }

      id = R.id.fdi_btn_location;
      CardView fdiBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (fdiBtnLocation == null) {
        break missingId;
      }

      id = R.id.fdi_btn_point;
      CardView fdiBtnPoint = ViewBindings.findChildViewById(rootView, id);
      if (fdiBtnPoint == null) {
        break missingId;
      }

      id = R.id.fdi_btn_search;
      CardView fdiBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (fdiBtnSearch == null) {
        break missingId;
      }

      id = R.id.fdi_data_group;
      FrameLayout fdiDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdiDataGroup == null) {
        break missingId;
      }

      id = R.id.fdi_map_point;
      ImageView fdiMapPoint = ViewBindings.findChildViewById(rootView, id);
      if (fdiMapPoint == null) {
        break missingId;
      }

      id = R.id.fdi_txt_distmea;
      TextView fdiTxtDistmea = ViewBindings.findChildViewById(rootView, id);
      if (fdiTxtDistmea == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentDistmeaBinding((RelativeLayout) rootView, FLDmf, fabNavigGourp,
          fbaBtnNavig, fbaMesGourp, fdiBaiduMap, fdiBtnBack, fdiBtnClear, fdiBtnLocation,
          fdiBtnPoint, fdiBtnSearch, fdiDataGroup, fdiMapPoint, fdiTxtDistmea, top);
    }
    // Converts the failed id into its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
