/*
 * Eagerly created shared instance holding a private feedLoaded flag, which starts false.
 */
package com.melsario.myzoneble.Staticts;

/**
 * Stores feed refresh state
 */
public class RefreshStates {
    private boolean feedLoaded = false;

    private static RefreshStates ourInstance = new RefreshStates();

    public static RefreshStates getInstance() {
        return ourInstance;
    }

    private RefreshStates() {
    }
}
