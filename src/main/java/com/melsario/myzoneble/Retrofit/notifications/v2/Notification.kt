/*
 * Holds one notification decoded by Gson, with each constructor property filled from the JSON key
 * named in its @SerializedName annotation. Every one of these properties is nullable, so callers
 * must handle absent values. Only autoread and seen are var, so those two are the only server
 * fields that can change after parsing. The properties in the class body carry display state that
 * is set locally rather than read from the matching JSON keys.
 */
package com.melsario.myzoneble.Retrofit.notifications.v2

import com.google.gson.annotations.SerializedName
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData

data class Notification(
    @SerializedName("GUID")
    val gUID: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("autoread")
    var autoread: Boolean?,
    @SerializedName("chalGUID")
    val chalGUID: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("dateTime")
    val dateTime: String?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("foodGUID")
    val foodGUID: String?,
    @SerializedName("goalType")
    val goalType: String?,
    @SerializedName("groupGUID")
    val groupGUID: String?,
    @SerializedName("groupImageMsg")
    val groupImageMsg: String?,
    @SerializedName("msgJSON")
    val msgJson: String?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("imageFood")
    val imageFood: String?,
    @SerializedName("imageType")
    val imageType: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("moveGUID")
    val moveGUID: String?,
    @SerializedName("numberOfComments")
    val numberOfComments: Int?,
    @SerializedName("numberOfLikes")
    val numberOfLikes: Int?,
    @SerializedName("seen")
    var seen: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("typeVal")
    val typeVal: Int?,
    @SerializedName("uName")
    val uName: String?
) {
    /**
     * These body properties sit outside the primary constructor, so the data class's equals,
     * hashCode, copy and toString ignore them. Two notifications with the same server fields
     * compare equal even when these values differ.
     */
    var moveBarData: MoveBarData? = null
    var newLikes: Int = 0
    var responsePending: Boolean = false
    /**
     * This and the two URL fields start as empty strings rather than null, so an unset value reads
     * as "".
     */
    var displayDateTime: String = ""
    var profileImageUrl: String  = ""
    var groupMessageImageUrl: String  = ""
    var displayBanner: Boolean  = true
}
