/*
 * Binds the savename_dialog layout: a LinearLayout with the mdi_btn_cancel and mdi_btn_ok
 * LinearLayouts and an mdi_edit_title EditText. bind finds the three children in order and builds
 * the holder, or throws a NullPointerException naming the first absent id; both inflate overloads
 * end in bind.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybezo.gaugeland.R;

public final class SavenameDialogBinding implements ViewBinding {
  /**
   * Root handed to bind, kept as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mdiBtnCancel;

  @NonNull
  public final LinearLayout mdiBtnOk;

  @NonNull
  public final EditText mdiEditTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private SavenameDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mdiBtnCancel,
      @NonNull LinearLayout mdiBtnOk, @NonNull EditText mdiEditTitle) {
    this.rootView = rootView;
    this.mdiBtnCancel = mdiBtnCancel;
    this.mdiBtnOk = mdiBtnOk;
    this.mdiEditTitle = mdiEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; passing true for attachToParent with a null parent
    // makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.savename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavenameDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The id of each pending lookup is kept in id. If mdi_edit_title is missing, both buttons are
    // found and the break leaves id at R.id.mdi_edit_title for the error message.
    missingId: {
      id = R.id.mdi_btn_cancel;
      LinearLayout mdiBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (mdiBtnCancel == null) {
        break missingId;
      }

      id = R.id.mdi_btn_ok;
      LinearLayout mdiBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (mdiBtnOk == null) {
        break missingId;
      }

      id = R.id.mdi_edit_title;
      EditText mdiEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdiEditTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, otherwise the cast fails.
      return new SavenameDialogBinding((LinearLayout) rootView, mdiBtnCancel, mdiBtnOk,
          mdiEditTitle);
    }
    // Resolves the failing id to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
