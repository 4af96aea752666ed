/*
 * Declares one no-argument callback method for a location-result event.
 */
package com.cybezo.gaugeland.callback;

public interface FragmentEventCallback {

    void onLocationResult();
}
