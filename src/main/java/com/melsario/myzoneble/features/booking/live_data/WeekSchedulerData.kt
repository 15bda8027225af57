/*
 * Mutable pair of optional week schedules, both null by default and replaceable after creation.
 */
package com.melsario.myzoneble.features.booking.live_data

import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel

data class WeekSchedulerData(var currentWeek: BookingScheduleForWeekModel? = null, var nextWeek: BookingScheduleForWeekModel? = null)
