/*
 * Binds the guidepopview layout: a LinearLayout root holding six text views and one image view,
 * found by id. inflate produces the view tree and bind either collects all seven children or
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybezo.gaugeland.R;

public final class GuidepopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextloadDistance;

  @NonNull
  public final TextView nextloadName;

  @NonNull
  public final TextView nextloadTime;

  @NonNull
  public final TextView remainDistance;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView roadname;

  @NonNull
  public final ImageView turnIcon;

  /**
   * Reachable only through bind, which has already checked that every argument is non-null.
   */
  private GuidepopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextloadDistance, @NonNull TextView nextloadName,
      @NonNull TextView nextloadTime, @NonNull TextView remainDistance,
      @NonNull TextView remainTime, @NonNull TextView roadname, @NonNull ImageView turnIcon) {
    this.rootView = rootView;
    this.nextloadDistance = nextloadDistance;
    this.nextloadName = nextloadName;
    this.nextloadTime = nextloadTime;
    this.remainDistance = remainDistance;
    this.remainTime = remainTime;
    this.roadname = roadname;
    this.turnIcon = turnIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidepopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidepopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below, and only when
    // asked.
    View root = inflater.inflate(R.layout.guidepopview, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidepopviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the id being searched, so after a break it names the missing view. For
    // example, if remainTime is absent, the first four lookups succeed, id is R.id.remainTime, and
    // control falls to the throw.
    missingId: {
      id = R.id.nextload_distance;
      TextView nextloadDistance = ViewBindings.findChildViewById(rootView, id);
      if (nextloadDistance == null) {
        break missingId;
      }

      id = R.id.nextload_name;
      TextView nextloadName = ViewBindings.findChildViewById(rootView, id);
      if (nextloadName == null) {
        break missingId;
      }

      id = R.id.nextload_time;
      TextView nextloadTime = ViewBindings.findChildViewById(rootView, id);
      if (nextloadTime == null) {
        break missingId;
      }

      id = R.id.remainDistance;
      TextView remainDistance = ViewBindings.findChildViewById(rootView, id);
      if (remainDistance == null) {
        break missingId;
      }

      id = R.id.remainTime;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.roadname;
      TextView roadname = ViewBindings.findChildViewById(rootView, id);
      if (roadname == null) {
        break missingId;
      }

      // The only ImageView lookup; every other child here is typed as a TextView.
      id = R.id.turnIcon;
      ImageView turnIcon = ViewBindings.findChildViewById(rootView, id);
      if (turnIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or a ClassCastException follows.
      return new GuidepopviewBinding((LinearLayout) rootView, nextloadDistance, nextloadName,
          nextloadTime, remainDistance, remainTime, roadname, turnIcon);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
