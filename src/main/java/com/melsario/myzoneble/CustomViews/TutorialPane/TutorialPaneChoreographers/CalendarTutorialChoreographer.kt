/*
 * Drives the four-page calendar tutorial that starts on the main feed. createTutorialDatas
 * supplies the pages, onPageChanged reacts to each page switch, and getListData describes this
 * tutorial's entry in the tutorial list. Only leaving the first page, which points at
 * buttonCalendar, changes fragment, so pages 1 to 3 are laid out after the calendar fragment
 * opens.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers

import android.app.Activity
import android.os.Bundle

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialDataBuilder
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPane
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneEvents
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData
import com.melsario.myzoneble.Staticts.AppVersions
import com.melsario.myzoneble.Staticts.FragmentType
import com.melsario.myzoneble.ViewModels.Profile

import kotlin.jvm.JvmStatic

class CalendarTutorialChoreographer(activity: MainActivity, callback: TutorialPaneCallback) :
        TutorialChoreographer(activity, callback), TutorialPane.PageChangedCallback {

    /**
     * Callback from the pane's background refresh; it calls hideWooshka on the activity, which was
     * cast back from the MainActivity passed to the constructor.
     */
    override fun onBackgroundRefreshed(prevPage: Int, currPage: Int) {
        (activity as MainActivity).hideWooshka()
    }

    override fun onPageChanged(prevPage: Int, currPage: Int) {
            pane.showTutorialPane()
        // Only the forward step from page 0 to 1 navigates; any other step, including going back
        // to page 0, just keeps the pane shown.
        if (prevPage == 0 && currPage == 1) {
            pane.hide()
            val args = Bundle().apply {
                // A profile must already be loaded, because the !! throws NullPointerException
                // when get() returns null.
                putString("user_guid", Profile.getInstance().get()!!.guid)
                putBoolean("my_profile", true)
            }
            // The fragment change runs while the pane is hidden, and refreshBackg comes after it
            // so that it acts on the calendar screen.
            callback.performTutorialActionChangeFragment(TutorialPaneEvents.CHANGE_FRAGMENT, R.id.action_fragmentMainFeed_to_fragmentCalendar, R.id.fragmentMainFeed, args)
            pane.refreshBackg(activity as Activity)
        }
    }

    override fun createTutorialDatas(): List<TutorialDataBuilder> {
        return listOf(
                TutorialDataBuilder().setHeader(R.string.new_calendar).setContent(activity.getString(R.string.calendar_tutorial_1)).targetCenterOfView(R.id.buttonCalendar),
                TutorialDataBuilder().setHeader(R.string.calendar).setContent(activity.getString(R.string.calendar_tutorial_2)).targetCenterOfWindow(),
                TutorialDataBuilder().setHeader(R.string.familiar_calendar).setContent(activity.getString(R.string.calendar_tutorial_3)).targetCenterOfView(R.id.calendarButton),
                TutorialDataBuilder().setHeader(R.string.calendar_tutorial_title_4).setContent(R.string.calendar_tutorial_body_4).targetCenterOfView(R.id.sync)
        )
    }
    companion object {
        @JvmStatic
        fun getListData() =
                TutorialsListData(
                        R.id.action_fragmentTutorialList_to_fragmentMainFeed,
                        FragmentType.FRAGMENT_ACTIVITY,
                        TutorialChoreographerType.CALENDAR,
                        R.string.calendar,
                        AppVersions.v_2_25
                )
    }
}
