/*
 * Maps each column of the helper's tables to its SQL name, which is used when query text is built.
 */
package com.melsario.myzoneble.SQLite.Statics;

/**
 * Column names of the tables made by MyZoneSqlHelper.
 */
public enum SqlColumns {
    TOKEN("token"),
    TYPE("type"),
    DATA("data"),
    IMAGE("image"),
    IMAGE_HASH("image_hash"),
    COMMENT("comment"),
    DATE("date"),
    STATUS("status"),
    FRIEND_GUID("friend_guid"),
    PERMISSIONS_ACTIVITIES("permissions_activities"),
    PERMISSIONS_FOOD_PHOTOS("permissions_food_photos"),
    PERMISSIONS_BIOMETRICS("permissions_biometrics"),
    PERMISSIONS_BODY_PHOTOS("permissions_body_photos"),
    HEART_RATE("heart_rate"),
    BELT_NUMBER("belt_number"),
    TIME_CREATED("time_created"),
    OPTICAL("optical"),
    PROCESSED("processed");

    /**
     * This must match the names in the create table statements exactly, or queries built from it
     * fail.
     */
    private final String name;

    SqlColumns(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
