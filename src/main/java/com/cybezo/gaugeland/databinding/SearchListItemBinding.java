/*
 * Binds the search_list_item layout: a LinearLayout row with two TextViews, sli_txt_location and
 * sli_txt_name. inflate hands the new tree to bind, which returns a holder if both children are
 * found and otherwise throws a NullPointerException naming the missing one.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybezo.gaugeland.R;

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sliTxtLocation;

  @NonNull
  public final TextView sliTxtName;

  /**
   * Private; bind supplies both children after finding them.
   */
  private SearchListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sliTxtLocation,
      @NonNull TextView sliTxtName) {
    this.rootView = rootView;
    this.sliTxtLocation = sliTxtLocation;
    this.sliTxtName = sliTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the row where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachToParent true demands a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id tracks the lookup in progress. If sli_txt_name is absent, sli_txt_location is found first
    // and the break leaves id at R.id.sli_txt_name.
    missingId: {
      id = R.id.sli_txt_location;
      TextView sliTxtLocation = ViewBindings.findChildViewById(rootView, id);
      if (sliTxtLocation == null) {
        break missingId;
      }

      id = R.id.sli_txt_name;
      TextView sliTxtName = ViewBindings.findChildViewById(rootView, id);
      if (sliTxtName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new SearchListItemBinding((LinearLayout) rootView, sliTxtLocation, sliTxtName);
    }
    // The id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
