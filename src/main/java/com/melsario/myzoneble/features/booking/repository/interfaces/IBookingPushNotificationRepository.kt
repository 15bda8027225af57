/*
 * Schedules and cancels local reminders for booked classes, either from a class data object or
 * from a schedule GUID and a UTC timestamp.
 */
package com.melsario.myzoneble.features.booking.repository.interfaces

import com.melsario.myzoneble.features.booking.models.BookingClassData

interface IBookingPushNotificationRepository {
    /**
     * Schedule GUID and timestamp together identify the reminder to drop.
     */
    fun cancelBookingReminderNotification(schedGuid: String?, timestampUTC: Long)
    fun queueBookingReminderNotification(classData: BookingClassData?)
    fun queueBookingReminderNotification(schedGUID: String?, timestampUTC: Long, name: String)
    fun queueMZRemoteReminderNotification(classData: BookingClassData?)
    fun queueMZRemoteReminderNotification(schedGUID: String?, timestampUTC: Long)
}
