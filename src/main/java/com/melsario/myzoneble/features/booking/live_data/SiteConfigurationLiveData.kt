/*
 * Observable SiteConfigurationModel set to null when built, so new observers are called with null
 * at once.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.gson_models.SiteConfigurationModel

class SiteConfigurationLiveData : MutableLiveData<SiteConfigurationModel>() {
    init {
        value = null
    }
}
