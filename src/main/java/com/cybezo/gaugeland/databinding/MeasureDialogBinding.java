/*
 * Binds the measure_dialog layout: a LinearLayout holding two LinearLayouts, mdi_btn_cancel and
 * mdi_btn_ok, and two EditText fields, mdi_edit_bank and mdi_edit_width. inflate builds the tree
 * and hands it to bind, which returns a holder only if all four children exist and otherwise
 * throws a NullPointerException naming the first missing one.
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

public final class MeasureDialogBinding implements ViewBinding {
  /**
   * Same object as the bind argument, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mdiBtnCancel;

  @NonNull
  public final LinearLayout mdiBtnOk;

  @NonNull
  public final EditText mdiEditBank;

  @NonNull
  public final EditText mdiEditWidth;

  /**
   * Private; stores the four children that bind has already found.
   */
  private MeasureDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mdiBtnCancel,
      @NonNull LinearLayout mdiBtnOk, @NonNull EditText mdiEditBank,
      @NonNull EditText mdiEditWidth) {
    this.rootView = rootView;
    this.mdiBtnCancel = mdiBtnCancel;
    this.mdiBtnOk = mdiBtnOk;
    this.mdiEditBank = mdiEditBank;
    this.mdiEditWidth = mdiEditWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; the addView below does it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.measure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // After a break, id holds the id that was not found. For example, a layout without
    // mdi_edit_bank passes the two button lookups and breaks with id set to R.id.mdi_edit_bank.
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

      id = R.id.mdi_edit_bank;
      EditText mdiEditBank = ViewBindings.findChildViewById(rootView, id);
      if (mdiEditBank == null) {
        break missingId;
      }

      id = R.id.mdi_edit_width;
      EditText mdiEditWidth = ViewBindings.findChildViewById(rootView, id);
      if (mdiEditWidth == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new MeasureDialogBinding((LinearLayout) rootView, mdiBtnCancel, mdiBtnOk, mdiEditBank,
          mdiEditWidth);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
