/*
 * Package-private hamburger callback, reached from outside through BarUserProfileClickListener.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

interface ButtonHamburgerClickabe {
    void onMenuHamburgerClicked();
}
