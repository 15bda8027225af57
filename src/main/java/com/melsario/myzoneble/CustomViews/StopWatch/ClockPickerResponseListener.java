package com.melsario.myzoneble.CustomViews.StopWatch;

/**
 * Receives an integer value chosen in a clock picker.
 */
public interface ClockPickerResponseListener {
    void onTimeValuePicked(int value);
}
