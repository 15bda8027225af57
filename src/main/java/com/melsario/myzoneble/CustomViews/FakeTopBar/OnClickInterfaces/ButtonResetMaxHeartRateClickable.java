/*
 * Public callback for resetting the max heart rate, inherited by BarUserProfileClickListener.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface ButtonResetMaxHeartRateClickable {
    void onMenuResetMaxHeartRateClicked();
}
