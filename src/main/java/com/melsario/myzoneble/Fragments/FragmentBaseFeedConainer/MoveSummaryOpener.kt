/*
 * Stores foodshot summary data in an injected navigation view model, then navigates the main
 * activity to the foodshot summary screen.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

import javax.inject.Inject

class MoveSummaryOpener {

    @Inject
    lateinit var navigationDataViewModel: INavigationDataViewModel

    init {
        MZApplication.getMZApplication().navigationDataComponent.inject(this)
    }

    fun openFoodshot(activity: MainActivity, data: FoodshotSummaryData) {
        // Set before navigating so the destination screen can read this data from the shared view
        // model.
        navigationDataViewModel.selectedFoodshotSummaryData = data
        activity.navigate(R.id.action_global_fragmentFoodshotSummary)
    }
}
