/*
 * Observable MutableLiveData slot for a ZoneMatch, initially holding null.
 */
package com.melsario.myzoneble.features.zone_match.data

import androidx.lifecycle.MutableLiveData

class ZoneMatchLiveData : MutableLiveData<ZoneMatch>(null)
