/*
 * A MutableLiveData holding a String, with no behavior of its own.
 */
package com.melsario.myzoneble.features.google_fit.data

import androidx.lifecycle.MutableLiveData

class GoogleFitAuthErrorLiveData : MutableLiveData<String>()
