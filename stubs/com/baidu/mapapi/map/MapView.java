// Stand-in for the Baidu map SDK's MapView (a renderer, not rebuilt here): an empty FrameLayout with a
// plain background that owns one BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The map widget. It draws no map, only a flat colour; the state lives in getMap().
 */
public class MapView extends FrameLayout {
    private static final int BACKGROUND_COLOR = 0xFFDCE3D0;

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
        setBackgroundColor(BACKGROUND_COLOR);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND_COLOR);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No zoom buttons are drawn here. */
    public void showZoomControls(boolean show) {
    }

    /** No scale bar is drawn here. */
    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Releases the map: its overlays and its status listener are dropped. */
    public void onDestroy() {
        map.clear();
        map.setOnMapStatusChangeListener(null);
    }
}
