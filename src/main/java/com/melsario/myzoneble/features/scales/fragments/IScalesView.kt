package com.melsario.myzoneble.features.scales.fragments

import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData

/**
 * Display side fed by the observers: a connection title given as a string resource id, spinner
 * visibility, the metric list and nullable weight text.
 */
interface IScalesView {

    fun displayConnectionTitle(stringResource: Int)

    fun displayProgressBar(display: Boolean)

    fun displayAllMetrics(scalesResultsDisplayData: List<ScaleResultsDisplayData>)

    fun displayWeight(weight: String?)
}
