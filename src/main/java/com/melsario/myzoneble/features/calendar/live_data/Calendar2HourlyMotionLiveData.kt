/*
 * Subclass of LoggableLiveData whose value type is a nullable MPAndroidChart BarData.
 */
package com.melsario.myzoneble.features.calendar.live_data

import com.github.mikephil.charting.data.BarData
import com.melsario.myzoneble.Utils.LoggableLiveData

class Calendar2HourlyMotionLiveData : LoggableLiveData<BarData?>()
