/*
 * Describes one room, with Gson filling the name, the GUID and a site GUID read from the key
 * sitGuid.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

data class SiteConfigurationRooms(

    @SerializedName("roomName")
    val roomName: String = "",

    @SerializedName("roomGUID")
    val roomGUID: String = "",

    @SerializedName("sitGuid")
    val sitGuid: String = ""
)
