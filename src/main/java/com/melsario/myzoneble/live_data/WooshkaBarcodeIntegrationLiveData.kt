/*
 * LiveData for the current WooshkaBarcodeIntegration, or null, with no initial value.
 */
package com.melsario.myzoneble.live_data

import androidx.lifecycle.MutableLiveData

class WooshkaBarcodeIntegrationLiveData() : MutableLiveData<WooshkaBarcodeIntegration?>() {
}
