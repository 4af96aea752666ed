// Stand-in for the Baidu map SDK's MapStatus: the map's centre (target) and zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A map camera state. target is null when the status does not name a centre; a NaN zoom means
 * "keep the current zoom" when the status is applied.
 */
public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /**
     * Builds a MapStatus that names no centre; an unset zoom is left for the map to keep.
     */
    public static class Builder {
        private float zoom = Float.NaN;

        public Builder() {
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(null, zoom);
        }
    }
}
