/*
 * Defines the booking search results screen's contract: a current search term, one LiveData of
 * screen state, and actions that switch or refresh that state or change a favorite.
 */
package com.melsario.myzoneble.features.booking.search

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

interface IBookingSearchResultsViewModel {
    val searchTerm: String
    val bookingSearchResultsClassesLiveData : LiveData<BookingSearchResultsState>
    fun search(term: String)
    fun favoritesUpdated()
    fun seeOverview()
    fun seeAllOnDemand()
    fun seeAllOnline()
    fun seeAllInPerson()
    fun seeAllBooked()
    fun seeAllFavorites()
    fun updated(onDemandClass: OnDemandClass)
}
