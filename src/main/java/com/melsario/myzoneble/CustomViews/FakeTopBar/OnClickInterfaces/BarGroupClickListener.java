/*
 * Combines the reload and group-details callbacks and declares nothing of its own.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarGroupClickListener extends ButtonReloadClickable, ButtonGroupDetailsClickable {
}
