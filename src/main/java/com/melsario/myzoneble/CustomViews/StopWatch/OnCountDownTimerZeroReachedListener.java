/*
 * Listener with a single no-argument callback method.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

public interface OnCountDownTimerZeroReachedListener {
    void onCountDownTimerZeroReached();
}
