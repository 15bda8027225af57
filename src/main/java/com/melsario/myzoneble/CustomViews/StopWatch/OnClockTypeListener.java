/*
 * Callback carrying the newly selected clock type as an int.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

public interface OnClockTypeListener {
    void onClockTypeSelected(int newType);
}
