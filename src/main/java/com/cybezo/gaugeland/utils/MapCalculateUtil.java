package com.cybezo.gaugeland.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图计算工具类
 *
 *  用于计算面积、坐标位移等。
 */
public class MapCalculateUtil  {


    /**
     * 用球面三角公式计算面积
     * @param positions 位置集合
     * @return 面积m2
     */
    public static int getArea(List<LatLng> positions) {
        int area = 0;
        // A point equal to the one before it (the first one's is the last) adds no corner, and
        // its zero-length edge would turn the angle into NaN, so it is left out.
        List<LatLng> distinct = new ArrayList<>();
        for (int i = 0; i < positions.size(); i++) {
            LatLng point = positions.get(i);
            LatLng before = positions.get((i + positions.size() - 1) % positions.size());
            if (point.latitude != before.latitude || point.longitude != before.longitude) distinct.add(point);
        }
        positions = distinct;
        int len = positions.size();
        // Fewer than three points enclose nothing, so the area is 0.
        if (len < 3) return 0;
        double res = 0.0;
        double res_plus = 0.0;
        double res_minus = 0.0;
        double count_plus = 0.0;
        double count_minus = 0.0;
        // Indices wrap around: vertex 0 uses the last point as its predecessor, and the last
        // vertex uses point 0 as its successor.
        for (int i = 0; i < len; i++) {
            double p1x = 0;
            double p1y = 0;
            double p2x = 0;
            double p2y = 0;
            double p3x = 0;
            double p3y = 0;
            if (i == 0) {
                int last = len - 1;
                p1x = positions.get(last).longitude * Math.PI / 180.0;
                p1y = positions.get(last).latitude * Math.PI / 180.0;
                p2x = positions.get(0).longitude * Math.PI / 180.0;
                p2y = positions.get(0).latitude * Math.PI / 180.0;
                p3x = positions.get(1).longitude * Math.PI / 180.0;
                p3y = positions.get(1).latitude * Math.PI / 180.0;
            } else if (i == len - 1) {
                p1x = positions.get(i - 1).longitude * Math.PI / 180.0;
                p1y = positions.get(i - 1).latitude * Math.PI / 180.0;
                p2x = positions.get(i).longitude * Math.PI / 180.0;
                p2y = positions.get(i).latitude * Math.PI / 180.0;
                p3x = positions.get(0).longitude * Math.PI / 180.0;
                p3y = positions.get(0).latitude * Math.PI / 180.0;
            } else {
                p1x = positions.get(i - 1).longitude * Math.PI / 180.0;
                p1y = positions.get(i - 1).latitude * Math.PI / 180.0;
                p2x = positions.get(i).longitude * Math.PI / 180.0;
                p2y = positions.get(i).latitude * Math.PI / 180.0;
                p3x = positions.get(i + 1).longitude * Math.PI / 180.0;
                p3y = positions.get(i + 1).latitude * Math.PI / 180.0;
            }
            double d1x= Math.cos(p2y)*Math.cos(p2x);
            double d1y= Math.cos(p2y)*Math.sin(p2x);
            double d1z= Math.sin(p2y);

            double d2x= Math.cos(p1y)*Math.cos(p1x);
            double d2y= Math.cos(p1y)*Math.sin(p1x);
            double d2z= Math.sin(p1y);

            double d3x = Math.cos(p3y)*Math.cos(p3x);
            double d3y = Math.cos(p3y)*Math.sin(p3x);
            double d3z = Math.sin(p3y);
            //上面是把经纬转换成三维空间中坐标（x,y,z）
            //下面计算夹角
            double one_d = (d1x * d1x + d1y * d1y + d1z * d1z);
            //向量d1d2 = 向量od2⊥ - 向量od1
            double two_d_dot = d1x * d2x + d1y * d2y + d1z * d2z;
            // d1 is a unit vector, so one_d is 1. Scaling the neighbour onto the tangent plane at
            // d1 and subtracting d1 gives the surface direction toward it. This needs the
            // neighbour's dot product with d1 to be nonzero.
            double two_d_len = one_d / two_d_dot;
            d2x = two_d_len * d2x - d1x;
            d2y = two_d_len * d2y - d1y;
            d2z = two_d_len * d2z - d1z;
            one_d = (d1x * d1x + d1y * d1y + d1z * d1z);
            double three_d_dot = d1x * d3x + d1y * d3y + d1z * d3z;
            double three_d_len = one_d / three_d_dot;
            d3x = three_d_len * d3x - d1x;
            d3y = three_d_len * d3y - d1y;
            d3z = three_d_len * d3z - d1z;
            three_d_dot = d2x * d3x + d2y * d3y + d2z * d3z;
            // 叉积 d3 × d2，用于判断转向
            double crossx = d3y * d2z - d3z * d2y;
            double crossy = d3z * d2x - d3x * d2z;
            double crossz = d3x * d2y - d3y * d2x;
            // Angle at the vertex between the two tangent directions, in the range 0 to π. atan2
            // keeps it exact near 0 and π, where acos of the cosine loses it: a point on a
            // straight edge would add hundreds of thousands of m².
            double alpha = Math.atan2(Math.sqrt(crossx * crossx + crossy * crossy + crossz * crossz), three_d_dot);
            // The sign of the cross product along the vertex's own position vector shows which way
            // the path turns. It is divided by whichever component of d1 is nonzero.
            double sign;
            if (d1x != 0.0)
                sign = crossx / d1x;
            else if (d1y != 0.0)
                sign = crossy / d1y;
            else
                sign = crossz / d1z;
            if (sign > 0.0) {
                res_plus += alpha;
                count_plus++;
            } else {
                res_minus += alpha;
                count_minus++;
            }
        }
        // A vertex's interior angle is alpha on one turn side and 2π − alpha on the other. Both
        // orientations are summed, and the one exceeding (n−2)π by less than one radian is kept.
        double res_left = count_minus * 2.0 * Math.PI - res_minus + res_plus;
        double res_right = count_plus * 2.0 * Math.PI - res_plus + res_minus;
        if (res_plus > res_minus) {
            res = (res_left - (len - 2) * Math.PI < 1.0) ? res_left : res_right;
        } else {
            res = (res_right - (len - 2) * Math.PI < 1.0) ? res_right : res_left;
        }
        // Spherical excess in radians. Example: triangle angles summing to π + 0.000001 give
        // 0.000001 × 6378137² ≈ 40,680,631 m².
        res = (res - (len - 2) * Math.PI);//减去（n-2）个180度的弧度，为有向面积
        double RADIUS = 6378137;//地球半径 m
        // floor rounds down, so the result is in whole square metres.
        area = (int) Math.floor(res * RADIUS * RADIUS);//计算平方米的面积

        return area;
    }

    /**
     * 通过米坐标位移，获得经纬度
     *
     * @param distance  米
     * @param a         纬度
     * @param b         经度
     * @return 经纬度坐标
     */
    public static LatLng dist2locat(float distance,double a,double b){
        // Longitude offset is distance × 360 / (n × cos(a)), a in degrees. The latitude offset is
        // a fixed constant, whatever the distance.
        double n=4.003264288386687E7;
        float r=360;
        //经度
        double longitude = distance*r/(n*Math.cos(Math.toRadians(a)));
        //纬度偏移为固定值
        double latitude  = 8.992661340005603e-06;
        return new LatLng(latitude+a,longitude+b);
    }


}
