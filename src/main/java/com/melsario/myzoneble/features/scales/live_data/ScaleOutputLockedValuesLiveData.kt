package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

/**
 * LoggableLiveData subclass carrying ScaleOutputLockedValuesData; it is declared open.
 */
open class ScaleOutputLockedValuesLiveData: LoggableLiveData<ScaleOutputLockedValuesData>()
