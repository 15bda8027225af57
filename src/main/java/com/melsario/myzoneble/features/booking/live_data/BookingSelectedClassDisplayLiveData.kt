/*
 * Observable holder for the selected class display model; it is empty until one is set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel

class BookingSelectedClassDisplayLiveData: MutableLiveData<SelectedClassDisplayModel>()
