/*
 * Gives typed, final access to the four required views of the fragment_user layout. inflate
 * creates the tree and attaches it to a parent on request, then calls bind. bind looks the views
 * up by ID in a fixed order and builds the object, or throws NullPointerException naming the first
 * ID it could not find.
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

public final class FragmentUserBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so any other root class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout FLMe;
    @NonNull
    public final LinearLayout LLFeedback;
    @NonNull
    public final LinearLayout LLPrivacy;
    @NonNull
    public final LinearLayout LLTerm;

    private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout FLMe,
                                @NonNull LinearLayout LLFeedback, @NonNull LinearLayout LLPrivacy,
                                @NonNull LinearLayout LLTerm) {
        this.rootView = rootView;
        this.FLMe = FLMe;
        this.LLFeedback = LLFeedback;
        this.LLPrivacy = LLPrivacy;
        this.LLTerm = LLTerm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with false returns the root itself rather than parent, and parent still
        // provides layout parameters for it.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that it names the failing view once a break leaves the
        // block.
        int id;
        missingId:
        {
            id = R.id.FL_me;
            FrameLayout FLMe = ViewBindings.findChildViewById(rootView, id);
            if (FLMe == null) {
                break missingId;
            }

            id = R.id.LL_feedback;
            LinearLayout LLFeedback = ViewBindings.findChildViewById(rootView, id);
            if (LLFeedback == null) {
                break missingId;
            }

            // Example: if LL_privacy is absent, FL_me and LL_feedback are found, this lookup
            // breaks with id = R.id.LL_privacy, and LL_term is never searched.
            id = R.id.LL_privacy;
            LinearLayout LLPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (LLPrivacy == null) {
                break missingId;
            }

            id = R.id.LL_term;
            LinearLayout LLTerm = ViewBindings.findChildViewById(rootView, id);
            if (LLTerm == null) {
                break missingId;
            }

            // Only reached when all four lookups found a view, so no field of the new object is
            // null.
            return new FragmentUserBinding((LinearLayout) rootView, FLMe, LLFeedback, LLPrivacy, LLTerm);
        }
        // The message carries the full name, e.g. "com.cybezo.gaugeland:id/LL_term".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
