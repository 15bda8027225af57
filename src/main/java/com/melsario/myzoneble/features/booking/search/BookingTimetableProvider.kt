/*
 * Builds class search results from the current values of several LiveData sources, read
 * synchronously on each call rather than observed. Each search method repeats the same pipeline:
 * map raw timetable rows with the favourites list, keep rows whose coach or class name contains
 * the search term ignoring case, then reduce to the first row per class, room and coach and
 * rewrite those rows as bookable with a maximal timestamp. getTimetableData returns capped
 * previews of the online, in-person, booked and favourite groups, while the getAll methods return
 * one full group each. Favourite on-demand classes come from allOnDemandFavorites, and
 * showOnDemand decides whether that group is shown.
 */
package com.melsario.myzoneble.features.booking.search

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingTimetableLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.mappers.BookingFavouriteToEntryMapper
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.models.BookingTimetableEntriesMapper
import com.melsario.myzoneble.features.mz_remote_plus.Entitlement
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import java.util.Locale

/**
 * Holds no state of its own beyond allOnDemandFavorites, so every result depends on the values the
 * injected LiveData hold at call time: an unset timetable or favourites source gives empty lists,
 * while an unset site configuration or my-bookings source throws a NullPointerException in the
 * favourites paths.
 */
class BookingTimetableProvider(
    private val bookingEntriesLiveData: BookingTimetableLiveData,
    private val favLiveData: LiveData<List<BookingEntityFavourite>>,
    private val siteConfigurationLiveData: SiteConfigurationLiveData,
    private val myBookingsLiveData: BookingMyBookingsLiveData,
    private val mapper: BookingTimetableEntriesMapper,
    private val favoritesMapper: BookingFavouriteToEntryMapper
) {
    /**
     * Returns at most two entries per group, plus flags telling whether each group had more. An
     * empty searchTerm matches every entry, since any string contains the empty string.
     */
    fun getTimetableData(searchTerm: String): BookingSearchResultsClasses {

        val favourites = favLiveData.value ?: emptyList()
        val timetableRawData = bookingEntriesLiveData.value
        // timetableEntries is kept unfiltered and passed whole to the favourites mapper below;
        // only timetableData is narrowed by the search term.
        val timetableEntries = timetableRawData?.map { mapper.map(it, favourites) } ?: emptyList()
        val timetableData = timetableEntries.filter {
            // Lower-casing both sides with Locale.ROOT makes the match case-insensitive regardless
            // of device locale, so the term "yOGa" matches the class name "Morning Yoga".
            it.coacName.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))||
                    it.className.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))
        }
        // Keeps only the first entry for each class, room and coach combination, so two sessions
        // of the same class in the same room with the same coach collapse to the one listed
        // earlier.
        val uniqueClasses = timetableData.distinctBy {
            Triple(it.className, it.roomGUID, it.coachGUID) }
        // An entry counts as booked only if it is a cancel-type entry and its scheduleGuid is
        // among the schedGUIDs of my bookings; with no bookings loaded the elvis yields false and
        // the list is empty.
        val bookings = timetableData.filter { it.entryType == BookingEntryType.TIMETABLE_CANCEL && (myBookingsLiveData.getValue()?.data?.map { def -> def.schedGUID }?.contains(it.scheduleGuid) ?: false) }
        // distinctBy returns the original entry objects, so these writes also change the same
        // entries inside timetableData. The bookings filter above runs before this, so it still
        // sees every TIMETABLE_CANCEL entry.
        uniqueClasses.forEach {
            // A booked entry that is also first for its key is the same object, so it is returned
            // in bookings carrying TIMETABLE_BOOK and Long.MAX_VALUE as well.
            it.entryType = BookingEntryType.TIMETABLE_BOOK
            it.timestampUTC = Long.MAX_VALUE
        }
        // LIVE_AND_IN_PERSON is accepted by both this filter and the in-person one, so such a
        // class can appear in both groups.
        val onlineClasses = uniqueClasses.filter {
            it.displayContentIndicator == BookingEntryData.ContentType.PRE_RECORDED ||
                    it.displayContentIndicator == BookingEntryData.ContentType.LIVE ||
                    it.displayContentIndicator == BookingEntryData.ContentType.LIVE_AND_IN_PERSON
        }
        val onStudioClasses = uniqueClasses.filter {
            it.displayContentIndicator == BookingEntryData.ContentType.IN_PERSON || it.displayContentIndicator == BookingEntryData.ContentType.LIVE_AND_IN_PERSON }

        // The !! on the site configuration data and on my bookings throws if either has not
        // loaded. The mapper receives the full timetableEntries, whose matching unique entries
        // have already been rewritten above.
        val favouritesFiltered = favoritesMapper.map(
            favourites,
            siteConfigurationLiveData.getValue()?.data!!,
            timetableEntries,
            myBookingsLiveData.getValue()!!
        ).filter {
            it.coacName.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))||
                    it.className.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))
        }
        // On-demand favourites are matched on name only, not on coach.
        val favouritesOnDemandFiltered = allOnDemandFavorites.filter {
            it.name.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT)) }

        // The more flags use size > 2, so a group with exactly two entries reports false.
        // Favourites share two slots: bookable favourites take up to two and on-demand favourites
        // fill what remains, so with one bookable and three on-demand matches onDemand gets one
        // entry and more is true because 1 + 3 > 2.
        return BookingSearchResultsClasses(
            online = onlineClasses.take(2),
            inPerson = onStudioClasses.take(2),
            booked = bookings.take(2),
            moreOnline = onlineClasses.size>2,
            moreInPerson = onStudioClasses.size>2,
            moreBooked = bookings.size>2,
            favorites = SearchResultsFavorites(
                onDemand = if (favouritesFiltered.size >= 2) emptyList() else favouritesOnDemandFiltered.take(
                    (2 - favouritesFiltered.size)
                ),
                bookable = favouritesFiltered.take(2),
                more = favouritesOnDemandFiltered.size + favouritesFiltered.size > 2
            )
        )
    }
    /**
     * Same pipeline as getTimetableData without the two-entry cap, returning every unique match
     * whose content is pre-recorded, live or live-and-in-person.
     */
    fun getAllOnline(searchTerm: String): List<BookingEntryData> {

        val favourites = favLiveData.value ?: emptyList()
        val timetableRawData = bookingEntriesLiveData.value
        val timetableData = (timetableRawData?.map { mapper.map(it, favourites) } ?: emptyList()).filter {
            it.coacName.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))||
                    it.className.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))
        }
        val uniqueClasses = timetableData.distinctBy { Triple(it.className, it.roomGUID, it.coachGUID) }
        uniqueClasses.forEach {
            it.entryType = BookingEntryType.TIMETABLE_BOOK
            it.timestampUTC = Long.MAX_VALUE
        }
        return uniqueClasses.filter {
            it.displayContentIndicator == BookingEntryData.ContentType.PRE_RECORDED ||
                    it.displayContentIndicator == BookingEntryData.ContentType.LIVE ||
                    it.displayContentIndicator == BookingEntryData.ContentType.LIVE_AND_IN_PERSON
        }
    }

    /**
     * Returns every unique match whose content is in person or live-and-in-person, uncapped.
     */
    fun getAllInPerson(searchTerm: String): List<BookingEntryData> {

        val favourites = favLiveData.value ?: emptyList()
        val timetableRawData = bookingEntriesLiveData.value
        val timetableData = (timetableRawData?.map { mapper.map(it, favourites) } ?: emptyList()).filter {
            it.coacName.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))||
                    it.className.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))
        }
        val uniqueClasses = timetableData.distinctBy { Triple(it.className, it.roomGUID, it.coachGUID)  }
        uniqueClasses.forEach {
            it.entryType = BookingEntryType.TIMETABLE_BOOK
            it.timestampUTC = Long.MAX_VALUE
        }

        return uniqueClasses.filter {
            it.displayContentIndicator == BookingEntryData.ContentType.IN_PERSON ||
                    it.displayContentIndicator == BookingEntryData.ContentType.LIVE_AND_IN_PERSON
        }
    }

    /**
     * Returns every matching booked entry, uncapped and not deduplicated; uniqueClasses is
     * computed only to apply the same rewrite the other searches do.
     */
    fun getAllBooked(searchTerm: String): List<BookingEntryData> {

        val favourites = favLiveData.value ?: emptyList()
        val timetableRawData = bookingEntriesLiveData.value
        val timetableData = (timetableRawData?.map { mapper.map(it, favourites) } ?: emptyList()).filter {
            it.coacName.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))||
                    it.className.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))
        }

        val uniqueClasses = timetableData.distinctBy { Triple(it.className, it.roomGUID, it.coachGUID)  }
        val booked = timetableData.filter { it.entryType == BookingEntryType.TIMETABLE_CANCEL && (myBookingsLiveData.getValue()?.data?.map { def -> def.schedGUID }?.contains(it.scheduleGuid) ?: false) }
        // These writes reach the same objects in timetableData, so they run after the booked
        // filter has read each entry's type.
        uniqueClasses.forEach {
            it.entryType = BookingEntryType.TIMETABLE_BOOK
            it.timestampUTC = Long.MAX_VALUE
        }
        return booked
    }

    /**
     * Returns the full favourite lists, uncapped, with the result of showOnDemand. Like
     * getTimetableData, it throws when site configuration or my bookings are unset, and it
     * rewrites matching timetable entries before they reach the favourites mapper.
     */
    fun getAllFavorites(
        searchTerm: String
    ): BookingSearchResultsState.Favorites {
        val favourites = favLiveData.value ?: emptyList()
        val timetableRawData = bookingEntriesLiveData.value
        val timetableEntries = timetableRawData?.map { mapper.map(it, favourites) } ?: emptyList()
        val timetableData = timetableEntries.filter {
            it.coacName.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))||
                    it.className.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))
        }
        val uniqueClasses = timetableData.distinctBy { Triple(it.className, it.roomGUID, it.coachGUID)  }
        uniqueClasses.forEach {
            it.entryType = BookingEntryType.TIMETABLE_BOOK
            it.timestampUTC = Long.MAX_VALUE
        }
        val favouritesFiltered = favoritesMapper.map(
            favourites, siteConfigurationLiveData.getValue()?.data!!, timetableEntries, myBookingsLiveData.getValue()!!
        ).filter {
            it.coacName.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))||
                    it.className.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT))
        }
        val favouritesOnDemandFiltered = allOnDemandFavorites.filter {
            it.name.toLowerCase(Locale.ROOT).contains(searchTerm.toLowerCase(Locale.ROOT)) }

       return  BookingSearchResultsState.Favorites(favouritesFiltered, favouritesOnDemandFiltered, showOnDemand())
    }

    /**
     * When the site prohibits subscription, on-demand content shows only if the user holds their
     * own premium subscription or the site entitlements contain the on-demand, remote or club API
     * string; when it does not prohibit it, the result is always true.
     */
    fun showOnDemand(): Boolean {
        val siteConfig = siteConfigurationLiveData.getValue()
        // Without a loaded site configuration on-demand content stays hidden
        val prohibitsSubscription = siteConfig?.data?.prohibitsSubscription ?: return false
        // Each ?: false binds tighter than ||, so a missing entitlements list counts as not
        // entitled and the remaining checks still run.
        return if (prohibitsSubscription) {
            PremiumSubscription.hasOwnSubscription()
                    || siteConfig?.data?.entitlements?.contains(Entitlement.ON_DEMAND.getApiStringValue()) ?: false
                    || siteConfig?.data?.entitlements?.contains(Entitlement.REMOTE.getApiStringValue()) ?: false
                    || siteConfig?.data?.entitlements?.contains(Entitlement.CLUB.getApiStringValue()) ?: false
        } else {
            true
        }
    }

    /**
     * Assigned from outside this class and empty by default, so on-demand favourites stay empty in
     * every result until it is set.
     */
    var allOnDemandFavorites: List<OnDemandClass> = listOf()
}
