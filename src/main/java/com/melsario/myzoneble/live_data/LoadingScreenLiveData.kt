/*
 * LiveData flag for the loading screen, which starts as false before anything is posted.
 */
package com.melsario.myzoneble.live_data

import androidx.lifecycle.MutableLiveData

class LoadingScreenLiveData() : MutableLiveData<Boolean>() {
    init {
        value = false
    }
}
