/*
 * Runs one SQL query as soon as it is constructed and keeps the resulting cursor for
 * CursorProvider callers. The cursor is kept only when the query returns at least one row. An
 * empty result is closed, and it leaves the held cursor null, as a thrown error does too, so
 * getCursor callers must handle null.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CursorsCreator implements CursorProvider {

    private String query;
    private SQLiteOpenHelper sqlHelper;
    private boolean isCursorReturned;
    private Cursor cursor;

    public CursorsCreator(String query, SQLiteOpenHelper sqlHelper) {
        this.query = query;
        this.sqlHelper = sqlHelper;
        this.cursor = createCursor();
    }


    @Override
    public Cursor getCursor() {
        return cursor;
    }

    private Cursor createCursor() {
        SQLiteDatabase db = sqlHelper.getWritableDatabase();
        Cursor cursor = null;

        try {
            Cursor cursorToCheck = db.rawQuery(query, null);
            // moveToFirst also leaves a kept cursor positioned on its first row before it is
            // handed out.
            if ((cursorToCheck != null) && cursorToCheck.moveToFirst()) {
                cursor = cursorToCheck;
            } else if (cursorToCheck != null) {
                cursorToCheck.close();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return cursor;
    }
}
