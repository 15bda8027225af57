/*
 * Lists the available tutorials in the order the list screen shows them, since the presenter
 * copies this array unchanged. Each entry comes from a choreographer's static getListData, so
 * adding a tutorial means adding its choreographer's entry here.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsTutorialsList;

import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.CalendarTutorialChoreographer;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.ChallengeChoreographer;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.ConnectionsSearchChoreographer;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.CustomFiltersChoreographer;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.PageEffortStreamChoreographer;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.SyncMZMotionTutorialChoreographer;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.ZoneMatchChoreographer;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData;

public class TutorialsList {

    /**
     * Built once, when the class is initialized; final stops the array from being reassigned but
     * not its seven slots from being replaced.
     */
    public static final TutorialsListData[] TUTORIALS_LIST = new TutorialsListData[] {
            PageEffortStreamChoreographer.getListData(),
            CustomFiltersChoreographer.getListData(),
            ConnectionsSearchChoreographer.getListData(),
            ZoneMatchChoreographer.getListData(),
            CalendarTutorialChoreographer.getListData(),
            SyncMZMotionTutorialChoreographer.getListData(),
            ChallengeChoreographer.getListData()
    };

}
