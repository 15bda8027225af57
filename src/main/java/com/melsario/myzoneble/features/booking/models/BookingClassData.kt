/*
 * Holds one class occurrence as a data class whose properties Gson maps to JSON keys through
 * @SerializedName, so property names can differ from the keys. Nested data comes in as BookingSpot
 * lists and a BookingInstructorPosition; most fields are read-only, while a few are var and can be
 * changed after parsing.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

/**
 * Several properties are renamed from their JSON keys: instanceIdentifier reads "dateTime",
 * timestampUTC reads "dateTimeUTC", vimeoUrl reads "sv", vimeoImageUrl reads "svThumb" and
 * isExternal reads "external". Because of this, a rename must keep the annotation value or that
 * key stops being read. Defaults are -1 for leadDays and liveBoardId, and an empty list for links.
 * The parameters without defaults are className, instanceIdentifier, timestampUTC, schedGUID and
 * booked, so Kotlin callers must pass them. roomMap is a list of lists of BookingSpot.
 */
data class BookingClassData constructor(

    @SerializedName("className")
    val className: String,

    @SerializedName("durationMins")
    val durationMins: Int = 0,

    @SerializedName("dateTime")
    val instanceIdentifier: String,

    @SerializedName("dateTimeUTC")
    val timestampUTC: Long,

    @SerializedName("schedGUID")
    val schedGUID: String,

    @SerializedName("leadDays")
    val leadDays: Int = -1,

    @SerializedName("cutOffHours")
    val cutOffHours: Int = 0,

    @SerializedName("cancelCutOffHours")
    val cancelCutOffHours: Int = 0,

    @SerializedName("capacity")
    val capacity: Int = 0,

    @SerializedName("waitingList")
    val waitingList: Boolean = false,

    @SerializedName("roomGUID")
    val roomGUID: String? = null,

    @SerializedName("coachGUID")
    val coachGUID: String? = null,

    @SerializedName("classTypeGUID")
    var classTypeGUID: String? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("cost")
    val cost: Double = 0.0,

    @SerializedName("cancelled")
    val cancelled: Boolean = false,

    @SerializedName("bookings")
    val bookings: Int = 0,

    @SerializedName("waitingListLength")
    val waitingListLength: Int = 0,

    @SerializedName("spotTypeGUID")
    val spotTypeGUID: String? = null,

    @SerializedName("roomMap")
    val roomMap: List<List<BookingSpot>>? = null,

    @SerializedName("instructorPosition")
    var instructorPosition: BookingInstructorPosition? = null,

    @SerializedName("liveBoardId")
    var liveBoardId: Int = -1,

    @SerializedName("liveBoardEnabled")
    var liveBoardEnabled: Boolean = false,

    @SerializedName("links")
    var links: List<String>? = listOf<String>(),

    @SerializedName("sv")
    var vimeoUrl: String? = null,

    @SerializedName("svThumb")
    var vimeoImageUrl: String? = null,

    @SerializedName("onWaitingList")
    var onWaitingList: Boolean = false,

    @SerializedName("external")
    var isExternal: Boolean = false,

    @SerializedName("booked")
    val booked: Boolean,

    @SerializedName("zoneMatchClassGUID")
    val zoneMatchClassGUID: String? = null,

    @SerializedName("liveVideo")
    val liveVideo: String? = null,

    @SerializedName("classInstanceGUID")
    val classInstanceGUID: String? = null

)
