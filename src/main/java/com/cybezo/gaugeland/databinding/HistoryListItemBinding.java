/*
 * Binds the history_list_item layout: a LinearLayout row with a check box, an image and six text
 * views, all looked up by id. The inflate overloads inflate the row and delegate to bind. bind
 * collects the eight children in a fixed order and stops at the first absent one with a
 * NullPointerException naming it; otherwise it builds an immutable holder over that row's views.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybezo.gaugeland.R;

public final class HistoryListItemBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, exactly the View given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Note the hit prefix: this field is filled from R.id.hit_loc_name, unlike the hli ids of the
   * other fields.
   */
  @NonNull
  public final TextView hitLocName;

  @NonNull
  public final CheckBox hliCheckBox;

  @NonNull
  public final ImageView hliImgNavig;

  @NonNull
  public final TextView hliItemArea;

  @NonNull
  public final TextView hliItemDate;

  @NonNull
  public final TextView hliItemMucount;

  @NonNull
  public final TextView hliItemPerimeter;

  @NonNull
  public final TextView hliMeasureType;

  /**
   * Private and unchecked; bind is the sole caller and supplies only views it has found.
   */
  private HistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hitLocName,
      @NonNull CheckBox hliCheckBox, @NonNull ImageView hliImgNavig, @NonNull TextView hliItemArea,
      @NonNull TextView hliItemDate, @NonNull TextView hliItemMucount,
      @NonNull TextView hliItemPerimeter, @NonNull TextView hliMeasureType) {
    this.rootView = rootView;
    this.hitLocName = hitLocName;
    this.hliCheckBox = hliCheckBox;
    this.hliImgNavig = hliImgNavig;
    this.hliItemArea = hliItemArea;
    this.hliItemDate = hliItemDate;
    this.hliItemMucount = hliItemMucount;
    this.hliItemPerimeter = hliItemPerimeter;
    this.hliMeasureType = hliMeasureType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is never done by the inflater call
    // itself.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Before each lookup, id is set to the id searched next, so a break carries the failing id
    // out. For example, if hli_item_date is missing, four views are found, id equals
    // R.id.hli_item_date, and the throw reports it.
    missingId: {
      id = R.id.hit_loc_name;
      TextView hitLocName = ViewBindings.findChildViewById(rootView, id);
      if (hitLocName == null) {
        break missingId;
      }

      id = R.id.hli_check_box;
      // Typed as CheckBox; the view found under this id is assumed to be one.
      CheckBox hliCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hliCheckBox == null) {
        break missingId;
      }

      id = R.id.hli_img_navig;
      ImageView hliImgNavig = ViewBindings.findChildViewById(rootView, id);
      if (hliImgNavig == null) {
        break missingId;
      }

      id = R.id.hli_item_area;
      TextView hliItemArea = ViewBindings.findChildViewById(rootView, id);
      if (hliItemArea == null) {
        break missingId;
      }

      id = R.id.hli_item_date;
      TextView hliItemDate = ViewBindings.findChildViewById(rootView, id);
      if (hliItemDate == null) {
        break missingId;
      }

      id = R.id.hli_item_mucount;
      TextView hliItemMucount = ViewBindings.findChildViewById(rootView, id);
      if (hliItemMucount == null) {
        break missingId;
      }

      id = R.id.hli_item_perimeter;
      TextView hliItemPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (hliItemPerimeter == null) {
        break missingId;
      }

      id = R.id.hli_measure_type;
      TextView hliMeasureType = ViewBindings.findChildViewById(rootView, id);
      if (hliMeasureType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the root is a LinearLayout.
      return new HistoryListItemBinding((LinearLayout) rootView, hitLocName, hliCheckBox,
          hliImgNavig, hliItemArea, hliItemDate, hliItemMucount, hliItemPerimeter, hliMeasureType);
    }
    // Turns the integer id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
