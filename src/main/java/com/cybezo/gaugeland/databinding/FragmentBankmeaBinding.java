/*
 * Binds the fragment_bankmea layout to twenty typed, final fields through the same path: inflate
 * builds the view tree, and bind checks it and constructs the instance. bind resolves every
 * required id under the given root before constructing anything. It stops at the first missing
 * view and throws a NullPointerException carrying that view's resource name, so a caller either
 * gets a fully populated binding or none.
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
 * The constructor is private, so instances come only from bind, and their fields never change
 * afterwards.
 */
public final class FragmentBankmeaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLAmf;

  @NonNull
  public final LinearLayout fabNavigGourp;

  @NonNull
  public final MapView fbaBaiduMap;

  @NonNull
  public final CardView fbaBtnBack;

  @NonNull
  public final ShadowLayout fbaBtnClear;

  @NonNull
  public final CardView fbaBtnLocation;

  @NonNull
  public final ShadowLayout fbaBtnNavig;

  @NonNull
  public final CardView fbaBtnPoint;

  @NonNull
  public final ShadowLayout fbaBtnSave;

  @NonNull
  public final CardView fbaBtnSearch;

  @NonNull
  public final ShadowLayout fbaBtnUndo;

  @NonNull
  public final FrameLayout fbaDataGroup;

  @NonNull
  public final ImageView fbaMapPoint;

  @NonNull
  public final LinearLayout fbaMesGourp;

  @NonNull
  public final RelativeLayout fbaPointGroup;

  @NonNull
  public final TextView fbaTxtArea;

  @NonNull
  public final TextView fbaTxtMu;

  @NonNull
  public final TextView fbaTxtPerimeter;

  @NonNull
  public final LinearLayout fbaUndoGroup;

  @NonNull
  public final LinearLayout top;

  /**
   * Called from bind with twenty-one non-null views, the root first. Argument order must match the
   * order used in bind's return statement, because most parameters share a type and a mismatch
   * would still compile.
   */
  private FragmentBankmeaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLAmf,
      @NonNull LinearLayout fabNavigGourp, @NonNull MapView fbaBaiduMap,
      @NonNull CardView fbaBtnBack, @NonNull ShadowLayout fbaBtnClear,
      @NonNull CardView fbaBtnLocation, @NonNull ShadowLayout fbaBtnNavig,
      @NonNull CardView fbaBtnPoint, @NonNull ShadowLayout fbaBtnSave,
      @NonNull CardView fbaBtnSearch, @NonNull ShadowLayout fbaBtnUndo,
      @NonNull FrameLayout fbaDataGroup, @NonNull ImageView fbaMapPoint,
      @NonNull LinearLayout fbaMesGourp, @NonNull RelativeLayout fbaPointGroup,
      @NonNull TextView fbaTxtArea, @NonNull TextView fbaTxtMu, @NonNull TextView fbaTxtPerimeter,
      @NonNull LinearLayout fbaUndoGroup, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.FLAmf = FLAmf;
    this.fabNavigGourp = fabNavigGourp;
    this.fbaBaiduMap = fbaBaiduMap;
    this.fbaBtnBack = fbaBtnBack;
    this.fbaBtnClear = fbaBtnClear;
    this.fbaBtnLocation = fbaBtnLocation;
    this.fbaBtnNavig = fbaBtnNavig;
    this.fbaBtnPoint = fbaBtnPoint;
    this.fbaBtnSave = fbaBtnSave;
    this.fbaBtnSearch = fbaBtnSearch;
    this.fbaBtnUndo = fbaBtnUndo;
    this.fbaDataGroup = fbaDataGroup;
    this.fbaMapPoint = fbaMapPoint;
    this.fbaMesGourp = fbaMesGourp;
    this.fbaPointGroup = fbaPointGroup;
    this.fbaTxtArea = fbaTxtArea;
    this.fbaTxtMu = fbaTxtMu;
    this.fbaTxtPerimeter = fbaTxtPerimeter;
    this.fbaUndoGroup = fbaUndoGroup;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so nothing is attached
   * and no parent layout parameters apply.
   */
  @NonNull
  public static FragmentBankmeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankmeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root rather than parent,
    // which bind depends on for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_bankmea, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root stays added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Walks the required ids in field order and stops at the first that findChildViewById cannot
   * resolve under rootView. For example, if only fba_btn_search is missing, the lookups for FL_amf
   * through fba_btn_save succeed and the error names fba_btn_search.
   */
  @NonNull
  public static FragmentBankmeaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The lookup is scoped to the views under rootView, so ids such as FL_amf and top that
      // fragment_areamea also uses do not clash between the two layouts.
      id = R.id.FL_amf;
      FrameLayout FLAmf = ViewBindings.findChildViewById(rootView, id);
      if (FLAmf == null) {
        break missingId;
      }

      // The field name follows the id, so fab_navig_gourp becomes fabNavigGourp even though the
      // neighbouring ids start with fba.
      id = R.id.fab_navig_gourp;
      LinearLayout fabNavigGourp = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigGourp == null) {
        break missingId;
      }

      id = R.id.fba_baidu_map;
      MapView fbaBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (fbaBaiduMap == null) {
        break missingId;
      }

      id = R.id.fba_btn_back;
      CardView fbaBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnBack == null) {
        break missingId;
      }

      id = R.id.fba_btn_clear;
      ShadowLayout fbaBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnClear == null) {
        break missingId;
      }

      id = R.id.fba_btn_location;
      CardView fbaBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnLocation == null) {
        break missingId;
      }

      id = R.id.fba_btn_navig;
      ShadowLayout fbaBtnNavig = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnNavig == null) {
        break missingId;
      }

      id = R.id.fba_btn_point;
      CardView fbaBtnPoint = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnPoint == null) {
        break missingId;
      }

      id = R.id.fba_btn_save;
      ShadowLayout fbaBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnSave == null) {
        break missingId;
      }

      id = R.id.fba_btn_search;
      CardView fbaBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnSearch == null) {
        break missingId;
      }

      id = R.id.fba_btn_undo;
      ShadowLayout fbaBtnUndo = ViewBindings.findChildViewById(rootView, id);
      if (fbaBtnUndo == null) {
        break missingId;
      }

      id = R.id.fba_data_group;
      FrameLayout fbaDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (fbaDataGroup == null) {
        break missingId;
      }

      id = R.id.fba_map_point;
      ImageView fbaMapPoint = ViewBindings.findChildViewById(rootView, id);
      if (fbaMapPoint == null) {
        break missingId;
      }

      id = R.id.fba_mes_gourp;
      LinearLayout fbaMesGourp = ViewBindings.findChildViewById(rootView, id);
      if (fbaMesGourp == null) {
        break missingId;
      }

      id = R.id.fba_point_group;
      RelativeLayout fbaPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (fbaPointGroup == null) {
        break missingId;
      }

      id = R.id.fba_txt_area;
      TextView fbaTxtArea = ViewBindings.findChildViewById(rootView, id);
      if (fbaTxtArea == null) {
        break missingId;
      }

      id = R.id.fba_txt_mu;
      TextView fbaTxtMu = ViewBindings.findChildViewById(rootView, id);
      if (fbaTxtMu == null) {
        break missingId;
      }

      id = R.id.fba_txt_perimeter;
      TextView fbaTxtPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (fbaTxtPerimeter == null) {
        break missingId;
      }

      id = R.id.fba_undo_group;
      LinearLayout fbaUndoGroup = ViewBindings.findChildViewById(rootView, id);
      if (fbaUndoGroup == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Only reached after all twenty lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentBankmeaBinding((RelativeLayout) rootView, FLAmf, fabNavigGourp,
          fbaBaiduMap, fbaBtnBack, fbaBtnClear, fbaBtnLocation, fbaBtnNavig, fbaBtnPoint, fbaBtnSave,
          fbaBtnSearch, fbaBtnUndo, fbaDataGroup, fbaMapPoint, fbaMesGourp, fbaPointGroup,
          fbaTxtArea, fbaTxtMu, fbaTxtPerimeter, fbaUndoGroup, top);
    }
    // id still holds the first unresolved id, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so neither bind nor the inflate overloads declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
