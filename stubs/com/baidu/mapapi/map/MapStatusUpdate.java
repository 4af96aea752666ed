// Stand-in for the Baidu map SDK's MapStatusUpdate: a request to move the map to a MapStatus.
package com.baidu.mapapi.map;

/**
 * Wraps the MapStatus that BaiduMap.setMapStatus applies.
 */
public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    public MapStatus getMapStatus() {
        return status;
    }
}
