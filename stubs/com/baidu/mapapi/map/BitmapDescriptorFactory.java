// Stand-in for the Baidu map SDK's BitmapDescriptorFactory: creates marker icons.
package com.baidu.mapapi.map;

/**
 * Factory for marker icons.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * @param resourceId a drawable resource id; it is only kept, not loaded
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
