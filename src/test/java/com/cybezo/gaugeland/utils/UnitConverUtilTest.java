package com.cybezo.gaugeland.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Plain JUnit: UnitConverUtil uses no Android classes. Expected values are textbook factors. */
public class UnitConverUtilTest {

    private Locale saved;

    @Before
    public void fixLocale() {
        // String.format in altitude/pressure uses the default locale; pin a '.' separator.
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** The source slot is the very input text; every other slot is within 0.01 % of expected. */
    private static void assertConverted(String input, int source, double[] expected, String[] result) {
        assertEquals(expected.length, result.length);
        assertEquals(input, result[source]);
        for (int i = 0; i < expected.length; i++) {
            if (i == source) continue;
            double got = Double.parseDouble(result[i]);
            assertEquals("slot " + i, expected[i], got, Math.abs(expected[i]) * 1e-4);
        }
    }

    @Test
    public void lengthFromOneMetre() {
        String in = "1";
        // mm, cm, dm, m, km, ft, inch, nautical mile, zhang (10/3 m), cun (1/30 m)
        assertConverted(in, 3, new double[]{1000, 100, 10, 1, 0.001, 3.28084, 39.3701,
                1 / 1852.0, 0.3, 30}, UnitConverUtil.lenghtConver(3, in));
    }

    @Test
    public void areaFromOneSquareMetre() {
        String in = "1";
        // mm², cm², dm², m², ft², in², fen (200/3 m²), mu (2000/3 m²)
        assertConverted(in, 3, new double[]{1e6, 1e4, 100, 1, 10.7639, 1550.0031, 0.015, 0.0015},
                UnitConverUtil.acreageConver(3, in));
    }

    @Test
    public void volumeFromOneLitre() {
        String in = "1";
        // mm³, cm³, dm³, m³, ft³, in³, mL, L
        assertConverted(in, 7, new double[]{1e6, 1000, 1, 0.001, 0.0353147, 61.0237, 1000, 1},
                UnitConverUtil.volumeConver(7, in));
    }

    @Test
    public void weightFromOneKilogram() {
        String in = "1";
        // mg, g, kg, oz, ct (0.2 g), t, liang (50 g), jin (500 g)
        assertConverted(in, 2, new double[]{1e6, 1000, 1, 35.27396, 5000, 0.001, 20, 2},
                UnitConverUtil.weigthConver(2, in));
    }

    @Test
    public void unknownUnitGivesAllNulls() {
        assertArrayEquals(new String[10], UnitConverUtil.lenghtConver(10, "1"));
        assertArrayEquals(new String[8], UnitConverUtil.acreageConver(-1, "1"));
        assertArrayEquals(new String[8], UnitConverUtil.volumeConver(8, "1"));
        assertArrayEquals(new String[8], UnitConverUtil.weigthConver(8, "1"));
    }

    @Test
    public void nonNumberThrowsNumberFormatException() {
        assertThrows(NumberFormatException.class, () -> UnitConverUtil.lenghtConver(3, "abc"));
        assertThrows(NumberFormatException.class, () -> UnitConverUtil.acreageConver(3, "1,5"));
        assertThrows(NumberFormatException.class, () -> UnitConverUtil.volumeConver(7, ""));
        assertThrows(NumberFormatException.class, () -> UnitConverUtil.weigthConver(2, "2kg"));
    }

    @Test
    public void altitudeMetresToFeet() {
        assertEquals("328.08", UnitConverUtil.altitudeConvert(100));
    }

    @Test
    public void pressureFromHectopascal() {
        // 1013.25 hPa = 101.325 kPa = 1.01325 bar = 760 mmHg
        assertEquals("101.325", UnitConverUtil.pressureConvert(0, 1013.25));
        assertEquals("1.013", UnitConverUtil.pressureConvert(1, 1013.25));
        assertEquals(760.0, Double.parseDouble(UnitConverUtil.pressureConvert(2, 1013.25)), 0.05);
        assertEquals("0", UnitConverUtil.pressureConvert(3, 1013.25));
    }

    @Test
    public void parseAltitudeSeaLevelFeetAndBadIndex() {
        assertEquals("0.00", UnitConverUtil.parseAltitude(0, 1013.25));
        // standard atmosphere: 500 hPa lies near 5575 m
        assertEquals(5575.21, Double.parseDouble(UnitConverUtil.parseAltitude(0, 500)), 0.01);
        double metres = Double.parseDouble(UnitConverUtil.parseAltitude(0, 900));
        double feet = Double.parseDouble(UnitConverUtil.parseAltitude(1, 900));
        assertEquals(metres * 3.28084, feet, 0.02);
        assertEquals("index error", UnitConverUtil.parseAltitude(2, 900));
    }
}
