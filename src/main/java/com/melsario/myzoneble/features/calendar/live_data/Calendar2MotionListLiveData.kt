/*
 * Subclass of LoggableLiveData with MotionForMonth as its type argument, adding no properties or
 * methods.
 */
package com.melsario.myzoneble.features.calendar.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_motion.db.MotionForMonth

class Calendar2MotionListLiveData : LoggableLiveData<MotionForMonth>()
