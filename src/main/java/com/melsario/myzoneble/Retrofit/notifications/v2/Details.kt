/*
 * Gson fills the constructor fields by serialized name, and every field is nullable, so a missing
 * key comes back as null. targetZone is typed Any, so its shape is whatever Gson parses.
 */
package com.melsario.myzoneble.Retrofit.notifications.v2

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("chalCtIndex")
    val chalCtIndex: String?,
    @SerializedName("end")
    val end: String?,
    @SerializedName("goalType")
    val goalType: String?,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("start")
    val start: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("target")
    val target: Int?,
    @SerializedName("targetZone")
    val targetZone: Any?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("uGUID")
    val uGUID: String?,
    @SerializedName("user")
    val user: String?,
    @SerializedName("zones")
    val zones: String?,
    @SerializedName("facility")
    val facility: String?
) {
    /**
     * These body flags are outside the data class equals, hashCode, toString and copy. All five
     * zone flags start true.
     */
    var zone1: Boolean = true

    var zone2: Boolean = true

    var zone3: Boolean = true

    var zone4: Boolean = true

    var zone5: Boolean = true

    /**
     * meps starts false, unlike the zone flags.
     */
    var meps: Boolean = false
}
