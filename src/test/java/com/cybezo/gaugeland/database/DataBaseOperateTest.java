/*
 * Runs DataBaseOperate against the app's own SQLite database under Robolectric, on the "history"
 * table. Each test writes rows through addItem, mostly via the save helper, then checks what
 * getAllList, getLocData, deleteItem, clearItem and deleteTable return. Row ids come back from
 * addItem as long and are cast to int for the lookup and delete calls. The exact counts asserted
 * assume the table holds no rows when each test starts.
 */
package com.cybezo.gaugeland.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import com.baidu.mapapi.model.LatLng;
import com.cybezo.gaugeland.MainApp;
import com.cybezo.gaugeland.bean.MeasHistoryBean;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseOperateTest {

    private SQLiteDatabase db;

    @Before
    public void openAppDatabase() {
        // Uses the database helper held by MainApp, so the tests work on the table layout the app
        // itself creates.
        db = ((MainApp) RuntimeEnvironment.getApplication()).database.getWritableDatabase();
    }

    /** Stores a row as AreaMeaFragment.saveLocationData does; points are {lat, lng} pairs. */
    private long save(String name, String area, double[]... points) throws Exception {
        // Builds the location column as a JSON array of {latitude, longitude} objects; with no
        // points it is the text "[]".
        JSONArray loc = new JSONArray();
        for (double[] p : points) {
            JSONObject o = new JSONObject();
            o.put("latitude", p[0]);
            o.put("longitude", p[1]);
            loc.put(o);
        }
        // The measurement column holds area, mucount and perimeter as strings; only area varies
        // between calls.
        JSONObject mea = new JSONObject();
        mea.put("area", area);
        mea.put("mucount", "1.5");
        mea.put("perimeter", "400 m");
        // Type 0 is passed for every saved row; the returned row id is what later lookups and
        // deletes use.
        return DataBaseOperate.addItem(db, "history", name, loc.toString(), mea.toString(),
                "2024-05-01 10:00:00", 0);
    }

    @Test
    public void storedRowsReadBack() throws Exception {
        long first = save("Field A", "1000 m²", new double[]{30.1, 120.2}, new double[]{30.2, 120.3},
                new double[]{30.3, 120.1});
        long second = save("Field B", "0 m²");
        DataBaseOperate.addItem(db, "history", "Bank", "[]",
                "{\"area\":\"50 m²\",\"mucount\":\"0.1\",\"perimeter\":\"20 m\"}", "2024-05-02 08:00:00", 1);

        List<MeasHistoryBean> all = DataBaseOperate.getAllList(db, "history");
        assertEquals(3, all.size());
        // Index 1 is the second insert, so this relies on getAllList returning rows in insertion
        // order; the name passed to addItem comes back as getLocation.
        assertEquals("Field B", all.get(1).getLocation());
        // A row stored with "[]" reads back as an empty point list.
        assertEquals(0, all.get(1).getLatLngs().size());
        assertEquals(1, all.get(2).getType());
        // The third row was written directly with type 1, and its measurement JSON is read back
        // field by field.
        assertEquals("50 m²", all.get(2).getArea());

        List<MeasHistoryBean> one = DataBaseOperate.getLocData(db, "history", (int) first);
        assertEquals(1, one.size());
        MeasHistoryBean a = one.get(0);
        assertEquals(first, a.getId());
        assertEquals(0, a.getType());
        assertEquals("Field A", a.getLocation());
        assertEquals("1000 m²", a.getArea());
        assertEquals("1.5", a.getMucount());
        assertEquals("400 m", a.getPerimeter());
        assertEquals("2024-05-01 10:00:00", a.getDate());
        // Points keep their stored order: index 1 is {30.2, 120.3}, compared with zero tolerance,
        // so the values must survive the JSON round trip exactly.
        assertEquals(3, a.getLatLngs().size());
        LatLng p = a.getLatLngs().get(1);
        assertEquals(30.2, p.latitude, 0);
        assertEquals(120.3, p.longitude, 0);

        // An id 100 past the last insert matches nothing and yields an empty list rather than
        // null.
        assertEquals(0, DataBaseOperate.getLocData(db, "history", (int) second + 100).size());
    }

    @Test
    public void deleteAndClearReturnCounts() throws Exception {
        long id = save("A", "1 m²");
        save("B", "2 m²");
        save("C", "3 m²");
        // deleteItem returns the number of rows removed: 1 for the existing id, then 0 once it is
        // gone.
        assertEquals(1, DataBaseOperate.deleteItem(db, "history", (int) id));
        assertEquals(0, DataBaseOperate.deleteItem(db, "history", (int) id));
        // clearItem reports how many rows it removed, here the 2 left after the delete.
        assertEquals(2, DataBaseOperate.clearItem(db, "history"));
        assertEquals(0, DataBaseOperate.getAllList(db, "history").size());
    }

    @Test
    public void deleteTableReportsMissingTableAsFalse() {
        // Dropping the table succeeds once; dropping it again, or a table that never existed,
        // gives false rather than an exception.
        assertTrue(DataBaseOperate.deleteTable(db, "history"));
        assertFalse(DataBaseOperate.deleteTable(db, "history"));
        assertFalse(DataBaseOperate.deleteTable(db, "no_such_table"));
    }

    @Test
    public void rowWithBrokenJsonIsSkipped() throws Exception {
        save("Good", "1 m²", new double[]{30, 120});
        // addItem does not check the location text, so a row with unparseable JSON is still
        // inserted and gets a positive id.
        long bad = DataBaseOperate.addItem(db, "history", "Bad", "not json",
                "{\"area\":\"1\",\"mucount\":\"1\",\"perimeter\":\"1\"}", "2024-05-01 10:00:00", 0);
        assertTrue(bad > 0);

        List<MeasHistoryBean> all = DataBaseOperate.getAllList(db, "history");
        // Reading skips the broken row but still returns the good one, and getLocData on the
        // broken row's id gives an empty list.
        assertEquals(1, all.size());
        assertEquals("Good", all.get(0).getLocation());
        assertEquals(0, DataBaseOperate.getLocData(db, "history", (int) bad).size());
    }
}
