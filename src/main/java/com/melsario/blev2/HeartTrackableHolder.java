/*
 * Holds one HeartTrackable for the whole process, creating the holder lazily under the class lock.
 * The volatile field makes a trackable set on one thread visible on others, and getTrackable
 * returns null until one is set.
 */
package com.melsario.blev2;

import com.example.observable.HeartTrackable;

public class HeartTrackableHolder {
    private static volatile HeartTrackableHolder instance;
    private volatile HeartTrackable trackable;

    private HeartTrackableHolder() {

    }

    public synchronized static HeartTrackableHolder getInstance() {
        if (instance == null) {
            instance = new HeartTrackableHolder();
        }
        return instance;
    }

    public HeartTrackable getTrackable() {
        return trackable;
    }

    public void setTrackable(HeartTrackable trackable) {
        this.trackable = trackable;
    }
}
