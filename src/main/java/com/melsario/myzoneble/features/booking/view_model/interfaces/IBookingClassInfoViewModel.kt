/*
 * Declares queries about one class occurrence, identified by schedule GUID and UTC timestamp; the
 * display model may be null.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel

interface IBookingClassInfoViewModel {
    fun isCancelable(schedGUID: String, timestampUTC: Long): Boolean
    fun getDisplayClassData(schedGUID: String, timestampUTC: Long): SelectedClassDisplayModel?
}
