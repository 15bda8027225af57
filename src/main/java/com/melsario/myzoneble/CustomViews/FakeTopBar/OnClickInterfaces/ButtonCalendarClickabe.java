/*
 * Package-private calendar callback, inherited by both user-profile bar listeners.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

interface ButtonCalendarClickabe {
    void onMenuCalendarClicked();
}
