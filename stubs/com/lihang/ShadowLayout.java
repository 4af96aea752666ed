// Stand-in for the ShadowLayout library's view (shadow drawing not rebuilt): a plain FrameLayout used
// as a clickable container in layouts.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container; its shadow and corner attributes are ignored.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
