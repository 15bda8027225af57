/*
 * Contract for fetching class data by schedule id, either as a booking-data and display-model pair
 * or as details at a UTC time. setFavorite returns nothing, so callers get no completion signal.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.domain

import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ClassDetails

import io.reactivex.Single

import kotlin.Pair

interface IClassInvitationRepository {
    fun getSelectedClassDisplayModel(schedGuid: String): Single<Pair<BookingClassData, SelectedClassDisplayModel>>
    fun getClassDetails(schedGuid: String, dateTimeUTC: Int): Single<ClassDetails>
    fun setFavorite(classDetails: ClassDetails)
}
