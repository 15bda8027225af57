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
     * Passes the latest heart rate together with receiver-in-range and optical flags.
     */
    void setUpCurrentHR(int hr, boolean isReceiverInRange, boolean isOptical);

    void resetLastTick();

    Parcelable getEffortData();
}
