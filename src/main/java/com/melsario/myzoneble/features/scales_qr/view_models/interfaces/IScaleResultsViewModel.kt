/*
 * Declares what the scale results views need from their view model. Each observable value,
 * including the result rows, unit text, value text, per-metric selection map, upload outcome and
 * show flag, has a paired observe and unobserve method. Views add their observers when they start
 * and remove them when they stop. Metric selections and uploads go the other way, from the view
 * into the view model.
 */
package com.melsario.myzoneble.features.scales_qr.view_models.interfaces

import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData
import java.util.Dictionary

interface IScaleResultsViewModel {
    fun observeResults(observer: Observer<List<ScaleResultsDisplayData>?>)

    fun unobserveResults(observer: Observer<List<ScaleResultsDisplayData>?>)

    fun observeUnitChange(observer: Observer<String?>)

    fun unobserveUnitChange(observer: Observer<String?>)

    fun observeValueChange(observer: Observer<String?>)

    fun unobserveValueChange(observer: Observer<String?>)

    fun observeBiometricsSelected(observer: Observer<Dictionary<String, Boolean>>)

    fun unobserveBiometricsSelected(observer: Observer<Dictionary<String, Boolean>>)

    fun observeResultsUploaded(observer: Observer<Boolean?>)

    fun unobserveResultsUploaded(observer: Observer<Boolean?>)

    fun observeShowResults(observer: Observer<Boolean>)

    fun unobserveShowResults(observer: Observer<Boolean>)

    /**
     * The key names the metric type; selected says whether it is to be included in the upload.
     */
    fun setUploadMetric(metricTypeKeyName: String, selected: Boolean)

    fun uploadResults()

    fun reset()
}
