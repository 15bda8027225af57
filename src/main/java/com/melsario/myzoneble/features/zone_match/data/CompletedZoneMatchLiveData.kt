/*
 * Observable MutableLiveData holding a ZoneMatch, created with a null value.
 */
package com.melsario.myzoneble.features.zone_match.data

import androidx.lifecycle.MutableLiveData

class CompletedZoneMatchLiveData : MutableLiveData<ZoneMatch>(null)
