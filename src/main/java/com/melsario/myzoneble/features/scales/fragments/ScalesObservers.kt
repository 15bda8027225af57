/*
 * Adapts three LiveData streams to an IScalesView. Each observer is built once when the object is
 * created, returned by its matching getter, and forwards every value to the view. attachView must
 * run before any observer receives a value, because view is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.melsario.myzoneble.features.scales.fragments

import androidx.lifecycle.Observer
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorData
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import com.melsario.utils.Logger

class ScalesObservers : IScalesObservers {

    /**
     * Read on every change rather than captured, so calling attachView again sends all three
     * observers' output to the new view.
     */
    lateinit var view: IScalesView

    private val connectionIndicatorDataObserver = object : Observer<ConnectionIndicatorData> {

        override fun onChanged(connectionIndicatorData: ConnectionIndicatorData) {
            // If the value is null, the spinner is hidden and the title falls back to the
            // searching-for-scales string.
            view.displayProgressBar(connectionIndicatorData?.spinningWheelVisibility ?: false)
            view.displayConnectionTitle(connectionIndicatorData?.stringResource ?: R.string.searching_for_scales)
        }
    }


    private val scaleResultsDisplayDataObserver = object : Observer<List<ScaleResultsDisplayData>> {

        override fun onChanged(scalesResultsDisplayData: List<ScaleResultsDisplayData>) {
            // Logs the list size before passing the same list on to the view.
            Logger.log_scale("RESULTS: ${scalesResultsDisplayData!!.size}")
            view.displayAllMetrics(scalesResultsDisplayData)
        }
    }


    private val scalesWeightDisplayObserver = object : Observer<String>{

        override fun onChanged(value: String) {
            view.displayWeight(value)
        }
    }



    /**
     * The same instance is returned on every call, so LiveData observe and removeObserver calls
     * refer to one observer.
     */
    override fun connectionIndicatorDataObserver(): Observer<ConnectionIndicatorData> {
        return connectionIndicatorDataObserver
    }

    override fun scaleResultsDisplayDataObserver(): Observer<List<ScaleResultsDisplayData>> {
        return scaleResultsDisplayDataObserver
    }

    override fun scalesWeightDisplayObserver(): Observer<String> {
        return scalesWeightDisplayObserver
    }

    override fun attachView(scalesView: IScalesView) {
        this.view = scalesView
    }

}
