/*
 * Lists the three values that FragmentEffortTileAnimationsViewModel publishes: BEEP, TILT and
 * NONE.
 */
package com.melsario.myzoneble.view_models.data;

public enum FragmentEffortAnimations {
    BEEP, TILT, NONE
}
