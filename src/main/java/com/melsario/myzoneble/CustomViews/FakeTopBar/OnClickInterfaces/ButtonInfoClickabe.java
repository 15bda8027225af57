/*
 * Package-private info callback, reached from outside through BarUploadStatusClickListener.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

interface ButtonInfoClickabe {
    void onMenuInfoClicked();
}
