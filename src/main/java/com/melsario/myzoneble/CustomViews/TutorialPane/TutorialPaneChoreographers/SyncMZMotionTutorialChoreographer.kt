/*
 * Runs a seven-page tutorial on the MZ Motion sync screen, with every page under the same header
 * and each pointing at a different view. Unlike the calendar and challenge choreographers, no page
 * change navigates and the background-refresh callback does nothing. The pane therefore stays on
 * the screen opened by getListData's action for the whole tutorial.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialDataBuilder
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPane
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData
import com.melsario.myzoneble.Staticts.AppVersions
import com.melsario.myzoneble.Staticts.FragmentType

import kotlin.jvm.JvmStatic

class SyncMZMotionTutorialChoreographer(activity: MainActivity, callback: TutorialPaneCallback) :
        TutorialChoreographer(activity, callback), TutorialPane.PageChangedCallback {

    override fun onBackgroundRefreshed(prevPage: Int, currPage: Int) {
    }

    /**
     * Shows the pane on every page change in either direction; there is no branch for any
     * particular page.
     */
    override fun onPageChanged(prevPage: Int, currPage: Int) {
        pane.showTutorialPane()
    }

    /**
     * Page order is list order. Because no step changes fragment, every target, from
     * fakeTopBarTitleHolder through buttonBand, has to be found on the same screen.
     */
    override fun createTutorialDatas(): List<TutorialDataBuilder> {
        return listOf(
                TutorialDataBuilder().setHeader(R.string.sync_mz_motion).setContent(R.string.sync_motion_tutorial_1).targetLeftOfView(R.id.fakeTopBarTitleHolder),
                TutorialDataBuilder().setHeader(R.string.sync_mz_motion).setContent(R.string.sync_motion_tutorial_2).targetCenterOfView(R.id.textTime),
                TutorialDataBuilder().setHeader(R.string.sync_mz_motion).setContent(R.string.sync_motion_tutorial_3).targetCenterOfView(R.id.textStartTime),
                TutorialDataBuilder().setHeader(R.string.sync_mz_motion).setContent(R.string.sync_motion_tutorial_4).targetCenterOfView(R.id.buttonUpdate),
                TutorialDataBuilder().setHeader(R.string.sync_mz_motion).setContent(R.string.sync_motion_tutorial_5).targetCenterOfView(R.id.fabTutorial),
                TutorialDataBuilder().setHeader(R.string.sync_mz_motion).setContent(R.string.sync_motion_tutorial_6).targetCenterOfView(R.id.buttonWatch),
                TutorialDataBuilder().setHeader(R.string.sync_mz_motion).setContent(R.string.sync_motion_tutorial_7).targetCenterOfView(R.id.buttonBand)
        )
    }

    /**
     * Tutorial-list entry that opens the sync hourly detailed motion fragment and records its
     * fragment type, choreographer type, title string and AppVersions.v_2_25.
     */
    companion object {
        @JvmStatic
        fun getListData() =
                TutorialsListData(
                        R.id.action_fragmentTutorialList_to_fragmentSyncHourlyDetailedMotion,
                        FragmentType.FRAGMENT_SETTINGS_MZ_MOTION_HOURLY,
                        TutorialChoreographerType.SYNC_MZMOTION,
                        R.string.sync_mz_motion,
                        AppVersions.v_2_25
                )
    }
}
