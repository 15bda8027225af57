/*
 * Keeps one shared, cached on/off sound status per session token, backed by a sound-options table.
 * The singleton is built on the first getInstance call, and building it either loads the stored
 * row or inserts one with status 0. getStatus answers from the cache only. updateStatus changes
 * the cache and then writes through by updating the row if one exists or inserting one if not.
 * refreshSoundOptions repeats the load-or-create step.
 */
package com.melsario.myzoneble.SQLite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Models.SqlModels.SoundOptionsModel;
import com.melsario.myzoneble.SQLite.SqlUtils.SqliteQueryBuilder;
import com.melsario.myzoneble.SQLite.Statics.SqlColumns;
import com.melsario.myzoneble.SQLite.Statics.SqlTables;
import com.melsario.myzoneble.ViewModels.SqlViewModels.SoundOptions;

public class SoundSql {

    /**
     * Shared instance, created lazily by getInstance; the check is not synchronized.
     */
    private static SoundSql instance;

    /**
     * Starts as a default model and is replaced during construction; getStatus never queries the
     * database.
     */
    private SoundOptions soundOptions = new SoundOptions(new SoundOptionsModel());


    /**
     * The database argument is used only when the instance is first built. Later calls return the
     * existing instance and ignore it.
     */
    public static SoundSql getInstance(SQLiteDatabase db){
        if(instance == null)
            instance = new SoundSql(db);
        return instance;
    }

    public boolean getStatus(){
        return soundOptions.getStatus();
    }

    /**
     * Construction has a side effect: it may insert a row for the current token before getInstance
     * returns.
     */
    SoundSql(SQLiteDatabase db) {
        setUpSoundOptions(db);
    }

    /**
     * Example: for a token with no row, a row with status "0" is inserted and the cache is set to
     * a fresh default model rather than read back from the table.
     */
    private void setUpSoundOptions(SQLiteDatabase db) {
        if (doesUserHasSoundSetUp(db)) {
            Log.d("sound_options", "setting up, has data");
            soundOptions = getUserSoundOptions(db);
        } else {
            Log.d("sound_options", "setting up, creating data");
            createUserSoundOptions(db);
            soundOptions = getNewSoundOptions();
        }
    }

    private void createUserSoundOptions(SQLiteDatabase db){
        ContentValues cv = new ContentValues();
        cv.put(SqlColumns.TOKEN.getName(), TokenHolder.getInstance().getToken());
        cv.put(SqlColumns.STATUS.getName(), "0");
        db.insert(SqlTables.SOUND_OPTIOINS.getName(), null, cv);
    }

    /**
     * Any exception, including the cast to SQLiteCursor or a failure inside the model constructor,
     * yields default options instead of an error.
     */
    private SoundOptions getUserSoundOptions(SQLiteDatabase db) {
        try {
            Cursor cursor = db.rawQuery(getSelectQuery(), null);
            SoundOptionsModel model = new SoundOptionsModel((SQLiteCursor) cursor);
            cursor.close();
            return new SoundOptions(model);
        } catch (Exception ex) {
            return new SoundOptions(new SoundOptionsModel());
        }
    }

    /**
     * A failed query is treated the same as having no row, which makes callers take the insert
     * path.
     */
    private boolean doesUserHasSoundSetUp(SQLiteDatabase db) {
        Cursor cursor = null;
        String query = getSelectQuery();
        try {
            cursor = db.rawQuery(query, null);
        } catch (Exception ex) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }

    }

    /**
     * Because it reruns the same load-or-create step, this can also insert a row when the current
     * token has none.
     */
    public void refreshSoundOptions(SQLiteDatabase db){
        setUpSoundOptions(db);
    }

    private String getSelectQuery(){
        SqliteQueryBuilder.Builder querytBuilder = new SqliteQueryBuilder.Builder();
        querytBuilder.setTableName(SqlTables.SOUND_OPTIOINS);
        querytBuilder.setColumns(SqlColumns.STATUS);
        querytBuilder.setWhereColumns(SqlColumns.TOKEN);
        querytBuilder.setWhereValues(TokenHolder.getInstance().getToken());
        return querytBuilder.getQuery();
    }

    private SoundOptions getNewSoundOptions(){
        SoundOptionsModel model = new SoundOptionsModel();
        return new SoundOptions(model);
    }

    /**
     * The cache is set before the write, so it keeps the new value even when the write fails and
     * false is returned. Example: true with an existing row runs UPDATE sound_options SET status=1
     * WHERE token=? with the token bound.
     */
    public boolean updateStatus(SQLiteDatabase db, boolean status){

        soundOptions.setStatus(status);

        String insert = "INSERT INTO sound_options (" +
                "status," +
                "token) " +
                "VALUES " +
                "("+(status ? 1 : 0)+" " +
                ", " +
                "?)";

        String update = "UPDATE sound_options SET " +
                            "status=" +
                                    +(status ? 1 : 0)+" "+
                                    "WHERE " +
                                "token=?";

        String query = doesUserHasSoundSetUp(db) ? update : insert;

        boolean res = false;
        try{
            // setTransactionSuccessful is reached only after execSQL returns, so the
            // endTransaction in finally commits on success and rolls back after an exception.
            db.beginTransaction();
            db.execSQL(query, new Object[]{String.valueOf(TokenHolder.getInstance().getToken())});
            db.setTransactionSuccessful();
            res = true;
        } catch (Exception ex){
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
        Log.d("sound_options", "result "+res);
        return res;
    }
}
