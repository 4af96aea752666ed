package com.cybezo.gaugeland.utils;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Plain JUnit: getArea only needs the LatLng stand-in. Plots near 30°N 120°E. */
public class MapCalculateUtilTest {

    private static final double R = 6378137, LAT0 = 30, LNG0 = 120;

    /** A point east/north of the origin by the given metres (small-offset approximation). */
    private static LatLng at(double eastM, double northM) {
        return new LatLng(LAT0 + Math.toDegrees(northM / R),
                LNG0 + Math.toDegrees(eastM / (R * Math.cos(Math.toRadians(LAT0)))));
    }

    @Test
    public void fewerThanThreePointsGiveZero() {
        assertEquals(0, MapCalculateUtil.getArea(new ArrayList<>()));
        assertEquals(0, MapCalculateUtil.getArea(Arrays.asList(at(0, 0))));
        assertEquals(0, MapCalculateUtil.getArea(Arrays.asList(at(0, 0), at(200, 0))));
    }

    @Test
    public void squareGivesSameAreaInEitherOrder() {
        List<LatLng> square = Arrays.asList(at(0, 0), at(200, 0), at(200, 200), at(0, 200));
        int area = MapCalculateUtil.getArea(square);
        assertEquals(40000, area, 40000 * 0.03);
        List<LatLng> reversed = new ArrayList<>(square);
        Collections.reverse(reversed);
        assertEquals(area, MapCalculateUtil.getArea(reversed));
        // a repeated fix, in the middle or closing the ring, adds no corner
        assertEquals(area, MapCalculateUtil.getArea(Arrays.asList(at(0, 0), at(200, 0), at(200, 0),
                at(200, 200), at(0, 200), at(0, 0))));
        // points on the straight edges add no area
        assertEquals(area, MapCalculateUtil.getArea(Arrays.asList(at(0, 0), at(100, 0), at(200, 0),
                at(200, 100), at(200, 200), at(100, 200), at(0, 200), at(0, 100))), area * 0.05);
    }

    @Test
    public void lShapedPlot() {
        // 200 m x 200 m with a 100 m x 100 m corner cut out: 30000 m².
        List<LatLng> l = Arrays.asList(at(0, 0), at(200, 0), at(200, 100), at(100, 100),
                at(100, 200), at(0, 200));
        assertEquals(30000, MapCalculateUtil.getArea(l), 30000 * 0.03);
    }
}
