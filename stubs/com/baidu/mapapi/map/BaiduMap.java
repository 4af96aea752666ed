// Stand-in for the Baidu map SDK's BaiduMap (the map controller; no tiles are drawn here): keeps the
// map type, camera status, location layer and overlays, and reports camera moves to a listener.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map shown by a MapView. When the location layer is enabled in FOLLOWING mode,
 * setMyLocationData moves the centre to the fix and, as a real map does once it has rendered,
 * later reports the new status to onMapStatusChangeFinish on the main looper.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /** Zoom level of a new map. */
    private static final float DEFAULT_ZOOM = 12f;

    /**
     * Receives camera changes. Only onMapStatusChangeFinish is called by this stand-in.
     */
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OverlayOptions> overlays = new ArrayList<>();

    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus mapStatus = new MapStatus(null, DEFAULT_ZOOM);
    private MyLocationConfiguration locationConfiguration;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Applies the update's zoom, and its target when it has one. No listener call is made.
     */
    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) return;
        MapStatus s = update.status;
        LatLng target = s.target != null ? s.target : mapStatus.target;
        float zoom = Float.isNaN(s.zoom) ? mapStatus.zoom : s.zoom;
        mapStatus = new MapStatus(target, zoom);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.locationConfiguration = configuration;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    /**
     * Shows a fix on the location layer. With the layer enabled in FOLLOWING mode, the map
     * centre moves to the fix and the listener set when the post runs is told.
     */
    public void setMyLocationData(MyLocationData data) {
        this.locationData = data;
        if (data == null || !myLocationEnabled || locationConfiguration == null) return;
        if (locationConfiguration.mode != MyLocationConfiguration.LocationMode.FOLLOWING) return;

        final MapStatus moved = new MapStatus(new LatLng(data.latitude, data.longitude), mapStatus.zoom);
        mapStatus = moved;
        // The listener is read when the post runs: callers may register it just after this call.
        mainHandler.post(() -> {
            OnMapStatusChangeListener listener = statusChangeListener;
            if (listener != null) listener.onMapStatusChangeFinish(moved);
        });
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public void addOverlay(OverlayOptions options) {
        if (options != null) overlays.add(options);
    }

    /**
     * @return the overlays added since the last clear(), in order (read-only)
     */
    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    /** Removes every overlay. */
    public void clear() {
        overlays.clear();
    }
}
