/*
 * Opens the SQLite database and creates the history table when the database is first created; on a
 * version change the schema is left as it is.
 */
package com.cybezo.gaugeland.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DBOpenHelper extends SQLiteOpenHelper {

    /**
     * Only id and meatype declare a type. DataBaseOperate reads the columns by index in this
     * order: id 0, locname 1, locdata 2, meadata 3, date 4, meatype 5.
     */
    private final String CREATE_HISTORY = "create table history (id integer primary key autoincrement,locname,locdata,meadata,date,meatype integer)";

    public DBOpenHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_HISTORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
