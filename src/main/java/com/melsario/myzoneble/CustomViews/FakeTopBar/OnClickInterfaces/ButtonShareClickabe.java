/*
 * Package-private share callback, reached from outside through BarZoneMatchCompletedClickListener.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

interface ButtonShareClickabe {
    void onMenuSharelicked();
}
