/*
 * Mutable LiveData holding a String-to-Boolean Dictionary, with no members of its own.
 */
package com.melsario.myzoneble.features.scales_qr.live_data

import androidx.lifecycle.MutableLiveData

import java.util.Dictionary

class BiometricSelectedLiveData: MutableLiveData<Dictionary<String, Boolean>>() {
}
