/*
 * Subclass of LoggableLiveData with Calender2MovesAndImages, from the calendar2 Retrofit package,
 * as its type argument.
 */
package com.melsario.myzoneble.features.calendar.live_data

import com.melsario.myzoneble.Retrofit.calendar2.Calender2MovesAndImages
import com.melsario.myzoneble.Utils.LoggableLiveData

class Calendar2MovesAndImagesLiveData : LoggableLiveData<Calender2MovesAndImages>()
