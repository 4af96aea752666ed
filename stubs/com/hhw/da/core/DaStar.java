// Stand-in for the DaStar ad service (not rebuilt here): every ad request is accepted and shows nothing.
package com.hhw.da.core;

import android.app.Activity;

/**
 * Ad service entry point. The requests do nothing visible.
 */
public class DaStar {
    private static final DaStar INSTANCE = new DaStar();

    private DaStar() {
    }

    public static DaStar get() {
        return INSTANCE;
    }

    /**
     * Banner request: key/value give the banner size (e.g. "hight", 90) and key2/containerId name
     * the view it would fill. Nothing is shown.
     */
    public void getDaBlsAd(Activity activity, String key, int value, String key2, String containerId) {
    }

    /** Interstitial request. Nothing is shown. */
    public void getDaChapinAd(Activity activity) {
    }
}
