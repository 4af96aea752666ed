// Stand-in for the Baidu location SDK's LocationClient: hands on to Android's LocationManager (GPS
// provider) and passes each fix to the registered listeners as a BDLocation.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Periodic location client. start() asks the GPS provider for updates every scan span ms; a
 * missing location permission makes start() do nothing. stop() ends the updates.
 */
public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private LocationManager locationManager;
    private boolean started;

    /** Turns each Android fix into a BDLocation; delivered on the main looper. */
    @SuppressWarnings("deprecation")
    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            dispatch(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) listeners.add(listener);
    }

    /**
     * Starts GPS updates. Without the location permission nothing starts: the permission is
     * checked first (test doubles of LocationManager may not enforce it), and a SecurityException
     * is swallowed.
     */
    public void start() {
        if (started || !hasLocationPermission()) return;
        LocationManager manager = getLocationManager();
        if (manager == null) return;
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, Math.max(0, option.getScanSpan()),
                    0f, androidListener, Looper.getMainLooper());
            started = true;
        } catch (SecurityException e) {
            // no location permission: stay stopped
        }
    }

    /** Stops the updates; no listener is called afterwards. */
    public void stop() {
        if (!started) return;
        started = false;
        LocationManager manager = getLocationManager();
        if (manager != null) manager.removeUpdates(androidListener);
    }

    private boolean hasLocationPermission() {
        if (context == null) return false;
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private LocationManager getLocationManager() {
        if (locationManager == null && context != null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }

    private void dispatch(Location location) {
        if (!started || location == null) return;
        BDLocation bd = new BDLocation();
        bd.setLatitude(location.getLatitude());
        bd.setLongitude(location.getLongitude());
        bd.setAltitude(location.getAltitude());
        bd.setRadius(location.getAccuracy());
        bd.setDirection(location.getBearing());
        // a copy, so a listener may register another one while being called
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(bd);
        }
    }
}
