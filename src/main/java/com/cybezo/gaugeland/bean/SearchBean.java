package com.cybezo.gaugeland.bean;

/**
 * One place found by the search: its name, its address text and its coordinates.
 */
public class SearchBean {
    private final String name;
    private final String location;
    private final double latitude;
    private final double longitude;

    public SearchBean(String name, String location, double latitude, double longitude) {
        this.name = name;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
