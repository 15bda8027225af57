/*
 * Combines the done callback with the share callback, onMenuSharelicked, for one implementer.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

public interface BarZoneMatchCompletedClickListener extends
        ButtonDoneClickable,
        ButtonShareClickabe {
}
