/*
 * Gson model of the push JSON that maps each serialized key to a nullable property, so an absent
 * key leaves its property null. The receiver reads only GUID, uName, image, comment, dateTime and
 * groupImageMsg, and drops the message if any of the first five is null.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.push_notifications

import com.google.gson.annotations.SerializedName

data class PushNotification(
        @SerializedName("GUID") val gUID: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("typeVal") val typeVal: String?,
        @SerializedName("dateTime") val dateTime: String?,
        @SerializedName("seen") val seen: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("imageType") val imageType: String?,
        @SerializedName("autoread") val autoread: Boolean?,
        @SerializedName("uName") val uName: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("groupGUID") val groupGUID: String?,
        @SerializedName("groupName") val groupName: String?,
        @SerializedName("groupImageMsg") val groupImageMsg: String?
)
