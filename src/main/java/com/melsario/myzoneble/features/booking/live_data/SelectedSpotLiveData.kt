/*
 * Observable holder for the chosen SpotData, which reads null until first set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData

class SelectedSpotLiveData : MutableLiveData<SpotData>()
