/*
 * Callback with one method, run when the background has been refreshed.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public interface RefreshBackgroudCallback
{
    void onBackgroundRefreshed();
}
