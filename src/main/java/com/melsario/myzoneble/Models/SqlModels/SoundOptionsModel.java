/*
 * Holds a single sound option status, read from the first row of an SQLite cursor or otherwise
 * left at "0".
 */
package com.melsario.myzoneble.Models.SqlModels;

import android.database.sqlite.SQLiteCursor;

import com.melsario.myzoneble.Models.BaseModel;
import com.melsario.myzoneble.SQLite.Statics.SqlColumns;

public class SoundOptionsModel extends BaseModel {

    private String status = "0";

    public SoundOptionsModel() {
        super();
    }

    public SoundOptionsModel(SQLiteCursor cursor) throws Exception {
        super(cursor);
        // Only the first row is read. With a null or empty cursor, or when the column lookup or
        // read throws, status keeps its "0" default and construction still succeeds.
        if (cursor != null && cursor.moveToFirst()) {
            try {
                status = cursor.getString(cursor.getColumnIndex(SqlColumns.STATUS.getName()));
            } catch (Exception e) {
                // Nothing to do
            }
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
