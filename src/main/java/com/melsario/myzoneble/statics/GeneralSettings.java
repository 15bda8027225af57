/*
 * Holds the database file name as a single shared constant.
 */
package com.melsario.myzoneble.statics;

public class GeneralSettings {
    public static final String DATABASE_NAME = "myzone_wear.db";
}
