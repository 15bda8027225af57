/*
 * Int LoggableLiveData subclass that adds no members beyond its base.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

class MzScanToastLiveData : LoggableLiveData<Int>()
