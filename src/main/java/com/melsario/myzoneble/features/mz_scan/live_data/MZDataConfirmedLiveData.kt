/*
 * Boolean MutableLiveData subclass adding nothing; it starts with no value set.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import androidx.lifecycle.MutableLiveData

class MZDataConfirmedLiveData : MutableLiveData<Boolean>()
