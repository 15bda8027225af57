/*
 * Combines the play, upload and facility callbacks with its own onClickMZRemoteButton.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarEffortClickListener extends ButtonPlayClickable, ButtonUploadClickable, ButtonFacilityClickable {
    void onClickMZRemoteButton();
}
