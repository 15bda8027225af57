/*
 * Subclass of LoggableLiveData with Calendar2MepsMotion as its type argument and no members of its
 * own.
 */
package com.melsario.myzoneble.features.calendar.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

class Calendar2MepsMotionLiveData : LoggableLiveData<Calendar2MepsMotion>()
