/*
 * Mutable Boolean LiveData subtype with no added members or behaviour.
 */
package com.melsario.myzoneble.features.scales_qr.live_data

import androidx.lifecycle.MutableLiveData

class ResultsUploadedLiveData: MutableLiveData<Boolean>() {
}
