/*
 * Keeps its own list of the watchers added through it, beside the platform's, so that
 * clearTextChangedListeners can detach all of them at once. Adding and removing go through the
 * overrides, which keep both lists in step.
 */
package com.cybezo.gaugeland.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * An EditText that remembers its TextWatchers, so clearTextChangedListeners can remove them all.
 */
public class ExtendedEditText extends EditText {
    /**
     * Filled lazily: the super constructor may add a watcher before the fields are initialised.
     */
    private ArrayList<TextWatcher> mListeners;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        // Null when nothing was ever added. The platform removal still runs and has nothing to
        // remove.
        if (mListeners != null) {
            mListeners.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (mListeners != null) {
            for (TextWatcher watcher : mListeners) {
                // Calls super directly. Calling this.removeTextChangedListener would remove from
                // mListeners during the loop and throw ConcurrentModificationException.
                super.removeTextChangedListener(watcher);
            }
            // Cleared after the loop, so later additions start from an empty list.
            mListeners.clear();
        }
    }
}
