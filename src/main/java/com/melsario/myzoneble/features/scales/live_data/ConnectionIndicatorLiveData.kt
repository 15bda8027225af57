package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

/**
 * LoggableLiveData subclass carrying ConnectionIndicatorData; it is declared open.
 */
open class ConnectionIndicatorLiveData: LoggableLiveData<ConnectionIndicatorData>()
