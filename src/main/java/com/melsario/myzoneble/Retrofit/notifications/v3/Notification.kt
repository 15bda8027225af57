/*
 * Models one notification entry that Gson builds from JSON. Scalar fields are read directly, while
 * the details and move keys are parsed into Details and Move objects. Several JSON keys differ in
 * case from their Kotlin names, so the annotation strings decide the mapping, not the property
 * names.
 */
package com.melsario.myzoneble.Retrofit.notifications.v3

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property is harmless, but editing a key such as GUID, msgJSON or Status stops that
 * field matching, leaving it null. classStart is read as Long; the other times are Int.
 */
data class Notification(
        @SerializedName("GUID") val gUID: String?,
        @SerializedName("typeVal") val typeVal: String?,
        @SerializedName("dateTimeUTC") val dateTimeUTC: Int?,
        @SerializedName("countMerged") val countMerged: Int?,
        @SerializedName("countUnseen") val countUnseen: Int?,
        @SerializedName("image") val image: String?,
        @SerializedName("imageFood") val imageFood: String?,
        @SerializedName("foodGUID") val foodGUID: String?,
        @SerializedName("numberOfLikes") val numberOfLikes: Int?,
        @SerializedName("numberOfComments") val numberOfComments: Int?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("chalGUID") val chalGUID: String?,
        @SerializedName("groupGUID") val groupGUID: String?,
        @SerializedName("groupName") val groupName: String?,
        @SerializedName("groupImageMsg") val groupImageMsg: String?,
        @SerializedName("msgJSON") val msgJson: String?,
        @SerializedName("moveGUID") val moveGUID: String?,
        @SerializedName("details") val details: Details?,
        @SerializedName("uName") val uName: String?,
        @SerializedName("move") val move: Move?,
        @SerializedName("className") val className: String?,
        @SerializedName("facilityName") val facilityName: String?,
        @SerializedName("Status") val status: String?,
        @SerializedName("autoAccept") val autoAccept: Boolean?,
        @SerializedName("classStart") val classStart: Long?
) {

}
