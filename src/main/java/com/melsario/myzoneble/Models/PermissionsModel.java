/*
 * Holds six permission flags as strings, filled in one of three ways. The no-argument constructor
 * sets all six to "1", the JSON constructor reads all six keys, and the cursor constructor reads
 * four of them from the first row of a SQLite cursor.
 */
package com.melsario.myzoneble.Models;

import android.database.sqlite.SQLiteCursor;

import com.melsario.myzoneble.SQLite.Statics.SqlColumns;

import org.json.JSONObject;

public class PermissionsModel extends BaseModel {
    private String visibleAsConnection,
            connections,
            activities,
            foodDiary,
            biometrics, bodyPics;

    /**
     * Every flag starts as "1". The BaseModel no-argument constructor runs implicitly before these
     * assignments.
     */
    public PermissionsModel() {
        activities = "1";
        foodDiary = "1";
        biometrics = "1";
        bodyPics = "1";
        connections = "1";
        visibleAsConnection = "1";
    }

    public PermissionsModel(JSONObject object) throws Exception {
        super(object);
        visibleAsConnection = extractFromJson(object, "visibleAsConnection");
        connections = extractFromJson(object, "connections");
        activities = extractFromJson(object, "activities");
        foodDiary = extractFromJson(object, "foodDiary");
        biometrics = extractFromJson(object, "biometrics");
        bodyPics = extractFromJson(object, "bodyPics");

    }


    /**
     * Reads only activities, foodDiary, biometrics and bodyPics, each with "1" as the third
     * argument. visibleAsConnection and connections are never read and stay null. A null or empty
     * cursor leaves all six flags null.
     */
    public PermissionsModel(SQLiteCursor cursor) throws Exception {
        super(cursor);

        // moveToFirst moves the caller's cursor to its first row as a side effect, and only that
        // row is read.
        if (cursor != null && cursor.moveToFirst()) {
            activities = extractFromCursor(cursor, SqlColumns.PERMISSIONS_ACTIVITIES.getName(), "1");
            foodDiary = extractFromCursor(cursor, SqlColumns.PERMISSIONS_FOOD_PHOTOS.getName(), "1");
            biometrics = extractFromCursor(cursor, SqlColumns.PERMISSIONS_BIOMETRICS.getName(), "1");
            bodyPics = extractFromCursor(cursor, SqlColumns.PERMISSIONS_BODY_PHOTOS.getName(), "1");
        }
    }

    public String getVisibleAsConnection() {
        return visibleAsConnection;
    }

    public void setVisibleAsConnection(String visibleAsConnection) {
        this.visibleAsConnection = visibleAsConnection;
    }

    public String getConnections() {
        return connections;
    }

    public void setConnections(String connections) {
        this.connections = connections;
    }

    public String getActivities() {
        return activities;
    }

    public void setActivities(String activities) {
        this.activities = activities;
    }

    public String getFoodDiary() {
        return foodDiary;
    }

    public void setFoodDiary(String foodDiary) {
        this.foodDiary = foodDiary;
    }

    public String getBiometrics() {
        return biometrics;
    }

    public void setBiometrics(String biometrics) {
        this.biometrics = biometrics;
    }

    public String getBodyPics() {
        return bodyPics;
    }

    public void setBodyPics(String bodyPics) {
        this.bodyPics = bodyPics;
    }
}
