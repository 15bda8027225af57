package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

/**
 * LoggableLiveData subclass carrying ScaleFinalValues; unlike its siblings it is not open.
 */
class ScaleFinalValuesLiveData: LoggableLiveData<ScaleFinalValues>()
