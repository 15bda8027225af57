/*
 * Bundles the grid-view and list-view switch callbacks into one public listener type.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarSocialClickListener extends ButtonChangeViewToGrid, ButtonChangeViewToList {
}
