/*
 * Observable Int holder with no starting value, so it reads null until set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class ErrorToastsLiveData : MutableLiveData<Int>()
