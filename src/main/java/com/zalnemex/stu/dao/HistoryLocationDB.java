package com.zalnemex.stu.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalnemex.stu.bean.LocalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Places a user picked on the location screens, newest first, one row per user and place name.
 */
public class HistoryLocationDB {

    static final String TABLE = "history_location";
    private static final String COL_ID = "_id";
    private static final String COL_USER = "user";
    private static final String COL_NAME = "local_name";
    private static final String COL_LONGITUDE = "longitude";
    private static final String COL_LATITUDE = "latitude";
    private static final String COL_TIME = "time";

    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_USER + " TEXT, "
            + COL_NAME + " TEXT, "
            + COL_LONGITUDE + " TEXT, "
            + COL_LATITUDE + " TEXT, "
            + COL_TIME + " INTEGER)";

    private final SQLiteDatabase mDb;

    public HistoryLocationDB(SQLiteDatabase db) {
        mDb = db;
    }

    /**
     * Saves the place for the user. An earlier entry of the same name is replaced, so the place
     * moves to the top of the history.
     */
    public void insertLocalBean(LocalBean bean, String user) {
        mDb.beginTransaction();
        try {
            mDb.delete(TABLE, COL_USER + " = ? AND " + COL_NAME + " = ?",
                    new String[]{String.valueOf(user), String.valueOf(bean.getLocalName())});
            ContentValues values = new ContentValues();
            values.put(COL_USER, String.valueOf(user));
            values.put(COL_NAME, bean.getLocalName());
            values.put(COL_LONGITUDE, bean.getLongitude());
            values.put(COL_LATITUDE, bean.getLatitude());
            values.put(COL_TIME, System.currentTimeMillis());
            mDb.insert(TABLE, null, values);
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
    }

    /** The user's places, newest first; empty when there are none. */
    public List<LocalBean> getAllLocalBean(String user) {
        List<LocalBean> list = new ArrayList<LocalBean>();
        Cursor cursor = mDb.query(TABLE, new String[]{COL_NAME, COL_LONGITUDE, COL_LATITUDE},
                COL_USER + " = ?", new String[]{String.valueOf(user)}, null, null,
                COL_TIME + " DESC, " + COL_ID + " DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(new LocalBean(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Clears the history of every user. */
    public void deleteAll() {
        mDb.delete(TABLE, null, null);
    }
}
