/*
 * A MutableLiveData holding a Boolean, with no behavior of its own.
 */
package com.melsario.myzoneble.features.google_fit.data

import androidx.lifecycle.MutableLiveData

class GoogleFitEnabledLiveData : MutableLiveData<Boolean>()
