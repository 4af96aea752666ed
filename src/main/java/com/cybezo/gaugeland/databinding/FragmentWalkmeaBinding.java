/*
 * Holds typed references to the views of the fragment_walkmea layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds all seventeen child views by id and, only when every one is present, passes
 * them with the root to the private constructor. A missing view ends in a NullPointerException
 * that names its id. Every reference is fixed at construction, so one instance stays tied to one
 * inflated view tree.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentWalkmeaBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLWmf;

  @NonNull
  public final MapView fwaBaiduMap;

  @NonNull
  public final CardView fwaBtnBack;

  @NonNull
  public final ShadowLayout fwaBtnClear;

  @NonNull
  public final CardView fwaBtnLocation;

  @NonNull
  public final CardView fwaBtnSearch;

  @NonNull
  public final ShadowLayout fwaBtnStart;

  @NonNull
  public final TextView fwaClearHint;

  @NonNull
  public final LinearLayout fwaHintGroup;

  @NonNull
  public final LinearLayout fwaItmeGroup;

  @NonNull
  public final TextView fwaStartHint;

  @NonNull
  public final TextView fwaTxtArea;

  @NonNull
  public final TextView fwaTxtMu;

  @NonNull
  public final TextView fwaTxtPerimeter;

  @NonNull
  public final FrameLayout fwaWalkGroup;

  @NonNull
  public final TextView fwaWalkTime;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so instances come only from bind. It stores its arguments as given and checks
   * nothing, relying on bind to have found each view.
   */
  private FragmentWalkmeaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLWmf,
      @NonNull MapView fwaBaiduMap, @NonNull CardView fwaBtnBack,
      @NonNull ShadowLayout fwaBtnClear, @NonNull CardView fwaBtnLocation,
      @NonNull CardView fwaBtnSearch, @NonNull ShadowLayout fwaBtnStart,
      @NonNull TextView fwaClearHint, @NonNull LinearLayout fwaHintGroup,
      @NonNull LinearLayout fwaItmeGroup, @NonNull TextView fwaStartHint,
      @NonNull TextView fwaTxtArea, @NonNull TextView fwaTxtMu, @NonNull TextView fwaTxtPerimeter,
      @NonNull FrameLayout fwaWalkGroup, @NonNull TextView fwaWalkTime,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.FLWmf = FLWmf;
    this.fwaBaiduMap = fwaBaiduMap;
    this.fwaBtnBack = fwaBtnBack;
    this.fwaBtnClear = fwaBtnClear;
    this.fwaBtnLocation = fwaBtnLocation;
    this.fwaBtnSearch = fwaBtnSearch;
    this.fwaBtnStart = fwaBtnStart;
    this.fwaClearHint = fwaClearHint;
    this.fwaHintGroup = fwaHintGroup;
    this.fwaItmeGroup = fwaItmeGroup;
    this.fwaStartHint = fwaStartHint;
    this.fwaTxtArea = fwaTxtArea;
    this.fwaTxtMu = fwaTxtMu;
    this.fwaTxtPerimeter = fwaTxtPerimeter;
    this.fwaWalkGroup = fwaWalkGroup;
    this.fwaWalkTime = fwaWalkTime;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkmeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated on its own and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkmeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only lets the inflater build the root's layout
    // params; any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_walkmea, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalkmeaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // For example, if fwa_btn_back is absent, FL_wmf and fwa_baidu_map are found, id becomes
    // R.id.fwa_btn_back, and the break jumps to the exception below.
    missingId: {
      id = R.id.FL_wmf;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; the assignment relies on the found view being a FrameLayout.
      FrameLayout FLWmf = ViewBindings.findChildViewById(rootView, id);
      if (FLWmf == null) {
        break missingId;
      }

      id = R.id.fwa_baidu_map;
      MapView fwaBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (fwaBaiduMap == null) {
        break missingId;
      }

      id = R.id.fwa_btn_back;
      CardView fwaBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fwaBtnBack == null) {
        break missingId;
      }

      id = R.id.fwa_btn_clear;
      ShadowLayout fwaBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (fwaBtnClear == null) {
        break missingId;
      }

      id = R.id.fwa_btn_location;
      CardView fwaBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (fwaBtnLocation == null) {
        break missingId;
      }

      id = R.id.fwa_btn_search;
      CardView fwaBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (fwaBtnSearch == null) {
        break missingId;
      }

      id = R.id.fwa_btn_start;
      ShadowLayout fwaBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (fwaBtnStart == null) {
        break missingId;
      }

      id = R.id.fwa_clear_hint;
      TextView fwaClearHint = ViewBindings.findChildViewById(rootView, id);
      if (fwaClearHint == null) {
        break missingId;
      }

      id = R.id.fwa_hint_group;
      LinearLayout fwaHintGroup = ViewBindings.findChildViewById(rootView, id);
      if (fwaHintGroup == null) {
        break missingId;
      }

      id = R.id.fwa_itme_group;
      LinearLayout fwaItmeGroup = ViewBindings.findChildViewById(rootView, id);
      if (fwaItmeGroup == null) {
        break missingId;
      }

      id = R.id.fwa_start_hint;
      TextView fwaStartHint = ViewBindings.findChildViewById(rootView, id);
      if (fwaStartHint == null) {
        break missingId;
      }

      id = R.id.fwa_txt_area;
      TextView fwaTxtArea = ViewBindings.findChildViewById(rootView, id);
      if (fwaTxtArea == null) {
        break missingId;
      }

      id = R.id.fwa_txt_mu;
      TextView fwaTxtMu = ViewBindings.findChildViewById(rootView, id);
      if (fwaTxtMu == null) {
        break missingId;
      }

      id = R.id.fwa_txt_perimeter;
      TextView fwaTxtPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (fwaTxtPerimeter == null) {
        break missingId;
      }

      id = R.id.fwa_walk_group;
      FrameLayout fwaWalkGroup = ViewBindings.findChildViewById(rootView, id);
      if (fwaWalkGroup == null) {
        break missingId;
      }

      id = R.id.fwa_walk_time;
      TextView fwaWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (fwaWalkTime == null) {
        break missingId;
      }

      id = R.id.top;
      // Last lookup: reaching the return means all seventeen views were found, and the lookup
      // order only decides which missing id gets reported first.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentWalkmeaBinding((RelativeLayout) rootView, FLWmf, fwaBaiduMap,
          fwaBtnBack, fwaBtnClear, fwaBtnLocation, fwaBtnSearch, fwaBtnStart, fwaClearHint,
          fwaHintGroup, fwaItmeGroup, fwaStartHint, fwaTxtArea, fwaTxtMu, fwaTxtPerimeter,
          fwaWalkGroup, fwaWalkTime, top);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
