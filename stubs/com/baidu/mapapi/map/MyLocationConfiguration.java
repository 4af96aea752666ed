// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the "my location" layer is shown.
package com.baidu.mapapi.map;

/**
 * Settings of the location layer. In FOLLOWING mode, each new location data moves the map centre.
 */
public class MyLocationConfiguration {
    /** Only FOLLOWING makes this stand-in move the map centre. */
    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public final LocationMode mode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public final int accuracyCircleFillColor;
    public final int accuracyCircleStrokeColor;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        this.mode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
        this.accuracyCircleFillColor = accuracyCircleFillColor;
        this.accuracyCircleStrokeColor = accuracyCircleStrokeColor;
    }
}
