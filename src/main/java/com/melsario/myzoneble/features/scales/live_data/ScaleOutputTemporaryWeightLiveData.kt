package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

/**
 * LoggableLiveData subclass carrying TemporaryWeight values; it is declared open.
 */
open class ScaleOutputTemporaryWeightLiveData: LoggableLiveData<TemporaryWeight>()
