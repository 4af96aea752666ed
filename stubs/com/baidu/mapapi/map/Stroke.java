// Stand-in for the Baidu map SDK's Stroke: outline width and colour of a polygon.
package com.baidu.mapapi.map;

/**
 * An outline: width in pixels and ARGB colour.
 */
public class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int width, int color) {
        this.strokeWidth = width;
        this.color = color;
    }
}
