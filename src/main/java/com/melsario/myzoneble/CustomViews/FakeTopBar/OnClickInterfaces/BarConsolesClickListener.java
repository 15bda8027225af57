/*
 * Declares nothing of its own; implementers supply only the inherited onMenuRefreshClicked
 * callback.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarConsolesClickListener extends ButtonRefreshClickable {
}
