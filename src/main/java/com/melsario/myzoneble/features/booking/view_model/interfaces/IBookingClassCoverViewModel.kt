/*
 * Declares the class cover screen contract: choosing a spot, booking, the selected class, and the
 * user's credit balance. State is both readable directly and pushed through observers that come in
 * add/remove pairs with no lifecycle owner, so callers must remove each observer they add with the
 * matching method.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData
import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverState
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel

interface IBookingClassCoverViewModel {
    val facilityImageURL: String?

    fun onBackButtonPressed()
    fun onSpotSelected(data: SpotData)
    fun onBookClicked()
    fun selectedClassBooked()
    fun hideSpots()

    /**
     * Selects a spot by position among available spots; the result is readable through
     * selectedSpot.
     */
    fun selectAvailableSpotAt(index: Int)
    val selectedSpot: SpotData?

    fun onBookClicked(spotLabel: Int)

    fun clearClassData()

    /**
     * Current spot selection state, the same type that spot state observers receive.
     */
    val spotSateValue: BookingClassCoverState
    val currentlySelectedClass: SelectedClassDisplayModel?

    fun observeSpotSelectionState(observer: Observer<BookingClassCoverState>)
    fun removeSpotStateObserver(observer: Observer<BookingClassCoverState>)

    fun observeSelectedClass(observer: Observer<SelectedClassDisplayModel>)
    fun removeSelectedClassObserver(observer: Observer<SelectedClassDisplayModel>)

    fun observeSelectedSpot(observer: Observer<SpotData>)
    fun removeSelectedSpotObserver(observer: Observer<SpotData>)

    val userCredits: Double
}
