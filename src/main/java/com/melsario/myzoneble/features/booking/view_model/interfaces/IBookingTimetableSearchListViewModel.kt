/*
 * Declares timetable search. A phrase is searched and the results are published as a current list
 * and to observers. Selecting an item by type, GUID and name publishes the selected item, which is
 * also readable as a nullable value. Observers carry no lifecycle owner, so each needs its
 * matching remove call.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.search_adapter.BookingSearchData
import com.melsario.myzoneble.features.booking.adapters.search_adapter.BookingSearchEntryType

interface IBookingTimetableSearchListViewModel {
    fun clearSeachList()
    fun searchFor(phrase: String)
    /**
     * Takes a calendar position, unlike clearSeachList, so clearing can be tied to a calendar
     * position.
     */
    fun clearSearch(calendarPosition: Int)
    val currentSearchList : List<BookingSearchData>

    fun observeSearchList(observer: Observer<List<BookingSearchData>>)
    fun removeSearchListObserver(observer: Observer<List<BookingSearchData>>)

    fun observeSelectedItem(observer: Observer<BookingSearchData>)
    fun removeSelectedItemObserver(observer: Observer<BookingSearchData>)

    fun selectSearchItem(type: BookingSearchEntryType, guid: String, name: String)

    val selectedItemData: BookingSearchData?

}
