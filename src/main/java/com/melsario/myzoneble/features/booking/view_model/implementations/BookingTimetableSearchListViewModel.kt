/*
 * Builds search suggestions from the upcoming week's timetable and, once a suggestion is chosen, a
 * date-grouped list of the sessions that match it. searchFor matches a phrase against decoded
 * class, coach and room names and publishes the suggestions. selectSearchItem publishes the chosen
 * item, filters the timetable by guid or name, and posts the result with date separators to
 * dayLiveData. Every update uses postValue, so the getters can still return the previous value
 * just after a post. Observers are registered with observeForever, so each caller must remove its
 * own observer.
 */
package com.melsario.myzoneble.features.booking.view_model.implementations

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.adapters.search_adapter.BookingSearchData
import com.melsario.myzoneble.features.booking.adapters.search_adapter.BookingSearchEntryType
import com.melsario.myzoneble.features.booking.live_data.BookingSearchListLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchResultLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSearchSelectedItemLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableSelectedDayLiveData
import com.melsario.myzoneble.features.booking.live_data.UpcomingWeekTimetableLiveData
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableSearchListViewModel
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet

class BookingTimetableSearchListViewModel(val favouritesLiveData: LiveData<List<BookingEntityFavourite>>,
                                          val bookingTimetableSelectedDayLiveData: BookingTimetableSelectedDayLiveData,
                                          val bookingSearchListLiveData: BookingSearchListLiveData,
                                          val bookingTimetableLiveData: BookingTimetableLiveData,
                                          val bookingSearchResultLiveData: BookingSearchResultLiveData,
                                          val dayLiveData: BookingTimetableSelectedDayLiveData,
                                          val upcomingWeekTimetableLiveData: UpcomingWeekTimetableLiveData,
                                          val bookingSearchSelectedItemLiveData: BookingSearchSelectedItemLiveData
) : IBookingTimetableSearchListViewModel {
    override fun searchFor(phrase: String) {
        // Trimming drops outer spaces, so " yoga " matches "Hot Yoga" case-insensitively. A blank
        // phrase trims to "", and contains("") is true for every name, so all entries match.
        val phraseTrim = phrase.trim()

        //get upcoming booking entries as a list
        val entries:List<BookingEntryData> = upcomingWeekTimetableLiveData.value?.flatten()?.filter { it.isAfterNow()}
                ?.filter { it.isWithinLeadDays() } ?: mutableListOf()

        // Names are URL-decoded before matching, so an encoded name is compared in its readable
        // form. Each matching entry yields a suggestion, so a coach teaching five upcoming
        // sessions produces five suggestions here.
        val coachesList = entries.filter {
            URLDecoder.decode(it.coacName).trim().contains(phraseTrim, true)
        }.map {
            BookingSearchData(
                    name = URLDecoder.decode(it.coacName),
                    type = BookingSearchEntryType.COACH,
                    guid = it.coachUsrGuid)
        }

        val roomsList = entries.filter {
            URLDecoder.decode(it.roomName).trim().contains(phraseTrim, true)
        }.map {
            BookingSearchData(
                    name = URLDecoder.decode(it.roomName),
                    type = BookingSearchEntryType.ROOM,
                    guid = it.roomGUID)
        }

        val classList = entries.filter {
            URLDecoder.decode(it.className).trim().contains(phraseTrim, true)
        }.map {
            BookingSearchData(
                    name = URLDecoder.decode(it.className),
                    type = BookingSearchEntryType.CLASS,
                    guid = it.classGUID)
        }

        // The set keeps first-insertion order: classes, then coaches, then rooms. Repeats collapse
        // only as far as BookingSearchData equality treats them as equal.
        val resultSet = LinkedHashSet<BookingSearchData>()
        resultSet.addAll(classList)
        resultSet.addAll(coachesList)
        resultSet.addAll(roomsList)

        bookingSearchListLiveData.postValue(resultSet.toList())
    }

    override fun observeSearchList(observer: Observer<List<BookingSearchData>>) {
        // observeForever is not tied to a lifecycle, so every observer added here must be removed
        // through removeSearchListObserver.
        bookingSearchListLiveData.observeForever(observer)
    }

    override fun removeSearchListObserver(observer: Observer<List<BookingSearchData>>) {
        bookingSearchListLiveData.removeObserver(observer)
    }

    override fun clearSeachList() {
        // Posts an empty list rather than null, so observers always receive a list.
        bookingSearchListLiveData.postValue(mutableListOf())
    }

    /**
     * Returns an empty list until a value has been delivered.
     */
    override val currentSearchList: List<BookingSearchData> get() = bookingSearchListLiveData.value ?: mutableListOf()


    override fun observeSelectedItem(observer: Observer<BookingSearchData>) {
        bookingSearchSelectedItemLiveData.observeForever(observer)
    }

    override fun removeSelectedItemObserver(observer: Observer<BookingSearchData>) {
        bookingSearchSelectedItemLiveData.removeObserver(observer)
    }

    override val selectedItemData: BookingSearchData? get() {
        return bookingSearchSelectedItemLiveData.value
    }

    override fun clearSearch(calendarPosition: Int) {
        bookingSearchSelectedItemLiveData.postValue(null)
        // Both values become null, so observers of these LiveData must handle null.
        bookingSearchResultLiveData.postValue(null)
    }

    override fun selectSearchItem(type: BookingSearchEntryType, guid: String, name: String) {
        // The pattern puts a zero-padded year first, so comparing the strings orders the dates
        // correctly. Entries whose dateFormattedFull sorts before today's string are dropped by
        // the last filter.
        val todaysDateString = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val searchItem = BookingSearchData(name, type, guid)
        // The selection is posted before the result list is built, so observers can see the new
        // item before the matching sessions arrive.
        bookingSearchSelectedItemLiveData.postValue(searchItem)
        //get upcoming booking entries as a list
        val resultList = upcomingWeekTimetableLiveData.value?.flatten()?.filter {
            // Rooms and coaches match by guid, but classes match by decoded name. Two classes with
            // different guids but the same name therefore appear together. Separator entries also
            // pass through this match before the later filter would keep them.
            when (type) {
                BookingSearchEntryType.ROOM -> {
                    return@filter it.roomGUID == guid
                }
                BookingSearchEntryType.CLASS -> {
                    return@filter URLDecoder.decode(it.className) == name
                }
                BookingSearchEntryType.COACH -> {
                    return@filter it.coachUsrGuid == guid
                }
            }
        }?.filter { it.entryType == BookingEntryType.SEPARATOR || (it.isWithinLeadDays() && it.isAfterNow())}?.filter { todaysDateString <= it.dateFormattedFull }

        val resultListWithSeparators = mutableListOf<BookingEntryData>()

        // For dates A, A, B the loop gives [SEP A, e0, e1, SEP B, e2]. A single entry gives [SEP
        // A, e0], and an empty or missing list gives an empty result. Separators come from
        // adjacent entries only, so if the input is not grouped by date, one date can get more
        // than one separator.
        resultList?.forEachIndexed { index, bookingEntryData ->
            //The last entry is added without a following separator
            if (index < resultList.size - 1){
                if (index == 0){
                    resultListWithSeparators.add(BookingEntryData(BookingEntryType.SEPARATOR, bookingEntryData.dateFormattedFull))
                }
                //Check if next is on the same day
                val dateEntryString = resultList[index].dateFormattedFull
                val dateNextElementString = resultList[index + 1].dateFormattedFull
                resultListWithSeparators.add(resultList[index])
                // A separator is added when the next entry's date differs, and it carries that
                // next date, so it sits directly before the first entry of its day.
                if (dateEntryString != dateNextElementString){
                    resultListWithSeparators.add(BookingEntryData(BookingEntryType.SEPARATOR, dateNextElementString))
                }
            }else{
                // With a single entry, index 0 is also the last index, so the leading separator is
                // added here.
                if (index == 0){
                    resultListWithSeparators.add(BookingEntryData(BookingEntryType.SEPARATOR, bookingEntryData.dateFormattedFull))
                }
                resultListWithSeparators.add(bookingEntryData)
            }
        }

        // dayLiveData receives the grouped list that the day view shows for the chosen search
        // item.
        dayLiveData.postValue(resultListWithSeparators)
    }
}
