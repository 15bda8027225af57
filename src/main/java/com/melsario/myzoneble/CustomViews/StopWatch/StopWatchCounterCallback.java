/*
 * Callback receiving a counter value as a String.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

public interface StopWatchCounterCallback {
    void updateCounter(String value);
}
