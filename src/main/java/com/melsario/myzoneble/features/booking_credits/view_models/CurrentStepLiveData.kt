/*
 * Holds the purchase flow's current Step, starting at OAUTH.
 */
package com.melsario.myzoneble.features.booking_credits.view_models

import androidx.lifecycle.MutableLiveData

class CurrentStepLiveData: MutableLiveData<Step>() {
    init {
        this.value = Step.OAUTH
    }
}
