/*
 * Package-private refresh callback inherited by the biometrics and consoles bar listeners.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

interface ButtonRefreshClickable {
    void onMenuRefreshClicked();
}
