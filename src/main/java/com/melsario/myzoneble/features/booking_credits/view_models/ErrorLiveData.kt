/*
 * Holds the latest purchase Error, starting at NONE.
 */
package com.melsario.myzoneble.features.booking_credits.view_models

import androidx.lifecycle.MutableLiveData

class ErrorLiveData: MutableLiveData<Error>() {
    init {
        this.value = Error.NONE
    }
}
