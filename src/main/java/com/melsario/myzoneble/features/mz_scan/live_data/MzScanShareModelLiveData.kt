/*
 * Boolean LoggableLiveData subclass that declares no members of its own.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

class MzScanShareModelLiveData : LoggableLiveData<Boolean>()
