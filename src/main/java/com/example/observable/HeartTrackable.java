package com.example.observable;

import android.os.Parcelable;

/**
 * interface for classes that track heart rate from a connectable device.
 */
public interface HeartTrackable {

    void connect();

    void disconnect();

    void resetValues();

    /**
     * Passes the latest heart rate together with activity and connection flags.
     */
    void setUpCurrentHR(int hr, boolean isActive, boolean isConnected);

    void resetLastTick();

    Parcelable getEffortData();
}
