/*
 * An immutable holder for one row of the history table, as read back through the history database
 * operations. Every field is set once in the constructor and only exposed by getters.
 */
package com.cybezo.gaugeland.bean;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * One saved measurement: type 0 is a plot, 1 ridge blocks. The totals are the texts shown when
 * it was saved, units included.
 */
public class MeasHistoryBean {
    private final int id;
    private final int type;
    private final String location;
    private final String area;
    private final String mucount;
    private final String perimeter;
    private final String date;
    /**
     * Only the reference is final. getLatLngs returns this same list, so a caller that changes it
     * changes the bean's points as well.
     */
    private final ArrayList<LatLng> latLngs;

    public MeasHistoryBean(int id, int type, String location, String area, String mucount, String perimeter,
                           String date, ArrayList<LatLng> latLngs) {
        this.id = id;
        this.type = type;
        this.location = location;
        this.area = area;
        this.mucount = mucount;
        this.perimeter = perimeter;
        this.date = date;
        this.latLngs = latLngs;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public String getArea() {
        return area;
    }

    public String getMucount() {
        return mucount;
    }

    public String getPerimeter() {
        return perimeter;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<LatLng> getLatLngs() {
        return latLngs;
    }
}
