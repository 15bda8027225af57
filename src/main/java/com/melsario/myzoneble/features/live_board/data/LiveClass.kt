/*
 * Models one scheduled live class, keeping its start and length in epoch milliseconds and its
 * links as a single comma-joined string. fromSiteConfiguration turns each upcoming class in the
 * site configuration into an instance. Derived properties then compute the end, an activation
 * window padded by five minutes on each side, and whether the current time falls inside it. They
 * also pick video details, preferring a link containing zoom.us over the Vimeo URL. The
 * millisUntil methods give delays to the padded edges, plus ten seconds.
 */
package com.melsario.myzoneble.features.live_board.data

import android.net.Uri
import com.melsario.myzoneble.features.vimeo_integration.VimeoDetails
import com.melsario.myzoneble.features.zoom_integration.ZoomDetails
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.gson_models.UpcomingLiveClass
import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.DurationFieldType
import org.joda.time.format.DateTimeFormat

class LiveClass(
    var id: Int,
    var token: String,
    var bookingGuid: String,
    var name: String,
    var duration: Long,
    var start: Long,
    links: String,
    var vimeoUrl: String?
) {

    var left: Boolean = true
    /**
     * Holds the raw comma-joined form behind links, so a link that itself contains a comma comes
     * back as two entries.
     */
    var _links: String = links
    var links: List<String>
        get() {
            // Without this check, splitting an empty string would yield a list holding one empty
            // entry.
            if (_links.isEmpty()) return listOf()
            return _links.split(",")
        }
        set(value) {
            // An empty list is stored as an empty string, so the getter gives back an empty list
            // again.
            if (value.isEmpty()) _links = ""
            else _links = value.joinToString(",")
        }

    val end: Long get() = start + duration
    val deactivationTime: Long get() = end + deactivationPadding
    val activationTime: Long get() = start - activationPadding
    /**
     * Both bounds are inclusive. For start 0 and duration 3,600,000 the window is
     * -300,000..3,900,000.
     */
    val isActive: Boolean get() = (Date().time in activationTime..deactivationTime)
    val isActiveWithoutPadding: Boolean get() = (Date().time in start..end)
    val classInfo: String
        get() {
            val start = DateTime(this.start)
            val end = DateTime(this.end)
            val formatter = DateTimeFormat.shortTime()
            return "$name ${formatter.print(start)} - ${formatter.print(end)}"
        }

    val navUrl: URL get() = URL("https://moves.liveboard.example/remote/?id=$id")

    /**
     * For start 0, duration 3,600,000 and now 0, this gives 3,900,000 + 10,000 = 3,910,000. It
     * turns negative once the padded end has passed.
     */
    fun millisUntilDeactivation() = DateTime(start).withFieldAdded(DurationFieldType.millis(), (duration + deactivationPadding).toInt()).millis - DateTime.now().millis + 10 * 1000

    /**
     * Start minus the five-minute padding, minus now, plus ten seconds. It is negative once
     * activation is more than ten seconds past.
     */
    fun millisUntilActivation() = DateTime(start).withFieldAdded(DurationFieldType.millis(), -activationPadding).millis - DateTime.now().millis + 10 * 1000

    fun hasVideo() : Boolean = videoDetails != null

    // The site configuration gives a live class only its booking guid, which is its scheduled class.
    fun getSchedGuid(): String? = bookingGuid.ifEmpty { null }

    // No class instance guid comes with a live class.
    fun getClassInstanceGuid(): String? = null

    /**
     * When both exist, Zoom details win over Vimeo.
     */
    val videoDetails : VideoDetails?
        inline get() = (zoomDetails ?: vimeoDetails)

    val vimeoDetails : VimeoDetails?
        get() = vimeoUrl?.let { VimeoDetails(it, Date(start), Date(start + duration)) }

    /**
     * Only the first usable zoom.us link counts. The meeting id is its last path segment, and the
     * password is the pwd parameter, or "" when it is absent. Links without a path segment, or
     * whose query can't be read, are skipped.
     */
    val zoomDetails : ZoomDetails?
        get() = links.mapNotNull {
            if(it.contains("zoom.us")) {
                try {
                    val uri = Uri.parse(it)
                    val zoomMeetingId = uri.lastPathSegment ?: return@mapNotNull null
                    val zoomMeetingPwd = try {
                        uri.getQueryParameter("pwd")
                    }
                    catch (e : UnsupportedOperationException) {
                        return@mapNotNull null
                    } ?: ""
                    ZoomDetails(zoomMeetingId, zoomMeetingPwd, start)
                }
                catch (e : IllegalArgumentException) {
                    // noop
                    null
                }
            } else {
                null
            }
        }.firstOrNull()

    companion object {
        private const val activationPadding = 5 * 60 * 1000 // 5 minutes
        private const val deactivationPadding = 5 * 60 * 1000 // 5 minutes

        var df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        // Returns an empty list when data or its upcoming classes are null. timestampUTC is in
        // seconds and becomes milliseconds. Minutes become milliseconds, so 45 gives 2,700,000.
        // The class name is URL-decoded as UTF-8.
        fun fromSiteConfiguration(
            token: String,
            siteConfiguration: SiteConfigurationModel
        ): List<LiveClass> {
            val upcomingLiveClasses =
                siteConfiguration.data?.upcomingLiveClasses ?: return listOf()
            return upcomingLiveClasses.map { liveClass: UpcomingLiveClass ->
                val timestamp = Date(liveClass.timestampUTC * 1000L)
                val className = URLDecoder.decode(liveClass.className,"UTF-8")

                LiveClass(
                    liveClass.liveBoardId,
                    token,
                    liveClass.bookingGUID,
                    className,
                    (liveClass.durationMins * 60000).toLong(),
                    timestamp.time,
                    liveClass.links.joinToString(","),
                    liveClass.vimeoUrl
                )

            }
        }

        @JvmStatic
        fun getDisplayUrl(): String {
            val url = URL("https://moves.liveboard.example/remote/")
            // Gives "moves.liveboard.example/remote/", the address without its scheme.
            return url.host + url.path
        }

    }

}
