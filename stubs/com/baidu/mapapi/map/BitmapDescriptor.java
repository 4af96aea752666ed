// Stand-in for the Baidu map SDK's BitmapDescriptor: an icon for map markers, kept as a resource id.
package com.baidu.mapapi.map;

/**
 * A marker image, identified by its drawable resource id.
 */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
