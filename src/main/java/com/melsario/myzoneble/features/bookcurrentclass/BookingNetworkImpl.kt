/*
 * Wraps the booking Retrofit service behind BookingNetwork and returns each request as an RxJava
 * Single. The schedule and site configuration requests send a JSON content type, a Bearer header
 * built from the token, the user GUID and the premium subscription flag. The schedule response is
 * turned into BookingClassData, with cancelled classes removed and nullable strings replaced by
 * empty strings. Booking requests carry the token in the request body along with the current UTC
 * time from DateTimeProvider. Only the constructor values are kept between calls, so the methods
 * can be called in any order.
 */
package com.melsario.myzoneble.features.bookcurrentclass

import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.models.MakeBookingInputModel
import com.melsario.myzoneble.features.main_feed.repository.getCurrentWeekDate
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.util_providers.DateTimeProvider

import io.reactivex.Single

import org.joda.time.format.DateTimeFormat

class BookingNetworkImpl(private val retrofit: BookingRetrofitService,
                         private val dateTimeProvider: DateTimeProvider
): BookingNetwork {

    override fun getClasses(token: String, userGuid: String): Single<List<BookingClassData>> {
        // Requests the week that getCurrentWeekDate returns. A successful model goes through map,
        // and errors pass down the Single unchanged.
        return retrofit.getWeekScheduleSingle(
            "application/json",
            "Bearer $token",
            userGuid,
            getCurrentWeekDate(),
            PremiumSubscription.hasOwnSubscription()
        ).map(::map)
    }

    private fun map(model: BookingScheduleForWeekModel): List<BookingClassData>{
        // Cancelled entries are dropped before conversion, so a week where every class is
        // cancelled yields an empty list rather than an error.
        return model.data.filter { !it.cancelled }.map {
            // Arguments are positional, so their order must match the BookingClassData
            // constructor. Null room, zone match, info and class instance GUIDs become empty
            // strings.
            BookingClassData(
                it.schedGUID,
                it.className,
                it.durationMins,
                it.timestampUTC,
                it.roomGUID ?: "",
                it.coachGUID,
                it.vimeoImageUrl,
                it.instanceIdentifier,
                it.zoneMatchClassGUID ?: "",
                // A live video link takes precedence over the regular links
                it.liveVideo?.let { liveVideo -> listOf(liveVideo) } ?: it.links ?: emptyList(),
                it.info ?: "",
                it.liveBoardId,
                it.vimeoUrl,
                it.classInstanceGUID ?: ""
            )
        }
    }

    override fun makeBooking(token: String, schedGuid: String, dateTime: String): Single<BookedClassData> {
        // Stamps the request with the current instant as hour:minute:second in UTC whatever the
        // device zone, so 15:30 local time in UTC+1 is sent as 14:30.
        val timestampUTC = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC().print(dateTimeProvider.getDateTimeNow().millis)
        // In the reply, a null booking GUID becomes an empty string and a null live board id
        // becomes 0, so callers see these defaults instead of null.
        return retrofit.makeBookingSingle(
            MakeBookingInputModel(
                token,
                timestampUTC,
                schedGuid,
                dateTime,
                null,
                null
            )
        ).map { BookedClassData(it.data.bookingGUID ?: "", it.data.status, it.data.liveBoardId ?: 0) }
    }

    /**
     * Returns the service's model unchanged, using the same headers and premium flag as
     * getClasses.
     */
    override fun getSiteConfigurationModel(token: String, userGuid: String): Single<SiteConfigurationModel> {
        return retrofit.getSiteConfigurationSingle(
            "application/json",
            "Bearer $token",
            userGuid,
            PremiumSubscription.hasOwnSubscription()
        )
    }
}
