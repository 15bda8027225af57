package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

/**
 * LoggableLiveData subclass carrying the metric row list; it is declared open.
 */
open class ScaleResultsDisplayListLiveData : LoggableLiveData<List<ScaleResultsDisplayData>>()
