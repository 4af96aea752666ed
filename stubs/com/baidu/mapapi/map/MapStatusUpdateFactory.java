// Stand-in for the Baidu map SDK's MapStatusUpdateFactory: creates MapStatusUpdate objects.
package com.baidu.mapapi.map;

/**
 * Factory for map status updates.
 */
public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
