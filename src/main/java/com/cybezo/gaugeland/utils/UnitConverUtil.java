/*
 * Converts a number between units of one kind, and formats altitude and pressure readings as
 * fixed-decimal strings. The four table converters (length, volume, area and weight) parse the
 * input string once. Each then switches on the index of the unit the value is already in and fills
 * a new array with the value expressed in every unit of that family. Slot i of the result always
 * corresponds to the unit selected by case i, so callers can use one index list for both the
 * choice and the output. The altitude and pressure helpers take doubles, scale them by fixed
 * factors and format them with String.format. No state is shared and no call order is required.
 */
package com.cybezo.gaugeland.utils;

/**
 * Has no fields, so every method's result depends only on its arguments.
 */
public class UnitConverUtil {

    /**
     * The slot order follows the case labels: 0 mm, 1 cm, 2 dm, 3 m, 4 km, 5 Feet, 6 Inch, 7
     * Nautical mile, 8 Zhang, 9 Cun. A value that Double.parseDouble rejects throws
     * NumberFormatException, and null throws NullPointerException. With an index outside 0 to 9 no
     * case matches, and the returned array holds ten nulls.
     */
    public static String[] lenghtConver(int unitChoosed, String value) {
        // Parsing happens before the switch, so a malformed string fails even when the unit index
        // is out of range.
        double lengV = Double.parseDouble(value);
        // The array has one slot per case; adding a unit means growing this length and adding a
        // slot to every case.
        String result[] = new String[10];
        switch (unitChoosed) {
            case 0://mm
                // The chosen unit's slot gets the caller's string unchanged, so "2" stays "2". The
                // other slots come from String.valueOf(double), which prints "2000.0" and switches
                // to E notation below 0.001 or from 10^7 up. For example, 1 mm in km prints as
                // "1.0E-6".
                result[0] = value;//mm
                result[1] = String.valueOf(lengV / 10);//cm
                result[2] = String.valueOf(lengV / 100);//dm
                result[3] = String.valueOf(lengV / 1000);//m
                // 100 * 100 * 100 is evaluated as the int 1000000 before being promoted for the
                // double division, and it is far from int overflow.
                result[4] = String.valueOf(lengV / (100 * 100 * 100));//km
                result[5] = String.valueOf(lengV / 304.8);//Feet
                result[6] = String.valueOf(lengV / 25.4);//Inch
                // 1852 * 1000 is the int 1852000, promoted to double for the division, so the
                // quotient is not truncated.
                result[7] = String.valueOf(lengV / (1852 * 1000));//Nautical mile
                result[8] = String.valueOf(lengV / 3333.3333);//Zhang
                result[9] = String.valueOf(lengV / 33.3333);//Cun
                break;
            case 1://cm
                result[0] = String.valueOf(lengV * 10);//mm
                result[1] = value;//cm
                result[2] = String.valueOf(lengV / 10);//dm
                result[3] = String.valueOf(lengV / 100);//m
                result[4] = String.valueOf(lengV / (1000 * 100));//km
                result[5] = String.valueOf(lengV / 30.48);//Feet
                result[6] = String.valueOf(lengV / 2.54);//Inch
                result[7] = String.valueOf(lengV / (1852 * 100));//Nautical mile
                result[8] = String.valueOf(lengV / 333.33333);//Zhang
                result[9] = String.valueOf(lengV / 3.33333);//Cun
                break;
            case 2://dm
                result[0] = String.valueOf(lengV * 100);
                result[1] = String.valueOf(lengV * 10);
                result[2] = value;
                result[3] = String.valueOf(lengV / 10);
                result[4] = String.valueOf(lengV / 10000);//km
                result[5] = String.valueOf(lengV / 3.048);//Feet
                result[6] = String.valueOf(lengV / 0.254);//Inch
                result[7] = String.valueOf(lengV / 18520);//Nautical mile
                result[8] = String.valueOf(lengV / 33.333333);//Zhang
                result[9] = String.valueOf(lengV / 0.333333);//Cun
                break;
            case 3://m
                // Worked example with value "2": mm "2000.0", cm "200.0", dm "20.0", km "0.002",
                // and Feet 2 / 0.3048, about 6.5617.
                result[0] = String.valueOf(lengV * 1000);
                result[1] = String.valueOf(lengV * 100);
                result[2] = String.valueOf(lengV * 10);
                result[3] = value;
                result[4] = String.valueOf(lengV / 1000);//km
                result[5] = String.valueOf(lengV / 0.3048);//Feet
                result[6] = String.valueOf(lengV / 0.0254);//Inch
                result[7] = String.valueOf(lengV / 1852.0);//Nautical mile
                result[8] = String.valueOf(lengV / 3.3333333);//Zhang
                result[9] = String.valueOf(lengV / 0.0333333);//Cun
                break;
            case 4://km
                result[0] = String.valueOf(lengV * 1000000);
                result[1] = String.valueOf(lengV * 100000);
                result[2] = String.valueOf(lengV * 10000);
                result[3] = String.valueOf(lengV * 1000);
                result[4] = value;
                result[5] = String.valueOf(lengV / 0.0003048);//Feet
                result[6] = String.valueOf(lengV / 2.54e-05);//Inch
                result[7] = String.valueOf(lengV / 1.852);//Nautical mile
                result[8] = String.valueOf(lengV / 0.0033333333);//Zhang
                result[9] = String.valueOf(lengV / 3.33333e-05);//Cun
                break;
            case 5://FEET
                result[0] = String.valueOf(lengV * 304.8);
                result[1] = String.valueOf(lengV * 30.48);
                result[2] = String.valueOf(lengV * 3.048);
                result[3] = String.valueOf(lengV * 0.3048);
                result[4] = String.valueOf(lengV * 0.0003048);//km
                result[5] = value;
                // The factors here are rounded decimals, so results carry small offsets. For
                // example, 1 foot gives 1 / 0.0833333, about 12.0000048 inches, and a round trip
                // through two units may not return the exact start value.
                result[6] = String.valueOf(lengV / 0.0833333);
                result[7] = String.valueOf(lengV / 6076.1154);
                result[8] = String.valueOf(lengV / 10.936);
                result[9] = String.valueOf(lengV / 0.1093);
                break;
            case 6://Inch
                result[0] = String.valueOf(lengV * 25.4);
                result[1] = String.valueOf(lengV * 2.54);
                result[2] = String.valueOf(lengV * 0.254);
                result[3] = String.valueOf(lengV * 0.0254);
                result[4] = String.valueOf(lengV * 2.54e-05);//km
                result[5] = String.valueOf(lengV * 0.0833333);//Feet
                result[6] = value;
                result[7] = String.valueOf(lengV / 72913.3858);
                result[8] = String.valueOf(lengV / 131.2335);
                result[9] = String.valueOf(lengV / 1.3123);
                break;
            case 7://Nautical mile
                result[0] = String.valueOf(lengV * 1852000);
                result[1] = String.valueOf(lengV * 185200);
                result[2] = String.valueOf(lengV * 18520);
                result[3] = String.valueOf(lengV * 1852);
                result[4] = String.valueOf(lengV * 1.852);//km
                result[5] = String.valueOf(lengV * 6076.1154);//Feet
                result[6] = String.valueOf(lengV * 72913.3858);//Inch
                result[7] = value;
                result[8] = String.valueOf(lengV / 0.0017999);
                result[9] = String.valueOf(lengV / 1.8e-05);
                break;
            case 8://Zhang
                result[0] = String.valueOf(lengV * 3333.3333);
                result[1] = String.valueOf(lengV * 333.33333);
                result[2] = String.valueOf(lengV * 33.333333);
                result[3] = String.valueOf(lengV * 3.3333333);
                result[4] = String.valueOf(lengV * 0.0033333);//km
                result[5] = String.valueOf(lengV * 10.936133);
                result[6] = String.valueOf(lengV * 131.2335958);
                result[7] = String.valueOf(lengV * 0.0017999);
                result[8] = value;
                // Dividing by 0.01 makes 1 Zhang equal to 100 in slot 9, matching the
                // multiplication by 0.01 in case 9.
                result[9] = String.valueOf(lengV / 0.01);
                break;
            case 9://Cun
                result[0] = String.valueOf(lengV * 33.333333);
                result[1] = String.valueOf(lengV * 3.3333333);
                result[2] = String.valueOf(lengV * 0.3333333);
                result[3] = String.valueOf(lengV * 0.0333333);
                result[4] = String.valueOf(lengV * 3.33e-05);//km
                result[5] = String.valueOf(lengV * 0.1093613);
                result[6] = String.valueOf(lengV * 1.312336);
                result[7] = String.valueOf(lengV * 1.8e-05);
                result[8] = String.valueOf(lengV * 0.01);
                result[9] = value;
                break;
        }
        // A new array is built on every call, so a caller may change it without affecting later
        // calls.
        return result;
    }

    /**
     * The slot order is 0 mm³, 1 cm³, 2 dm³, 3 m³, 4 FEET³, 5 Inch³, 6 mL and 7 L, following the
     * line comments and the labels of cases 6 and 7. As with lengths, a bad string throws, and an
     * index outside 0 to 7 returns eight nulls.
     */
    public static String[] volumeConver(int unitChoosed, String value) {
        double volumeV = Double.parseDouble(value);
        String result[] = new String[8];
        switch (unitChoosed) {
            case 0:
                result[0] = value;
                result[1] = String.valueOf(volumeV / 1000);//㎝³
                result[2] = String.valueOf(volumeV / 1000000);//dm³
                // The literal 1000000000 still fits in an int, and the division is done in double
                // because volumeV is double.
                result[3] = String.valueOf(volumeV / 1000000000);//m³
                result[4] = String.valueOf(volumeV / 2.83168E07);//FEET³
                result[5] = String.valueOf(volumeV / 16387.037037);//Inch³

                // Slots 6 and 7 carry no labels here, but by the case order they are mL and L.
                // That is why slot 6 repeats the cm³ quotient and slot 7 the dm³ quotient.
                result[6] = String.valueOf(volumeV / 1000);
                result[7] = String.valueOf(volumeV / 1000000);
                break;
            case 1:
                result[0] = String.valueOf(volumeV * 1000);//㎜³
                result[1] = value;//㎝³
                result[2] = String.valueOf(volumeV / 1000);//dm³
                result[3] = String.valueOf(volumeV / 1000000);//m³
                result[4] = String.valueOf(volumeV / 28316.8);//FEET³
                result[5] = String.valueOf(volumeV / 16.387037);//Inch³

                // cm³ and mL share the same number, yet this slot goes through String.valueOf. An
                // input of "5" therefore shows as "5" in slot 1 but "5.0" in slot 6.
                result[6] = String.valueOf(volumeV);
                result[7] = String.valueOf(volumeV / 1000);
                break;
            case 2://dm³
                result[0] = String.valueOf(volumeV * 1000000);//㎜³
                result[1] = String.valueOf(volumeV * 1000);//㎝³
                result[2] = value;//dm³
                result[3] = String.valueOf(volumeV / 1000);//m³
                result[4] = String.valueOf(volumeV / 28.3168);//FEET³
                result[5] = String.valueOf(volumeV / 0.016387);//Inch³

                // Dividing by 0.001 is the same as multiplying by 1000, giving mL from dm³.
                result[6] = String.valueOf(volumeV / 0.001);
                result[7] = String.valueOf(volumeV);
                break;
            case 3://m³
                result[0] = String.valueOf(volumeV * 1000000000);//㎜³
                result[1] = String.valueOf(volumeV * 1000000);//㎝³
                result[2] = String.valueOf(volumeV * 1000);//dm³
                result[3] = value;//m³
                result[4] = String.valueOf(volumeV / 0.0283168);//FEET³
                result[5] = String.valueOf(volumeV / 1.64e-05);//Inch³

                result[6] = String.valueOf(volumeV / 1e-06);
                result[7] = String.valueOf(volumeV / 0.001);
                break;
            case 4:
                result[0] = String.valueOf(volumeV * 2.83168E07);//㎜³
                result[1] = String.valueOf(volumeV * 28316.8);//㎝³
                result[2] = String.valueOf(volumeV * 28.3168);//dm³
                result[3] = String.valueOf(volumeV * 0.0283168);//m³
                result[4] = value;//FEET³
                result[5] = String.valueOf(volumeV / 0.0005787);//Inch³

                result[6] = String.valueOf(volumeV / 3.53e-05);
                result[7] = String.valueOf(volumeV / 0.0353147);
                break;
            case 5:
                result[0] = String.valueOf(volumeV * 16387.037037);//㎜³
                result[1] = String.valueOf(volumeV * 16.387037);//㎝³
                result[2] = String.valueOf(volumeV * 0.016387);//dm³
                result[3] = String.valueOf(volumeV * 1.64e-05);//m³
                result[4] = String.valueOf(volumeV * 0.0005787);//FEET³
                result[5] = value;//Inch³

                result[6] = String.valueOf(volumeV / 0.0610238);
                result[7] = String.valueOf(volumeV / 61.0238445);
                break;
            case 6://mL
                result[0] = String.valueOf(volumeV * 1000);//㎜³
                // The mL case treats 1 mL as exactly 1 cm³, so slot 1 is the parsed value
                // reformatted rather than the original string.
                result[1] = String.valueOf(volumeV);//㎝³
                result[2] = String.valueOf(volumeV * 0.001);//dm³
                result[3] = String.valueOf(volumeV * 1e-06);//m³
                result[4] = String.valueOf(volumeV * 3.53e-05);//FEET³
                result[5] = String.valueOf(volumeV / 16.387037);//Inch³

                result[6] = value;
                result[7] = String.valueOf(volumeV / 1000);
                break;
            case 7://L
                result[0] = String.valueOf(volumeV * 1000000);//㎜³
                result[1] = String.valueOf(volumeV * 1000);//㎝³
                // Worked example with value "2" L: ㎜³ "2000000.0", ㎝³ "2000.0", dm³ "2.0", m³
                // "0.002", mL "2000.0", and slot 7 keeps "2".
                result[2] = String.valueOf(volumeV);//dm³
                result[3] = String.valueOf(volumeV * 0.001);//m³
                result[4] = String.valueOf(volumeV * 0.0353147);//FEET³
                result[5] = String.valueOf(volumeV * 61.0238445);//Inch³

                result[6] = String.valueOf(volumeV * 1000);
                result[7] = value;
                break;
        }
        return result;
    }

    /**
     * The slot order is 0 ㎜², 1 ㎝², 2 dm², 3 m², 4 FEET², 5 Inch², 6 fen and 7 mu, following the
     * line comments. The same parsing failures apply, and an index outside 0 to 7 returns eight
     * nulls.
     */
    public static String[] acreageConver(int unitChoosed, String value) {
        double acreageV = Double.parseDouble(value);
        String result[] = new String[8];
        switch (unitChoosed) {
            case 0:
                result[0] = value;//㎜²
                result[1] = String.valueOf(acreageV / 100);//㎝²
                result[2] = String.valueOf(acreageV / 10000);//dm²
                result[3] = String.valueOf(acreageV / 1000000);//m²
                result[4] = String.valueOf(acreageV / 92903.04);//FEET²
                result[5] = String.valueOf(acreageV / 645.16);//Inch²
                result[6] = String.valueOf(acreageV / 6.666666666667E07);//fen
                result[7] = String.valueOf(acreageV / 6.666666666667E08);//mu
                break;
            case 1:
                result[0] = String.valueOf(acreageV * 100);//㎜²
                result[1] = value;//㎝²
                result[2] = String.valueOf(acreageV / 100);//dm²
                result[3] = String.valueOf(acreageV / 10000);//m²
                result[4] = String.valueOf(acreageV / 929.0304);//FEET²
                result[5] = String.valueOf(acreageV / 6.4516);//Inch²
                result[6] = String.valueOf(acreageV / 666666.6666667);//fen
                result[7] = String.valueOf(acreageV / 6.666666666667E06);//mu
                break;
            case 2:
                result[0] = String.valueOf(acreageV * 10000);//㎜²
                result[1] = String.valueOf(acreageV * 100);//㎝²
                result[2] = value;//dm²
                result[3] = String.valueOf(acreageV / 100);//m²
                result[4] = String.valueOf(acreageV / 9.290304);//FEET²
                result[5] = String.valueOf(acreageV / 0.064516);//Inch²
                result[6] = String.valueOf(acreageV / 6666.6666667);//fen
                result[7] = String.valueOf(acreageV / 66666.6666667);//mu
                break;
            case 3://m²
                result[0] = String.valueOf(acreageV * 1000000);//㎜²
                result[1] = String.valueOf(acreageV * 10000);//㎝²
                result[2] = String.valueOf(acreageV * 100);//dm²
                result[3] = value;//m²
                result[4] = String.valueOf(acreageV / 0.092903);//FEET²
                result[5] = String.valueOf(acreageV / 0.0006452);//Inch²
                // 1 fen is taken as 66.6666667 m² and 1 mu as 666.6666667 m², which keeps the 10
                // fen per mu ratio used in cases 6 and 7.
                result[6] = String.valueOf(acreageV / 66.6666667);//fen
                result[7] = String.valueOf(acreageV / 666.6666667);//mu
                break;
            case 4:// FEET²
                result[0] = String.valueOf(acreageV * 92903.04);//㎜²
                result[1] = String.valueOf(acreageV * 929.0304);//㎝²
                result[2] = String.valueOf(acreageV * 9.290304);//dm²
                result[3] = String.valueOf(acreageV * 0.092903);//m²
                result[4] = value;//FEET²
                result[5] = String.valueOf(acreageV / 0.0069444);//Inch²
                result[6] = String.valueOf(acreageV / 717.5940278);//fen
                result[7] = String.valueOf(acreageV / 7175.9402778);//mu
                break;
            case 5://INCH²
                result[0] = String.valueOf(acreageV * 645.16);//㎜²
                result[1] = String.valueOf(acreageV * 6.4516);//㎝²
                result[2] = String.valueOf(acreageV * 0.064516);//dm²
                result[3] = String.valueOf(acreageV * 0.0006452);//m²
                result[4] = String.valueOf(acreageV * 0.0069444);//FEET²
                result[5] = value;//Inch²
                result[6] = String.valueOf(acreageV / 103333.5400004);//fen
                result[7] = String.valueOf(acreageV / 1.033335400004E06);//mu
                break;
            case 6://FEN
                result[0] = String.valueOf(acreageV * 6.666666666667E07);//㎜²
                result[1] = String.valueOf(acreageV * 666666.6666667);//㎝²
                result[2] = String.valueOf(acreageV * 6666.6666667);//dm²
                result[3] = String.valueOf(acreageV * 66.6666667);//m²
                result[4] = String.valueOf(acreageV * 717.5940278);//FEET²
                result[5] = String.valueOf(acreageV * 103333.5400004);//Inch²
                result[6] = value;//fen
                // Worked example with value "5" fen: mu "0.5", and m² 5 * 66.6666667, about
                // 333.33. Slot 6 keeps the string "5".
                result[7] = String.valueOf(acreageV / 10);//mu
                break;
            case 7:
                result[0] = String.valueOf(acreageV * 6.666666666667E08);//㎜²
                result[1] = String.valueOf(acreageV * 6.666666666667E06);//㎝²
                result[2] = String.valueOf(acreageV * 66666.6666667);//dm²
                result[3] = String.valueOf(acreageV * 666.6666667);//m²
                result[4] = String.valueOf(acreageV * 7175.9402778);//FEET²
                result[5] = String.valueOf(acreageV * 1.033335400004E06);//Inch²
                result[6] = String.valueOf(acreageV * 10);//fen
                result[7] = value;//mu
                break;
        }
        return result;
    }

    /**
     * The slot order is 0 mg, 1 g, 2 kg, 3 oz, 4 ct, 5 t, 6 Liang and 7 jin, following the line
     * comments. An unparsable value throws, and an index outside 0 to 7 returns eight nulls.
     */
    public static String[] weigthConver(int unitChoosed, String value) {
        double weightV = Double.parseDouble(value);
        String result[] = new String[8];
        switch (unitChoosed) {
            case 0:
                result[0] = value;//mg
                result[1] = String.valueOf(weightV / 1000);//g
                result[2] = String.valueOf(weightV / 1000000);//kg
                result[3] = String.valueOf(weightV / 28349.523125);//oz
                result[4] = String.valueOf(weightV / 200);//ct
                result[5] = String.valueOf(weightV / 1000000000);//t
                result[6] = String.valueOf(weightV / 50000);//Liang
                result[7] = String.valueOf(weightV / 500000);//jin
                break;
            case 1:
                result[0] = String.valueOf(weightV * 1000);//mg
                result[1] = value;//g
                result[2] = String.valueOf(weightV / 1000);//kg
                result[3] = String.valueOf(weightV / 28.3495231);//oz
                // Worked example with value "100" g: mg "100000.0", kg "0.1", ct 100 / 0.2 =
                // "500.0", Liang "2.0", jin "0.2".
                result[4] = String.valueOf(weightV / 0.2);//ct
                result[5] = String.valueOf(weightV / 1000000);//t
                result[6] = String.valueOf(weightV / 50);//Liang
                result[7] = String.valueOf(weightV / 500);//jin
                break;
            case 2:
                result[0] = String.valueOf(weightV * 1000000);//mg
                result[1] = String.valueOf(weightV * 1000);//g
                result[2] = value;//kg
                result[3] = String.valueOf(weightV / 0.0283495);//oz
                result[4] = String.valueOf(weightV / 0.0002);//ct
                result[5] = String.valueOf(weightV / 1000);//t
                result[6] = String.valueOf(weightV / 0.05);//Liang
                result[7] = String.valueOf(weightV / 0.5);//jin
                break;
            case 3://oz
                result[0] = String.valueOf(weightV * 28349.523125);//mg
                result[1] = String.valueOf(weightV * 28.3495231);//g
                result[2] = String.valueOf(weightV * 0.0283495);//kg
                result[3] = value;
                result[4] = String.valueOf(weightV / 0.0070548);//ct
                result[5] = String.valueOf(weightV / 35273.9619496);//t
                result[6] = String.valueOf(weightV / 1.7636981);//Liang
                result[7] = String.valueOf(weightV / 17.636981);//jin
                break;
            case 4:// ct
                result[0] = String.valueOf(weightV * 200);//mg
                result[1] = String.valueOf(weightV * 0.2);//g
                result[2] = String.valueOf(weightV * 0.0002);//kg
                result[3] = String.valueOf(weightV * 0.0070548);//oz
                result[4] = value;
                result[5] = String.valueOf(weightV / 5000000);//t
                result[6] = String.valueOf(weightV / 250);//Liang
                result[7] = String.valueOf(weightV / 2500);//jin
                break;
            case 5://t
                result[0] = String.valueOf(weightV * 1000000000);//mg
                result[1] = String.valueOf(weightV * 1000000);//g
                result[2] = String.valueOf(weightV * 1000);//kg
                result[3] = String.valueOf(weightV * 35273.9619496);//oz
                // The unlabeled slots follow the fixed order: 4 ct, 5 t, 6 Liang, 7 jin. 1 t gives
                // 5000000 ct and, via the divisions by 5e-05 and 0.0005, 20000 Liang and 2000 jin.
                result[4] = String.valueOf(weightV * 5000000);
                result[5] = value;
                result[6] = String.valueOf(weightV / 5e-05);
                result[7] = String.valueOf(weightV / 0.0005);

                break;
            case 6://liang
                result[0] = String.valueOf(weightV * 50000);//mg
                result[1] = String.valueOf(weightV * 50);//g
                result[2] = String.valueOf(weightV * 0.05);//kg
                result[3] = String.valueOf(weightV * 1.7636981);//oz
                result[4] = String.valueOf(weightV * 250);//ct
                result[5] = String.valueOf(weightV * 5e-05);//t
                result[6] = value;
                // 10 Liang make 1 jin here and in case 7, consistent with 50 g per Liang and 500 g
                // per jin in case 1.
                result[7] = String.valueOf(weightV / 10);
                break;
            case 7://jin
                result[0] = String.valueOf(weightV * 500000);//mg
                result[1] = String.valueOf(weightV * 500);//g
                result[2] = String.valueOf(weightV * 0.5);//kg
                result[3] = String.valueOf(weightV * 17.636981);//oz
                result[4] = String.valueOf(weightV * 2500);//ct
                result[5] = String.valueOf(weightV * 0.0005);//t
                result[6] = String.valueOf(weightV * 10);
                // As the last case this one ends the switch without a break; a case added after it
                // would need a break here to avoid falling through.
                result[7] = value;
        }
        return result;
    }

    /**
     * Multiplies the input by 3.28084, the same factor parseAltitude applies for choice 1, and
     * returns two decimals. For example, 100 becomes 328.084 and prints as "328.08".
     */
    public static String altitudeConvert(double meter) {
        meter = meter * 3.28084;
        // String.format uses the default locale, so the decimal separator may be a comma, and the
        // value is rounded half-up to two places.
        return String.format("%.2f", meter);
    }

    /**
     * Divides the pressure by a fixed factor chosen by index: 10 for 0, 1000 for 1 and 1.3332 for
     * 2, then formats to three decimals. For example, 1013.25 yields "101.325" for choice 0,
     * "1.013" for choice 1 and about 760.0135, shown as "760.014", for choice 2.
     */
    public static String pressureConvert(int choosed, double pressure) {
        // The one pattern is shared by all three cases, so they always format to the same
        // precision in the default locale.
        String scale = "%.3f";
        switch (choosed) {
            case 0:
                pressure = pressure / 10.0;
                return String.format(scale, pressure);
            case 1:
                pressure = pressure / 1000.0;
                return String.format(scale, pressure);
            case 2:
                pressure = pressure / 1.3332;
                return String.format(scale, pressure);
        }
        // Any other choice returns the plain string "0", not "0.000", so callers comparing output
        // text must allow for both forms.
        return "0";
    }

    /**
     * p must be in the same unit as 1013.25: that value gives 0 and lower pressures give positive
     * heights. A p of 0 yields 44330, and a negative p makes Math.pow return NaN, which is
     * formatted as "NaN".
     */
    public static String parseAltitude(int choosed, double p) {
        // barometric height from pressure relative to 1013.25 hPa
        double h = 44330 * (1 - Math.pow((p / 1013.25), 0.19029495718363463));
        // h is computed before the switch, so even an unknown choice evaluates Math.pow. For
        // example, p = 900 gives h of roughly 988.6, printed with two decimals.
        String scale = "%.2f";
        switch (choosed) {
            case 0:
                return String.format(scale, h);
            case 1:
                // Choice 1 scales h by 3.28084 before formatting, so 900 gives about 3.28 times
                // the choice 0 result.
                return String.format(scale, (h * 3.28084));
            default:
                // Unknown choices return the text "index error" instead of a number, so callers
                // that parse the result must check for it first.
                return "index error";
        }

    }

}
