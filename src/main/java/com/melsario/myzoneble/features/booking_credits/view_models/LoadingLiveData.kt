/*
 * Holds a loading flag, starting at false.
 */
package com.melsario.myzoneble.features.booking_credits.view_models

import androidx.lifecycle.MutableLiveData

class LoadingLiveData : MutableLiveData<Boolean>() {
    init {
        this.value = false
    }
}
