/*
 * Observable agreement-visibility flag that starts as false rather than null.
 */
package com.melsario.myzoneble.features.GDPR.live_data

import androidx.lifecycle.MutableLiveData

class AgreementVisibilityLiveData : MutableLiveData<Boolean>() {

    init {
        value = false
    }
}
