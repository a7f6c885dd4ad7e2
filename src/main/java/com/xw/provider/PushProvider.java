/*
 * Stores push messages in one SQLite table and serves them through the content resolver. An insert
 * skips a push id that is already present and announces each new row on PushContract.CONTENT_URI.
 * Every query cursor watches that URI, so open message lists refresh when a new message lands.
 */
package com.xw.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Keeps the push messages that XWPollingService fetches in one SQLite table, one row per push id.
 */
public class PushProvider extends ContentProvider {
    private static final String TABLE = "push";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The table is built only when a query or insert first opens the database. push_id is
        // UNIQUE, which is what lets insert drop repeats.
        helper = new SQLiteOpenHelper(getContext(), "push.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + PushColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + PushColumns.PUSH_ID + " INTEGER UNIQUE, " + PushColumns.CONTENT + " TEXT, "
                        + PushColumns.RECEIVE_TIME + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The URI is not parsed: every query runs on the one table with the caller's projection,
        // selection and sort.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), PushContract.CONTENT_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // CONFLICT_IGNORE makes a repeated push_id return -1 instead of throwing. That maps to
        // null and sends no change notice, so callers read null as "already stored".
        long id = helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        if (id == -1) {
            return null;
        }
        getContext().getContentResolver().notifyChange(PushContract.CONTENT_URI, null);
        return ContentUris.withAppendedId(PushContract.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
