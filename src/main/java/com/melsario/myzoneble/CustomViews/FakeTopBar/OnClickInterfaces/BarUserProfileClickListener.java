/*
 * Gathers six callbacks (message, hamburger, connections, calendar, disconnect and reset max heart
 * rate), so a single implementer must answer all of them.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarUserProfileClickListener extends
        ButtonMessageClickable,
        ButtonHamburgerClickabe,
        ButtonConnectionsClickable,
        ButtonCalendarClickabe,
        ButtonDisconnectClickabe,
        ButtonResetMaxHeartRateClickable {
}
