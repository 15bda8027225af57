/*
 * Builds class-invitation cards for chat from the booking API and keeps them in memory.
 * getClassDetails answers from the classDetails cache, or returns a CLASS_ENDED placeholder for a
 * past start time, or fetches the week schedule that contains the class and hands it to map. map
 * looks up room and coach names in the site configuration, formats the time range and fills both
 * caches. getSelectedClassDisplayModel reads the classes cache and the site configuration that map
 * leaves behind, so it only succeeds after map has found that schedGuid. setFavorite writes or
 * removes the local favourite rows that getClassDetails reads.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

import android.util.Log

import com.google.gson.Gson
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.BookingClassData2SelectedClassDisplayMapper
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CLASS_ENDED
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CLASS_NOT_AVAILABLE
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ClassDetails
import com.melsario.myzoneble.gson_models.SiteConfigurationData
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import io.reactivex.Single

import java.net.URLDecoder

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.format.DateTimeFormat
import com.melsario.myzoneble.Staticts.WebUrls

class ClassInvitationRepository(private val bookingRetrofitService: BookingRetrofitService,
                                private val bookingSiteConfigurationDao: BookingSiteConfigurationDao,
                                private val bookingFavoritesDao: BookingFavouritesDao,
                                private val friendsProvider: FriendsProvider) : IClassInvitationRepository {

    /**
     * Loaded once, on the first map call that gets a parsed result. If parsing gives nothing it
     * stays null and is tried again on the next call.
     */
    private var siteConfiguration: SiteConfigurationData? = null
    /**
     * Keyed only by schedGuid, so it holds the most recently mapped occurrence of each class,
     * whatever its date.
     */
    private val classes = hashMapOf<String, BookingClassData>()

    /**
     * Keyed by schedGuid and start second together. Only found classes are stored here, so
     * CLASS_ENDED and CLASS_NOT_AVAILABLE results are rebuilt on each call.
     */
    private val classDetails = hashMapOf<Pair<String, Int>, ClassDetails>()
    override fun getClassDetails(schedGuid: String, dateTimeUTC: Int): Single<ClassDetails> =
            classDetails[schedGuid to dateTimeUTC]?.let { Single.just(it) } ?: run {
                // The argument is in epoch seconds and Joda works in milliseconds, so 1700000000
                // becomes 1700000000000.
                val dtUTC = dateTimeUTC * 1000L
                val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
                val date = formatter.print(DateTime(dtUTC))
                val timeNow = DateTimeProvider().getDateTimeNow().millis
                when {
                    // A start time that has already passed counts as ended, even if the class is
                    // still running.
                    DateTimeProvider().getDateTimeNow().millis > dtUTC -> {
                        Log.v("class_invitation", "schedGuid: $schedGuid   date: $date   time now: $timeNow   dtUTC: $dtUTC   class ended")
                        Single.just(ClassDetails(schedGuid, dateTimeUTC, false, "", "", "", "", "", "", "", false, null, null, "", false, false, false, CLASS_ENDED))
                    }
                    else -> {
                        Log.v("class_invitation", "date: $date   time now: $timeNow   dtUTC: $dtUTC")
                        val token = TokenHolder.getInstance().token
                        // The schedule endpoint takes the Monday of the ISO week in the default
                        // time zone, so a Thursday class asks for the date three days earlier.
                        val dateStr = DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime(dtUTC).withDayOfWeek(DateTimeConstants.MONDAY))
                        // Runs when getClassDetails is called, not when the Single is subscribed.
                        // With no token it queries favourites stored under an empty token.
                        val favorite = bookingFavoritesDao.getAllByToken(token
                                ?: "")?.filter { it.schedGuid == schedGuid }?.isNotEmpty()
                                ?: false
                        // With no token no request is made and the class is reported as not
                        // available.
                        token?.let { userToken ->
                            bookingRetrofitService.getWeekScheduleSingle(userToken, dateStr).map { map(userToken, schedGuid, dateTimeUTC, it, favorite) }
                        } ?: Single.just(ClassDetails(schedGuid, dateTimeUTC, false, "", "", "", "", "", "", "", false, null, null, "", false, false, false, CLASS_NOT_AVAILABLE))
                    }
                }
            }

    fun map(
            token: String,
        schedGuid: String,
        dateTimeUTC: Int,
        bookingSchedule: BookingScheduleForWeekModel?,
        favorite: Boolean
    ): ClassDetails {
        bookingSchedule?.let {
            // Parses the JSON stored for this token into SiteConfigurationModel and keeps only its
            // data part.
            siteConfiguration = siteConfiguration
                    ?: Gson().fromJson<SiteConfigurationModel>(
                            bookingSiteConfigurationDao.getSiteConfigruation(
                                    token)?.data
                                    ?: "", SiteConfigurationModel::class.java)?.data
            // The header image URL carries the token as a query parameter.
            val logoUrl = WebUrls.getMyzonePrefix() + "v1/bookingdiary/siteconfiguration/headerimage/?token=$token"
            // The first schedule entry with a matching GUID wins. If none matches, control falls
            // through to the not-available result below.
            it.data.firstOrNull { it.schedGUID == schedGuid }?.let {
                // Stored so that getSelectedClassDisplayModel can later build the booking view for
                // this class.
                classes[schedGuid] = it
                // Missing rooms or coaches give empty names instead of failing.
                val roomName = siteConfiguration?.rooms?.firstOrNull { room ->
                    it.roomGUID == room.roomGUID
                }?.roomName ?: ""
                val coachModel = siteConfiguration?.coaches?.firstOrNull { coach ->
                    it.coachGUID == coach.coachGUID
                }
                val coachName = coachModel?.coachName ?: ""
                val coachUsrGUID = coachModel?.coachUsrGUID
                val formatter = DateTimeFormat.forPattern("hh:mm a")
                // The pattern is 12-hour with AM/PM. A 45-minute class starting at 18:00 prints
                // "06:00 PM - 06:45 PM".
                val startTime = formatter.print(it.timestampUTC * 1000L)
                val endTime = formatter.print(it.timestampUTC * 1000L + it.durationMins * 60 * 1000L)
                // URLDecoder also turns '+' into a space. A malformed percent escape throws
                // IllegalArgumentException, which surfaces as an error of the Single that calls
                // map.
                val classDetails = ClassDetails(schedGuid, dateTimeUTC, it.booked, URLDecoder.decode(it.className, "UTF-8"), roomName, it.roomGUID
                        ?: "", "$startTime - $endTime", it.coachGUID
                        ?: "", URLDecoder.decode(coachName, "UTF-8"), it.info ?: "", it.liveBoardEnabled, coachUsrGUID, it.vimeoImageUrl, logoUrl, it.liveBoardEnabled, favorite, friendsProvider.isConnection(coachUsrGUID ?: ""))
                this.classDetails[schedGuid to dateTimeUTC] = classDetails
                return classDetails
            }
        }
        // Reached when the schedule is null or has no entry for schedGuid. This result is not
        // cached.
        return ClassDetails(schedGuid, dateTimeUTC, false, "", "", "", "", "", "", "", false, null, null, "", false, false, false, CLASS_NOT_AVAILABLE)
    }

    /**
     * Fails with an empty-message Throwable if the class was never mapped, if there is no token,
     * or if no site configuration has been loaded.
     */
    override fun getSelectedClassDisplayModel(schedGuid: String): Single<Pair<BookingClassData, SelectedClassDisplayModel>> =
        classes[schedGuid]?.let { classData ->
            val token = TokenHolder.getInstance().token
            // The bookings are fetched for the class's own day in the default time zone, not for
            // the week's Monday.
            val dateStr = DateTimeFormat.forPattern("yyyy-MM-dd").print(classData.timestampUTC*1000L)
            if (token != null && siteConfiguration != null)
                bookingRetrofitService.getMyBookingsSingle(token, dateStr).map { classData to BookingClassData2SelectedClassDisplayMapper().map(classData, siteConfiguration, it) }
            else Single.error(Throwable(""))
        } ?: Single.error(Throwable(""))



    /**
     * Reads classDetails.isFavorite as the desired new state.
     */
    override fun setFavorite(classDetails: ClassDetails) {
        val token = TokenHolder.getInstance().token
        // The row is inserted with id -1. When isFavorite is true but there is no token, control
        // goes to the delete branch and looks up rows under an empty token.
        if(classDetails.isFavorite && token != null) bookingFavoritesDao.insert(BookingEntityFavourite(-1, classDetails.className, "", classDetails.roomGuid, classDetails.coachGuid, token, classDetails.schedGuid))
        else bookingFavoritesDao.getAllByToken(token ?: "")?.filter{
            it.schedGuid == classDetails.schedGuid
        }?.forEach {
            bookingFavoritesDao.delete(it)
        }
    }
}
