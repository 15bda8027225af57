/*
 * Static shortcut that returns the shared AppDatabase.INSTANCE, the same object that
 * getAppDatabase() returns.
 */
package com.melsario.myzoneble.Room2;

public class AppDatabaseProvider {

    public static AppDatabase getDb() {
        return AppDatabase.INSTANCE;
    }
}
