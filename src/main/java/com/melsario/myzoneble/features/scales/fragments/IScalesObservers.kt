/*
 * Supplies the three LiveData observers for connection state, the result list and the weight text.
 * attachView hands them the view that they forward values to.
 */
package com.melsario.myzoneble.features.scales.fragments

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorData
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData

interface IScalesObservers {

    fun attachView(scalesView: IScalesView)

    fun connectionIndicatorDataObserver(): Observer<ConnectionIndicatorData>

    fun scaleResultsDisplayDataObserver(): Observer<List<ScaleResultsDisplayData>>

    fun scalesWeightDisplayObserver(): Observer<String>
}
