/*
 * Exposes only the calendar callback, onMenuCalendarClicked, as a public listener type.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarUserProfileMineClickListener extends ButtonCalendarClickabe {
}
