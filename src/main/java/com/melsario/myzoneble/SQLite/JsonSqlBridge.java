/*
 * Caches one JSON string per pair of current login token and hashCode type value in the JSON_DATA
 * table. storeJsonData updates the existing row or inserts a new one, and getJsonData reads the
 * row back and parses it. Every read and write needs both a non-null TokenHolder token and a
 * non-null hashCode; without them, queries are null and operations return false or null.
 */
package com.melsario.myzoneble.SQLite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.SQLite.SqlUtils.SqliteQueryBuilder;
import com.melsario.myzoneble.SQLite.Statics.SqlColumns;
import com.melsario.myzoneble.SQLite.Statics.SqlTables;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSqlBridge {

    private SQLiteOpenHelper helper;

    /**
     * Stored in the TYPE column and used, together with the token, to select the row; a null value
     * makes every operation return false or null.
     */
    Integer hashCode;

    boolean x = true;

    public JsonSqlBridge(MyZoneSqlHelper helper, Integer hashCode) {
        this.helper = helper;
        this.hashCode = hashCode;
    }

                                    /* should return JSON data or null */
    public JSONObject getJsonData() {
        String dataString = null;
        // Checks existence first, then fetches the text; a missing row, a read failure or text
        // that does not parse all give null.
        if (doesDataExists()) {
            dataString = queryDataWhenExists();
        }
        JSONObject result = null;
        if (dataString != null) {
            try {
                result = new JSONObject(dataString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Chooses update or insert by whether exactly one matching row exists; both paths reject
     * invalid JSON and a null token.
     */
    public boolean storeJsonData(String json) {
        Log.v("json_data", "storeJsonData");
        boolean result;
        if (doesDataExists()) {
            result = updateData(json);
        } else {
            result = insertData(json);
        }
        return result;
    }

    boolean insertData(String json) {
        Log.v("json_data", "insertData");
        boolean result = false;

        if (hashCode == null) {
            return result;
        }

        try {
            // Parsed only for validation and then discarded; malformed JSON returns false before
            // anything is written.
            new JSONObject(json);
        } catch (JSONException e) {
            return result;
        }

        // Checks for an existing row again, then reports success by querying once more rather than
        // from the insert's return value.
        if (TokenHolder.getInstance().getToken() != null && !doesDataExists()) {
            ContentValues values = new ContentValues();
            values.put(SqlColumns.TYPE.getName(), hashCode);
            values.put(SqlColumns.TOKEN.getName(), TokenHolder.getInstance().getToken());
            values.put(SqlColumns.DATA.getName(), json);

            SQLiteDatabase db = helper.getWritableDatabase();
            db.insert(SqlTables.JSON_DATA.getName(), null, values);


            result = doesDataExists();

            logDatabaseContents();
        }
        return result;
    }

    boolean updateData(String json) {
        Log.v("json_data", "updateData");
        boolean result = false;

        if (hashCode == null) {
            return result;
        }

        try {
            new JSONObject(json);

            if (TokenHolder.getInstance().getToken() != null && doesDataExists()) {
                ContentValues values = new ContentValues();
                values.put(SqlColumns.DATA.getName(), json);

                SQLiteDatabase db = helper.getWritableDatabase();
                // Matches the current token and type, with hashCode bound as a decimal string; the
                // number of rows changed is not checked, so result becomes true once update runs.
                db.update(SqlTables.JSON_DATA.getName(), values, "token=? and type=?", new String[]{TokenHolder.getInstance().getToken(), hashCode + ""});

                logDatabaseContents();
                result = true;
            }
        } catch (Exception e) {
            return result;
        }

        return result;
    }

    String queryDataWhenExists() {
        String query = createGetDataQuery();
        String result = null;
        Cursor cursor = null;

        if (query != null) {
            try {
                cursor = helper.getWritableDatabase().rawQuery(query, null);
                // A value is returned only when exactly one row matches; column 0 is DATA because
                // it is the only column selected.
                if (cursor.getCount() == 1) {
                    cursor.moveToFirst();
                    result = cursor.getString(0);
                }
            } catch (Exception e) {
                result = null;
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return result;
    }

    /**
     * Null when the token or hashCode is null, which makes queryDataWhenExists return null.
     */
    String createGetDataQuery() {
        String query = null;
        if (TokenHolder.getInstance().getToken() != null && hashCode != null) {
            SqliteQueryBuilder.Builder builder = new SqliteQueryBuilder.Builder();
            builder.setTableName(SqlTables.JSON_DATA)
                    .setColumns(SqlColumns.DATA)
                    .setWhereColumns(SqlColumns.TOKEN, SqlColumns.TYPE)
                    .setWhereValues(TokenHolder.getInstance().getToken(), hashCode);
            query = builder.getQuery();
        }
        return query;
    }

    public boolean doesDataExists() {
        boolean result = false;
        Cursor cursor = null;

        if (hashCode == null) {
            return result;
        }

        Log.v("json_data", "doesDataExists");

        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            String query = createCountQuery();
            Log.v("json_data", "query: " + query);
            if (db != null && query != null) {
                cursor = db.rawQuery(query, null);
                // Exactly one matching row counts as existing; zero rows, or two or more, give
                // false.
                if (cursor.getCount() == 1) {
                    result = true;
                }
                Log.v("json_data", "count: " + cursor.getCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return result;
    }

    /**
     * Same table, column and filter as createGetDataQuery, plus setUserAndInWhere(true) on the
     * builder.
     */
    String createCountQuery() {
        String query = null;
        if (TokenHolder.getInstance().getToken() != null && hashCode != null) {
            SqliteQueryBuilder.Builder builder = new SqliteQueryBuilder.Builder();
            builder.setTableName(SqlTables.JSON_DATA)
                    .setColumns(SqlColumns.DATA)
                    .setWhereColumns(SqlColumns.TOKEN, SqlColumns.TYPE)
                    .setWhereValues(TokenHolder.getInstance().getToken(), hashCode)
                    .setUserAndInWhere(true);
            query = builder.getQuery();
        }
        return query;
    }

    String createCheckTableQuery() {
        return "SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + SqlTables.JSON_DATA.getName() + "'";
    }

    private void logDatabaseContents() {
    }
}
