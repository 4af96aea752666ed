/*
 * Static helpers that write and read measurement records in a history table. addItem stores the
 * location points and the measurement values as JSON text in locdata and meadata. getAllList and
 * getLocData parse that text back into MeasHistoryBean objects and read columns by position, in
 * the order the table is created. Each method works on a database and table name passed in by the
 * caller.
 */
package com.cybezo.gaugeland.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.cybezo.gaugeland.bean.MeasHistoryBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataBaseOperate {

    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails. For the readers to parse it,
     * locdata must hold a JSON array of points and meadata a JSON object with area, mucount and
     * perimeter.
     */
    public static long addItem(SQLiteDatabase db, String tableName, String locName, String locdata, String meadata,
                               String date,int meatype) {
        ContentValues values = new ContentValues();
        values.put("locname", locName);
        values.put("locdata", locdata);
        values.put("meadata", meadata);
        values.put("date", date);
        values.put("meatype", meatype);
        return db.insert(tableName, null, values);
    }

    /**
     * Returns the number of rows deleted, which is 0 when no row has that id.
     */
    public static long deleteItem(SQLiteDatabase db, String tableName, int id) {
        return db.delete(tableName, "id=?", new String[]{String.valueOf(id)});
    }

    /**
     * A null where clause deletes every row; the count deleted is returned.
     */
    public static long clearItem(SQLiteDatabase db, String tableName) {
        return db.delete(tableName, null, null);
    }

    /**
     * Any failure, such as a table that does not exist, is logged and turned into false rather
     * than thrown.
     */
    public static boolean deleteTable(SQLiteDatabase db, String tableName) {
        String sql = "drop table " + tableName;
        try {
            db.execSQL(sql);
            return true;
        } catch (Exception e) {
            Log.e("deleteTable", e.toString());
            return false;
        }
    }

    public static ArrayList<MeasHistoryBean> getAllList(SQLiteDatabase db, String tableName) {
        ArrayList<MeasHistoryBean> measHistoryBeans = new ArrayList<>();
        // With no selection or projection, every row comes back with all columns in table order,
        // which the index-based reads below rely on.
        Cursor cursor = db.query(tableName, null, null, null, null,
                null, null);
        while (cursor.moveToNext()) {
            // A row whose JSON fails to parse or lacks a required key is skipped once its trace is
            // printed; the remaining rows are still returned.
            try {
                ArrayList<LatLng> loc_data = new ArrayList<>();
                JSONObject mea_data = new JSONObject(cursor.getString(3));
                JSONArray loc = new JSONArray(cursor.getString(2));
                for (int i = 0; i < loc.length(); i++) {
                    // Each array element is read as text and parsed as an object; for example
                    // {"latitude":30.5,"longitude":114.3} gives LatLng(30.5, 114.3).
                    JSONObject j = new JSONObject(loc.getString(i));
                    loc_data.add(new LatLng(j.getDouble("latitude"), j.getDouble("longitude")));

                }
                // Arguments in order: id, meatype, locname, then area, mucount and perimeter from
                // meadata, then date, then the points.
                measHistoryBeans.add(new MeasHistoryBean(cursor.getInt(0), cursor.getInt(5), cursor.getString(1),
                        mea_data.getString("area"), mea_data.getString("mucount"), mea_data.getString("perimeter"),
                        cursor.getString(4), loc_data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return measHistoryBeans;
    }

    /**
     * Parses the same way as getAllList but filters on id. Because id is the primary key the list
     * holds at most one record, and it is empty if no row matches or the row fails to parse.
     */
    public static ArrayList<MeasHistoryBean> getLocData(SQLiteDatabase db, String tableName, int id) {
        ArrayList<MeasHistoryBean> measHistoryBeans = new ArrayList<>();
        Cursor cursor = db.query(tableName, null, "id=?", new String[]{String.valueOf(id)},
                null, null, null);
        while (cursor.moveToNext()) {
            try {
                ArrayList<LatLng> loc_data = new ArrayList<>();
                JSONObject mea_data = new JSONObject(cursor.getString(3));
                JSONArray loc = new JSONArray(cursor.getString(2));
                for (int i = 0; i < loc.length(); i++) {
                    JSONObject j = new JSONObject(loc.getString(i));
                    loc_data.add(new LatLng(j.getDouble("latitude"), j.getDouble("longitude")));

                }
                measHistoryBeans.add(new MeasHistoryBean(cursor.getInt(0), cursor.getInt(5), cursor.getString(1),
                        mea_data.getString("area"), mea_data.getString("mucount"), mea_data.getString("perimeter"),
                        cursor.getString(4), loc_data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return measHistoryBeans;
    }
}
