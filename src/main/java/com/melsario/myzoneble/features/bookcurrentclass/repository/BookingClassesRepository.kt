/*
 * Turns class data fetched through the booking network into display-ready BookingClass items, and
 * handles booking and favourites for those classes. getClasses stores the raw BookingClassData in
 * the class cache before mapping it. makeBooking and getInfoDialogData later look classes up in
 * that cache by schedGuid and dateTime, so they find nothing for a class that was not fetched
 * first. Coach and room names come from the current value of the shared site configuration live
 * data, which makeBooking refetches after each successful booking.
 */
package com.melsario.myzoneble.features.bookcurrentclass.repository

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.bookcurrentclass.BookedClassData
import com.melsario.myzoneble.features.bookcurrentclass.BookingClass
import com.melsario.myzoneble.features.bookcurrentclass.BookingClassData
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork
import com.melsario.myzoneble.features.bookcurrentclass.ClassImage
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.models.BookingClassData2SelectedClassDisplayMapper
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import com.melsario.myzoneble.gson_models.SiteConfigurationCoaches
import com.melsario.myzoneble.gson_models.SiteConfigurationRooms
import io.reactivex.Completable
import io.reactivex.Single
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import com.melsario.myzoneble.Staticts.WebUrls

class BookingClassesRepository constructor(
        private val liveBoardManager: LiveBoardManager,
        private var siteConfigurationLiveData: SiteConfigurationLiveData,
        private val bookingNetwork: BookingNetwork,
        private val bookingClassesCache: IBookingClassesCache,
        private val liveClassCache: ILiveClassCache,
        private val scheduler: RxSchedulerProvider
) : IBookingClassesRepository {

    /**
     * True while the live board manager reports an active class, and false when it returns null.
     */
    override fun activeClass(): Boolean = liveBoardManager.getActiveClass() != null

    /**
     * The cache is filled in doOnSuccess, before the mapping step, so it holds the raw data even
     * if mapping an entry later fails; a failed network call caches nothing.
     */
    override fun getClasses(token: String, userGuid: String): Single<List<BookingClass>> {
        return bookingNetwork.getClasses(token, userGuid)
                .doOnSuccess { bookingClassesCache.addClasses(it) }
                .map { it.map { map(token, it) } }
    }

    /**
     * Resolves coach and room by GUID against the site configuration. With no configuration
     * loaded, or no match, the names and the coach user GUID become empty strings.
     * URLDecoder.decode turns '+' into spaces and %XX escapes into UTF-8 characters, and throws
     * IllegalArgumentException on a malformed escape, which fails the whole getClasses Single.
     */
    private fun map(token: String, bcd: BookingClassData): BookingClass {
        val rooms: List<SiteConfigurationRooms> = siteConfigurationLiveData.value?.data?.rooms ?: listOf()
        val coaches: List<SiteConfigurationCoaches> = siteConfigurationLiveData.value?.data?.coaches ?: listOf()

        // The favourite lookup gets only token and schedGuid, not dateTime, and the header image
        // URL carries the session token as a query parameter.
        return BookingClass(
                schedGuid = bcd.schedGuid,
                className = URLDecoder.decode(bcd.className, "UTF-8"),
                coach = URLDecoder.decode(coaches.find { it.coachGUID == bcd.coachGuid }?.coachName
                        ?: "", "UTF-8"),
                room = URLDecoder.decode(rooms.find { it.roomGUID == bcd.roomGuid }?.roomName ?: "", "UTF-8"),
                duration = bcd.duration,
                timestamp = bcd.timestamp,
                classImage = ClassImage(bcd.vimeoImageUrl, coaches.find { it.coachGUID == bcd.coachGuid }?.coachUsrGUID
                        ?: "", WebUrls.getMyzonePrefix() + "v1/bookingdiary/siteconfiguration/headerimage/?token=$token"),
                dateTime = bcd.dateTime,
                favorite = bookingClassesCache.isFavorite(token, bcd.schedGuid)
        )
    }

    /**
     * The booking request is subscribed on io and later steps run on computation; postValue hands
     * the refreshed configuration to the main thread. The Completable completes only when both
     * network calls succeed, and an error from either one propagates.
     */
    override fun makeBooking(token: String, userGuid: String, schedGuid: String, dateTime: String): Completable {
        return bookingNetwork.makeBooking(token, schedGuid, dateTime)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doOnSuccess { booked: BookedClassData ->
                    val bookingClass = bookingClassesCache.getClass(schedGuid, dateTime)
                    // getClass returns null for a pair that was never cached, for example when
                    // getClasses was not called; the live insert is then skipped without any
                    // error.
                    if (bookingClass != null)
                        liveClassCache.insert(bookingClass, booked)
                }
                .flatMap { bookingNetwork.getSiteConfigurationModel(token, userGuid) }
                .doOnSuccess { siteConfigurationLiveData.postValue(it) }
                .flatMapCompletable { Completable.complete() }
    }

    /**
     * Adding a favourite passes dateTime to the cache, but removing one passes only token and
     * schedGuid.
     */
    override fun updateFavorite(token: String, schedGuid: String, dateTime: String, favorite: Boolean) {
        if (favorite) {
            bookingClassesCache.addFavorite(token, schedGuid, dateTime)
        } else {
            bookingClassesCache.removeFavorite(token, schedGuid)
        }
    }

    /**
     * Reads only the cached class and returns null when this schedGuid and dateTime pair was not
     * cached.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun getInfoDialogData(schedGuid: String, dateTime: String): InfoDialogData? {
        val rooms: List<SiteConfigurationRooms> = siteConfigurationLiveData.value?.data?.rooms ?: listOf()
        val coaches: List<SiteConfigurationCoaches> = siteConfigurationLiveData.value?.data?.coaches ?: listOf()
        val mapper = BookingClassData2SelectedClassDisplayMapper()
        val bookingClassData = bookingClassesCache.getClass(schedGuid, dateTime)

        // SelectedClassDisplayModel takes positional arguments, so their order must match its
        // constructor. Coach name, class name and room are decoded as in map, with empty strings
        // when no site configuration entry matches.
        return if (bookingClassData != null) {
            InfoDialogData(
                    bookingEntryType = BookingEntryType.TIMETABLE_BOOK,
                    liveBoardId = bookingClassData.liveBoardId,
                    timestampUTC = bookingClassData.timestamp,
                    classGuid = "",
                    zoneMatchClassGuid = bookingClassData.zoneMatchClassGuid,
                    className = bookingClassData.className,
                    durationMins = bookingClassData.duration,
                    schedGuid = bookingClassData.schedGuid,
                    classInstanceGuid = bookingClassData.classInstanceGuid,
                    selectedClassDisplayModel = SelectedClassDisplayModel(
                            0.0,
                            bookingClassData.coachGuid ?: "",
                            URLDecoder.decode(coaches.find { it.coachGUID == bookingClassData.coachGuid }?.coachName
                                    ?: "", "UTF-8"),
                            URLDecoder.decode(bookingClassData.className, "UTF-8"),
                            -1,
                            bookingClassData.info,
                            bookingClassData.dateTime,
                            false,
                            false,
                            0,
                            URLDecoder.decode(rooms.find { it.roomGUID == bookingClassData.roomGuid }?.roomName
                                    ?: "", "UTF-8"),
                            0L,
                            0L,
                            listOf<SpotData>(),
                            0,
                            bookingClassData.links,
                            false,
                            bookingClassData.vimeoUrl,
                            bookingClassData.vimeoImageUrl
                    )
            )
        } else null
    }
}
