/*
 * Declares a view model contract behind a results list: it publishes lists of scale results to
 * observers, returns the current list, which may be null, and marks metrics for upload by key
 * name.
 */
package com.melsario.myzoneble.features.scales.view_models.interfaces

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData

interface IScalesResultsAdapterViewModel {

    fun setUploadMetric(metricTypeKeyName: String, selected: Boolean)
    fun shouldMetricsBeDisplayed(): Boolean
    fun addAdapterDataObserver(observer: Observer<List<ScaleResultsDisplayData>>);
    fun removeAdapterDataObserver(observer: Observer<List<ScaleResultsDisplayData>>);
    fun determineMetricsDisplay()
    fun getAdapterData() : List<ScaleResultsDisplayData>?
}
