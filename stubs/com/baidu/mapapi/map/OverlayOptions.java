// Stand-in for the Baidu map SDK's OverlayOptions: base type of everything added with BaiduMap.addOverlay.
package com.baidu.mapapi.map;

/**
 * Description of a map overlay (marker, polygon, polyline).
 */
public abstract class OverlayOptions {
}
