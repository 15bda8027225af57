/*
 * Receives clicks on the stats card's help button.
 */
package com.melsario.myzoneble.CustomViews.UserStatsCard;

public interface UserStatsHelpButtonCallback {
    void onUserStatsHelpClicked();
}
