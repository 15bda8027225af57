/*
 * Adds nothing to ButtonDoneClickable, so implementers handle only onMenuDoneClicked.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarCreateGroupClickListener extends ButtonDoneClickable {
}
