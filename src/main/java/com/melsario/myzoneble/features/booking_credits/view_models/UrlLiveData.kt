/*
 * Holds a URL string, with no initial value set.
 */
package com.melsario.myzoneble.features.booking_credits.view_models

import androidx.lifecycle.MutableLiveData

class UrlLiveData : MutableLiveData<String>()
