/*
 * Holds the details shown for one selected class, in a shape Gson can read and write using the
 * JSON keys named in each annotation.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData

/**
 * Each SerializedName key sets the JSON name regardless of the property name, so clasName maps to
 * "className", cancelCutoffHours to "cancelCutOffHours" and vimeoUrl to "sv". Only
 * isMyNameOnWaitlist is a var, so waitlist status can change in place while every other field
 * stays fixed after construction.
 */
data class SelectedClassDisplayModel(
    @SerializedName("cost")
    val cost: Double,
    @SerializedName("coachGuid")
    val coachGuid: String,
    @SerializedName("coachName")
    val coachName: String,
    @SerializedName("className")
    val clasName: String,
    @SerializedName("spaces")
    val spaces: Int,
    @SerializedName("info")
    val info: String,
    @SerializedName("dateFormated")
    val dateFormated: String,
    @SerializedName("isMyNameOnWaitlist")
    var isMyNameOnWaitlist: Boolean,
    @SerializedName("waitListEnabled")
    val waitListEnabled: Boolean,
    @SerializedName("spotsGridSize")
    val spotsGridSize: Int,
    @SerializedName("roomName")
    val roomName: String?,
    @SerializedName("startTimestamp")
    val startTimestamp: Long? = 0,
    @SerializedName("endTimestamp")
    val endTimestamp: Long? = 0,
    @SerializedName("roomList")
    val roomList: List<SpotData>,
    @SerializedName("cancelCutOffHours")
    val cancelCutoffHours: Int = 0,
    @SerializedName("links")
    val links: List<String> = listOf(),
    @SerializedName("external")
    val isExternal: Boolean = false,
    @SerializedName("sv")
    val vimeoUrl: String? = null,
    @SerializedName("vimeoImageUrl")
    val vimeoImageUrl: String? = null,
)
