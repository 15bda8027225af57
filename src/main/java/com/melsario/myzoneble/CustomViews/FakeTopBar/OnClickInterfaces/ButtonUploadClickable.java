/*
 * Package-private upload callback, reached from outside through BarEffortClickListener.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

interface ButtonUploadClickable {
    void onMenuUploadClicked();
}
