/*
 * Package-private callback for switching to grid view, inherited by BarSocialClickListener.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

interface ButtonChangeViewToGrid {
    void onMenuChangeViewToGridClicked();
}
