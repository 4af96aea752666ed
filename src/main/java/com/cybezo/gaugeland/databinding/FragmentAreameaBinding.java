/*
 * Holds typed references to the views of the fragment_areamea layout, so callers use fields
 * instead of looking each view up by id. Both inflate overloads build the layout and pass its root
 * to bind. A caller can also hand an already inflated root straight to bind. bind looks up all
 * twenty required views under that root in a fixed order and calls the private constructor only
 * after every lookup succeeds, so each field of a returned instance is non-null. The first view
 * that cannot be found ends the search with a NullPointerException that names its id.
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
 * Every field is final and set once by the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class FragmentAreameaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLAmf;

  @NonNull
  public final MapView farBaiduMap;

  @NonNull
  public final CardView farBtnBack;

  @NonNull
  public final ShadowLayout farBtnClear;

  @NonNull
  public final CardView farBtnLocation;

  @NonNull
  public final ShadowLayout farBtnNavig;

  @NonNull
  public final CardView farBtnPoint;

  @NonNull
  public final ShadowLayout farBtnSave;

  @NonNull
  public final CardView farBtnSearch;

  @NonNull
  public final ShadowLayout farBtnUndo;

  @NonNull
  public final FrameLayout farDataGroup;

  @NonNull
  public final ImageView farMapPoint;

  @NonNull
  public final LinearLayout farMesGourp;

  @NonNull
  public final LinearLayout farNavigGourp;

  @NonNull
  public final RelativeLayout farPointGroup;

  @NonNull
  public final TextView farTxtArea;

  @NonNull
  public final TextView farTxtMu;

  @NonNull
  public final TextView farTxtPerimeter;

  @NonNull
  public final LinearLayout farUndoGroup;

  @NonNull
  public final LinearLayout top;

  /**
   * Only bind calls this, after every lookup has succeeded. Each field stores the view found for
   * the id of the matching name, for example FL_amf becomes FLAmf.
   */
  private FragmentAreameaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLAmf,
      @NonNull MapView farBaiduMap, @NonNull CardView farBtnBack,
      @NonNull ShadowLayout farBtnClear, @NonNull CardView farBtnLocation,
      @NonNull ShadowLayout farBtnNavig, @NonNull CardView farBtnPoint,
      @NonNull ShadowLayout farBtnSave, @NonNull CardView farBtnSearch,
      @NonNull ShadowLayout farBtnUndo, @NonNull FrameLayout farDataGroup,
      @NonNull ImageView farMapPoint, @NonNull LinearLayout farMesGourp,
      @NonNull LinearLayout farNavigGourp, @NonNull RelativeLayout farPointGroup,
      @NonNull TextView farTxtArea, @NonNull TextView farTxtMu, @NonNull TextView farTxtPerimeter,
      @NonNull LinearLayout farUndoGroup, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.FLAmf = FLAmf;
    this.farBaiduMap = farBaiduMap;
    this.farBtnBack = farBtnBack;
    this.farBtnClear = farBtnClear;
    this.farBtnLocation = farBtnLocation;
    this.farBtnNavig = farBtnNavig;
    this.farBtnPoint = farBtnPoint;
    this.farBtnSave = farBtnSave;
    this.farBtnSearch = farBtnSearch;
    this.farBtnUndo = farBtnUndo;
    this.farDataGroup = farDataGroup;
    this.farMapPoint = farMapPoint;
    this.farMesGourp = farMesGourp;
    this.farNavigGourp = farNavigGourp;
    this.farPointGroup = farPointGroup;
    this.farTxtArea = farTxtArea;
    this.farTxtMu = farTxtMu;
    this.farTxtPerimeter = farTxtPerimeter;
    this.farUndoGroup = farUndoGroup;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent to apply to. The
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAreameaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreameaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. If the
    // inflater attached the view, it would return parent instead of the layout root, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_areamea, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Searches the views under rootView with ViewBindings.findChildViewById, one id at a time in
   * field order. For example, if FL_amf through far_btn_navig are found but far_btn_point is not,
   * id is left as R.id.far_btn_point and no partial binding is returned.
   */
  @NonNull
  public static FragmentAreameaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step assigns id before the lookup, which is what lets the code after this block name
    // the failed view. Swapping the two steps would report the previous id instead.
    missingId: {
      id = R.id.FL_amf;
      FrameLayout FLAmf = ViewBindings.findChildViewById(rootView, id);
      if (FLAmf == null) {
        break missingId;
      }

      id = R.id.far_baidu_map;
      MapView farBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (farBaiduMap == null) {
        break missingId;
      }

      id = R.id.far_btn_back;
      CardView farBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (farBtnBack == null) {
        break missingId;
      }

      id = R.id.far_btn_clear;
      ShadowLayout farBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (farBtnClear == null) {
        break missingId;
      }

      id = R.id.far_btn_location;
      CardView farBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (farBtnLocation == null) {
        break missingId;
      }

      id = R.id.far_btn_navig;
      ShadowLayout farBtnNavig = ViewBindings.findChildViewById(rootView, id);
      if (farBtnNavig == null) {
        break missingId;
      }

      id = R.id.far_btn_point;
      CardView farBtnPoint = ViewBindings.findChildViewById(rootView, id);
      if (farBtnPoint == null) {
        break missingId;
      }

      id = R.id.far_btn_save;
      ShadowLayout farBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (farBtnSave == null) {
        break missingId;
      }

      id = R.id.far_btn_search;
      CardView farBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (farBtnSearch == null) {
        break missingId;
      }

      id = R.id.far_btn_undo;
      ShadowLayout farBtnUndo = ViewBindings.findChildViewById(rootView, id);
      if (farBtnUndo == null) {
        break missingId;
      }

      id = R.id.far_data_group;
      FrameLayout farDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (farDataGroup == null) {
        break missingId;
      }

      id = R.id.far_map_point;
      ImageView farMapPoint = ViewBindings.findChildViewById(rootView, id);
      if (farMapPoint == null) {
        break missingId;
      }

      id = R.id.far_mes_gourp;
      LinearLayout farMesGourp = ViewBindings.findChildViewById(rootView, id);
      if (farMesGourp == null) {
        break missingId;
      }

      id = R.id.far_navig_gourp;
      LinearLayout farNavigGourp = ViewBindings.findChildViewById(rootView, id);
      if (farNavigGourp == null) {
        break missingId;
      }

      id = R.id.far_point_group;
      RelativeLayout farPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (farPointGroup == null) {
        break missingId;
      }

      id = R.id.far_txt_area;
      TextView farTxtArea = ViewBindings.findChildViewById(rootView, id);
      if (farTxtArea == null) {
        break missingId;
      }

      id = R.id.far_txt_mu;
      TextView farTxtMu = ViewBindings.findChildViewById(rootView, id);
      if (farTxtMu == null) {
        break missingId;
      }

      id = R.id.far_txt_perimeter;
      TextView farTxtPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (farTxtPerimeter == null) {
        break missingId;
      }

      id = R.id.far_undo_group;
      LinearLayout farUndoGroup = ViewBindings.findChildViewById(rootView, id);
      if (farUndoGroup == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException for any other view type.
      return new FragmentAreameaBinding((RelativeLayout) rootView, FLAmf, farBaiduMap, farBtnBack,
          farBtnClear, farBtnLocation, farBtnNavig, farBtnPoint, farBtnSave, farBtnSearch,
          farBtnUndo, farDataGroup, farMapPoint, farMesGourp, farNavigGourp, farPointGroup,
          farTxtArea, farTxtMu, farTxtPerimeter, farUndoGroup, top);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/far_btn_point for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a required view fails here at bind time
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
