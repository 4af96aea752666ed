package com.cybezo.gaugeland;

import android.app.Application;

import com.cybezo.gaugeland.database.DBOpenHelper;

/**
 * Holds the history database and the state that the screens share: whether the location
 * permission was seen granted, and the latest location fix.
 */
public class MainApp extends Application {
    public static boolean permission_location;
    public static double local_altitude, local_longitude, local_latitude;

    public DBOpenHelper database;

    @Override
    public void onCreate() {
        super.onCreate();
        database = new DBOpenHelper(this, "history.db", null, 1);
    }
}
