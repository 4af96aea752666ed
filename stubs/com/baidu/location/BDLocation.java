// Stand-in for the Baidu location SDK's BDLocation: one position fix handed to location listeners.
package com.baidu.location;

/**
 * A fix: position in degrees, altitude in metres, radius (accuracy) in metres, direction
 * (bearing) in degrees.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private double altitude;
    private float radius;
    private float direction;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }
}
