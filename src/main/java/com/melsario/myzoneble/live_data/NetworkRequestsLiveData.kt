package com.melsario.myzoneble.live_data

import androidx.lifecycle.MutableLiveData

/**
 * Holds a status code, not a count of requests.
 */
class NetworkRequestsLiveData() : MutableLiveData<Int>() {
    init {
        // Starts with HTTP status 200 (OK)
        value = 200
    }
}
