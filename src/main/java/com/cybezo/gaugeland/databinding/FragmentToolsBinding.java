/*
 * Binds the fragment_tools layout to seven typed, final fields: a frame layout and six clickable
 * layout groups. inflate builds the view tree, attaches it only when asked, and passes the root to
 * bind. bind finds each view by ID in a fixed order and builds the object through the private
 * constructor. If any ID is absent, bind throws NullPointerException naming the first missing one
 * in that order.
 */
package com.cybezo.gaugeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybezo.gaugeland.R;

public final class FragmentToolsBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind, so a layout with a different root class fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Non-null on any built instance, as are the other view fields, because bind only constructs
     * after every lookup succeeds.
     */
    @NonNull
    public final FrameLayout FLTool;
    @NonNull
    public final LinearLayout ftoBtnCareage;
    @NonNull
    public final LinearLayout ftoBtnDistance;
    @NonNull
    public final LinearLayout ftoBtnDrive;
    @NonNull
    public final LinearLayout ftoBtnLand;
    @NonNull
    public final LinearLayout ftoBtnLenght;
    @NonNull
    public final LinearLayout ftoBtnWalk;

    /**
     * Parameters match the order of the lookups in bind, and each one is stored unchanged in its
     * field.
     */
    private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout FLTool,
                                 @NonNull LinearLayout ftoBtnCareage, @NonNull LinearLayout ftoBtnDistance,
                                 @NonNull LinearLayout ftoBtnDrive, @NonNull LinearLayout ftoBtnLand,
                                 @NonNull LinearLayout ftoBtnLenght, @NonNull LinearLayout ftoBtnWalk) {
        this.rootView = rootView;
        this.FLTool = FLTool;
        this.ftoBtnCareage = ftoBtnCareage;
        this.ftoBtnDistance = ftoBtnDistance;
        this.ftoBtnDrive = ftoBtnDrive;
        this.ftoBtnLand = ftoBtnLand;
        this.ftoBtnLenght = ftoBtnLenght;
        this.ftoBtnWalk = ftoBtnWalk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false makes inflate return the inflated root rather than parent, while parent still
        // supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        // parent must be non-null here, or addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.FL_tool;
            FrameLayout FLTool = ViewBindings.findChildViewById(rootView, id);
            if (FLTool == null) {
                break missingId;
            }

            id = R.id.fto_btn_careage;
            LinearLayout ftoBtnCareage = ViewBindings.findChildViewById(rootView, id);
            if (ftoBtnCareage == null) {
                break missingId;
            }

            id = R.id.fto_btn_distance;
            LinearLayout ftoBtnDistance = ViewBindings.findChildViewById(rootView, id);
            if (ftoBtnDistance == null) {
                break missingId;
            }

            id = R.id.fto_btn_drive;
            LinearLayout ftoBtnDrive = ViewBindings.findChildViewById(rootView, id);
            if (ftoBtnDrive == null) {
                break missingId;
            }

            // Example: if fto_btn_land is missing, FL_tool and the next three lookups succeed, and
            // this one breaks with id = R.id.fto_btn_land. fto_btn_lenght and fto_btn_walk are
            // never searched.
            id = R.id.fto_btn_land;
            LinearLayout ftoBtnLand = ViewBindings.findChildViewById(rootView, id);
            if (ftoBtnLand == null) {
                break missingId;
            }

            id = R.id.fto_btn_lenght;
            LinearLayout ftoBtnLenght = ViewBindings.findChildViewById(rootView, id);
            if (ftoBtnLenght == null) {
                break missingId;
            }

            id = R.id.fto_btn_walk;
            LinearLayout ftoBtnWalk = ViewBindings.findChildViewById(rootView, id);
            if (ftoBtnWalk == null) {
                break missingId;
            }

            // Reached only after all seven lookups return a view.
            return new FragmentToolsBinding((LinearLayout) rootView, FLTool, ftoBtnCareage, ftoBtnDistance,
                    ftoBtnDrive, ftoBtnLand, ftoBtnLenght, ftoBtnWalk);
        }
        // Turns the numeric ID into its full resource name, e.g.
        // "com.cybezo.gaugeland:id/fto_btn_walk".
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so no caller ever sees a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
