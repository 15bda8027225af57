/*
 * Builds the red top bar titled R.string.mz_motion with three buttons. Each button gets its click
 * action from a concrete button builder that forwards the tap to the matching
 * BarCalendar2ClickListener method. createButtons and the two resource overrides supply the
 * buttons, colour and title to the base FakeTopBarBuilder.
 */
package com.melsario.myzoneble.features.calendar

import android.content.Context
import android.view.View
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderCalendar
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderRefresh
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderUpload
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton
import com.melsario.myzoneble.R

class FakeTopBarBuilderCalendar2(context: Context, clickListener: BarCalendar2ClickListener) : FakeTopBarBuilder<BarCalendar2ClickListener>(context, clickListener) {

    /**
     * These are assigned only in createButtons, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var buttonSync: FakeTopBarButton
    private lateinit var buttonRefresh: FakeTopBarButton
    private lateinit var buttonCalendar: FakeTopBarButton

    override fun createButtons(): ArrayList<FakeTopBarButton> {
        val fakeButtonBuilderCalendar = getFakeButtonBuilderCalendar()
        buttonCalendar = FakeTopBarButton(context)
        buttonCalendar.setBuilder(fakeButtonBuilderCalendar)
        // The calendar and sync buttons get view ids here, and refresh gets none.
        buttonCalendar.setId(R.id.calendarButton)

        val fakeButtonBuilderRefresh = getFakeButtonBuilderRefresh()
        buttonRefresh = FakeTopBarButton(context)
        buttonRefresh.setBuilder(fakeButtonBuilderRefresh)

        // The sync button is built with FakeButtonBuilderUpload, but its click calls syncClicked.
        val fakeButtonBuilderUpload = getFakeButtonBuilderSync()
        buttonSync = FakeTopBarButton(context)
        buttonSync.setBuilder(fakeButtonBuilderUpload)
        buttonSync.setId(R.id.sync)

        // The list order is sync, refresh, calendar, the reverse of the order they are created in.
        return arrayListOf(buttonSync, buttonRefresh, buttonCalendar)
    }

    private fun getFakeButtonBuilderCalendar(): FakeButtonBuilderCalendar {
        // clickListener is read at tap time, so each click reaches the listener passed to the
        // constructor.
        return FakeButtonBuilderCalendar(View.OnClickListener { clickListener.calendarClicked() })
    }

    private fun getFakeButtonBuilderRefresh(): FakeButtonBuilderRefresh {
        return FakeButtonBuilderRefresh(View.OnClickListener { clickListener.refreshClicked() })
    }

    private fun getFakeButtonBuilderSync(): FakeButtonBuilderUpload {
        return FakeButtonBuilderUpload(View.OnClickListener { clickListener.syncClicked() })
    }

    override fun createBckgColorResource(): Int {
        return R.color.mainRed
    }

    override fun createTitleResource(): Int {
        return R.string.mz_motion
    }
}
