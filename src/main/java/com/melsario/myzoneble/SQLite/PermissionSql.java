/*
 * Reads and writes per-friend sharing flags in the permissions table, keyed by the current session
 * token from TokenHolder and the friend guid given at construction. Every public call first runs
 * the same count query to see whether a row exists for that pair. Reads fall back to a default
 * PermissionsModel when there is no row. Each setter inserts a full row with the other flags at 0
 * when none exists, or updates only its own column otherwise, so a row is created once and then
 * edited in place.
 */
package com.melsario.myzoneble.SQLite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Models.PermissionsModel;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.SQLite.SqlUtils.SqliteQueryBuilder;
import com.melsario.myzoneble.SQLite.Statics.SqlColumns;
import com.melsario.myzoneble.SQLite.Statics.SqlTables;
import com.melsario.myzoneble.ViewModels.Settings.Permissions;

public class PermissionSql {

    /**
     * Helper for the fixed database file named in the constructor; every query below opens its
     * writable database through it.
     */
    private SQLiteOpenHelper helper;
    /**
     * Friend guid used as the second condition in every WHERE clause; it never changes for the
     * life of the instance.
     */
    private String guid;
    private Context context;

    public PermissionSql(Context context, String guid){
        this.context = context;
        this.guid = guid;
        this.helper = new MyZoneSqlHelper("myzone3_1.db");
    }

    /**
     * Runs the existence check before reading, so a friend with no row gets a default model rather
     * than one built from an empty cursor. The method is synchronized on this instance only.
     */
    public synchronized Permissions getUserPermissions(){
        if(doesFriendHasPermissions()){
            return queryUserPermissioins();

        } else {

            PermissionsModel model = new PermissionsModel();
            return new Permissions(model);
        }

    }

    /**
     * The builder puts the token and guid values into the query text itself rather than binding
     * them. The AND flag joins the two conditions, and only the activities and food-photo columns
     * are selected.
     */
    private Permissions queryUserPermissioins(){
        String query = new SqliteQueryBuilder.Builder()
                .setTableName(SqlTables.PERMISSIONS)
                .setColumns(
                        SqlColumns.PERMISSIONS_ACTIVITIES,
                        SqlColumns.PERMISSIONS_FOOD_PHOTOS)
                .setWhereColumns(
                        SqlColumns.TOKEN,
                        SqlColumns.FRIEND_GUID)
                .setWhereValues(
                        TokenHolder.getInstance().getToken(),
                        this.guid)
                .setUserAndInWhere(true)
                .getQuery();

        // rawQuery is outside the try, so a failure here reaches the caller; only a failure while
        // building the model falls back to defaults.
        Cursor cursor = helper.getWritableDatabase().rawQuery(query, null);
        try{
            PermissionsModel model = new PermissionsModel((SQLiteCursor) cursor);
            return new Permissions(model);
        }catch (Exception ex ){

            PermissionsModel model = new PermissionsModel();
            return new Permissions(model);
        }finally {
            // Runs on both the normal and fallback paths, so the cursor is closed whichever model
            // is returned.
            cursor.close();
        }
    }


    /**
     * Returns true when at least one row matches both the token and this guid. Only the row count
     * matters, so the select list is just the guid column. The two values are bound to the
     * placeholders in order, token first.
     */
    public boolean doesFriendHasPermissions() {
        SQLiteDatabase db = helper.getWritableDatabase();
        String query = createCountQuery();
        Cursor cursor = db.rawQuery(query, new String[]{
                String.valueOf(TokenHolder.getInstance().getToken()),
                String.valueOf(guid)});
        try {
            return !(cursor.getCount() == 0);
        } finally {
            cursor.close();
        }
    }
    private String createCountQuery() {
        return "SELECT "
                + SqlColumns.FRIEND_GUID.getName()
                + " FROM "
                + SqlTables.PERMISSIONS.getName()
                + " WHERE "
                + SqlColumns.TOKEN.getName()
                + "=? AND "
                + SqlColumns.FRIEND_GUID.getName()
                + "=?";

    }

    /**
     * Example: with no row, passing true inserts (token, guid, 0, 1, 0, 0). A later
     * setUpActivityPermission(true) finds that row and sets only activities to 1, so food photos
     * stays 1.
     */
    public void setUpFoodshotPermission(boolean allowed) {
        if(!doesFriendHasPermissions()){
            createFoodshotPermission(allowed);
        } else {
            updateFoodShotPerimission(allowed);
        }
    }

    /**
     * Same create-or-update choice as the food-shot setter, applied to the activities column.
     */
    public void setUpActivityPermission(boolean allowed) {
        if(!doesFriendHasPermissions()){
            createActivityPermission(allowed);
        } else {
            updateActivityPerimission(allowed);
        }
    }

    /**
     * Only the food-photo column changes, and the other flags keep their stored values. The
     * boolean is written into the SQL as a literal 1 or 0, while token and guid are bound.
     */
    private void updateFoodShotPerimission(boolean allowed) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String query = "UPDATE "+ SqlTables.PERMISSIONS.getName()+" SET "
                + SqlColumns.PERMISSIONS_FOOD_PHOTOS.getName()
                + "=" + (allowed ? "1" : "0")
                + " WHERE "
                + SqlColumns.TOKEN.getName()
                + "=? AND "
                + SqlColumns.FRIEND_GUID.getName()
                + "=?";

        db.execSQL(query, new Object[]{
                String.valueOf(TokenHolder.getInstance().getToken()),
                String.valueOf(guid)});
    }

    /**
     * The column list and VALUES list must stay in the same order: the two placeholders take token
     * then guid, food photos takes the flag, and activities, biometrics and body photos start at
     * 0.
     */
    private void createFoodshotPermission(boolean allowed) {

        SQLiteDatabase db = helper.getWritableDatabase();

        String query =  "INSERT INTO "
                + SqlTables.PERMISSIONS.getName()
                + " ("
                + SqlColumns.TOKEN.getName()
                + ", "
                + SqlColumns.FRIEND_GUID.getName()
                + ", "
                + SqlColumns.PERMISSIONS_ACTIVITIES.getName()
                + ", "
                + SqlColumns.PERMISSIONS_FOOD_PHOTOS.getName()
                + ", "
                + SqlColumns.PERMISSIONS_BIOMETRICS.getName()
                + ", "
                + SqlColumns.PERMISSIONS_BODY_PHOTOS.getName()
                + ") VALUES ("
                + "?, "
                + "?, "
                + 0
                + ","
                + (allowed ? "1" : "0")
                + ","
                + 0
                + ","
                + 0
                + ")";

        db.execSQL(query, new Object[]{
                String.valueOf(TokenHolder.getInstance().getToken()),
                String.valueOf(guid)});
    }


    /**
     * Differs from the food-shot insert only in where the flag goes: here it fills the activities
     * column and food photos starts at 0.
     */
    private void createActivityPermission(boolean allowed) {

        SQLiteDatabase db = helper.getWritableDatabase();

        String query =  "INSERT INTO "
                + SqlTables.PERMISSIONS.getName()
                + " ("
                + SqlColumns.TOKEN.getName()
                + ", "
                + SqlColumns.FRIEND_GUID.getName()
                + ", "
                + SqlColumns.PERMISSIONS_ACTIVITIES.getName()
                + ", "
                + SqlColumns.PERMISSIONS_FOOD_PHOTOS.getName()
                + ", "
                + SqlColumns.PERMISSIONS_BIOMETRICS.getName()
                + ", "
                + SqlColumns.PERMISSIONS_BODY_PHOTOS.getName()
                + ") VALUES ("
                + "?, "
                + "?, "
                + (allowed ? "1" : "0")
                + ","
                + 0
                + ","
                + 0
                + ","
                + 0
                + ")";

        db.execSQL(query, new Object[]{
                String.valueOf(TokenHolder.getInstance().getToken()),
                String.valueOf(guid)});
    }

    /**
     * Mirrors the food-shot update but sets only the activities column for the token and guid
     * pair.
     */
    private void updateActivityPerimission(boolean allowed) {

        SQLiteDatabase db = helper.getWritableDatabase();
        String query = "UPDATE "+ SqlTables.PERMISSIONS.getName()+" SET "
                + SqlColumns.PERMISSIONS_ACTIVITIES.getName()
                + "=" + (allowed ? "1" : "0")
                + " WHERE "
                + SqlColumns.TOKEN.getName()
                + "=? AND "
                + SqlColumns.FRIEND_GUID.getName()
                + "=?";

        db.execSQL(query, new Object[]{
                String.valueOf(TokenHolder.getInstance().getToken()),
                String.valueOf(guid)});
    }
}
