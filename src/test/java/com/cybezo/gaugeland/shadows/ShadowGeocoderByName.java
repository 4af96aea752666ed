package com.cybezo.gaugeland.shadows;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Plays the host's geocoder: Robolectric 4.18.1 does not shadow Geocoder.getFromLocationName at
 * SDK 35 (the call waits and throws). Answers from a list that a test sets.
 */
@Implements(Geocoder.class)
public class ShadowGeocoderByName {
    private static List<Address> fromLocationName = new ArrayList<>();

    public static void setFromLocationName(List<Address> list) {
        fromLocationName = new ArrayList<>(list);
    }

    @Resetter
    public static void reset() {
        fromLocationName = new ArrayList<>();
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return new ArrayList<>(fromLocationName.subList(0, Math.min(maxResults, fromLocationName.size())));
    }
}
