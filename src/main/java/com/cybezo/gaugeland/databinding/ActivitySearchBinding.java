/*
 * Binds the activity_search layout: a RelativeLayout root with a FrameLayout, back and clear
 * ImageViews, a ListView and an EditText. inflate inflates the layout detached, attaches it only
 * on request and passes the root to bind. bind looks up the five children in order and returns a
 * binding only if all exist, otherwise it throws naming the missing one.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybezo.gaugeland.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLSea;

  @NonNull
  public final ImageView aseBtnBack;

  @NonNull
  public final ImageView aseBtnClean;

  @NonNull
  public final ListView aseList;

  @NonNull
  public final EditText aseLocEdit;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLSea,
      @NonNull ImageView aseBtnBack, @NonNull ImageView aseBtnClean, @NonNull ListView aseList,
      @NonNull EditText aseLocEdit) {
    this.rootView = rootView;
    this.FLSea = FLSea;
    this.aseBtnBack = aseBtnBack;
    this.aseBtnClean = aseBtnClean;
    this.aseList = aseList;
    this.aseLocEdit = aseLocEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true; a
    // null parent then throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checked in this order: FL_sea, ase_btn_back, ase_btn_clean, ase_list, ase_loc_edit. For
      // example, if both the list and the edit box are absent, only ase_list is reported.
      id = R.id.FL_sea;
      FrameLayout FLSea = ViewBindings.findChildViewById(rootView, id);
      if (FLSea == null) {
        break missingId;
      }

      id = R.id.ase_btn_back;
      ImageView aseBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (aseBtnBack == null) {
        break missingId;
      }

      id = R.id.ase_btn_clean;
      ImageView aseBtnClean = ViewBindings.findChildViewById(rootView, id);
      if (aseBtnClean == null) {
        break missingId;
      }

      id = R.id.ase_list;
      ListView aseList = ViewBindings.findChildViewById(rootView, id);
      if (aseList == null) {
        break missingId;
      }

      id = R.id.ase_loc_edit;
      EditText aseLocEdit = ViewBindings.findChildViewById(rootView, id);
      if (aseLocEdit == null) {
        break missingId;
      }

      // Unlike the other layouts bound here, the root is cast to RelativeLayout; a root of another
      // type throws ClassCastException.
      return new ActivitySearchBinding((RelativeLayout) rootView, FLSea, aseBtnBack, aseBtnClean,
          aseList, aseLocEdit);
    }
    // id still holds the failed lookup, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
