package com.melsario.myzoneble.features.scales.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

/**
 * LoggableLiveData subclass carrying Boolean values; it is declared open.
 */
open class BluetoothStatusLiveData: LoggableLiveData<Boolean>()
