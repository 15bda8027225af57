/*
 * Holds a user profile decoded from JSON by Gson, where each property takes the value under its
 * @SerializedName key, so renaming a Kotlin property leaves the mapping unchanged. Every property
 * is nullable, so a key missing from the payload arrives as null.
 */
package com.melsario.myzoneble.Retrofit

import com.google.gson.annotations.SerializedName

/**
 * Most fields are strings even when they hold numbers, such as age and rhr, while maxHR and
 * private are Int and wpc is Boolean. memberID and MEPs are typed Any, so Gson builds a map, list,
 * string or Double to match the JSON shape. Only agreementRequired is var, so it alone can be
 * changed after decoding; private needs backticks because it is a Kotlin modifier.
 */
data class Profile_v1(
    @SerializedName("belt") val belt: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("gUnique") val gUnique: String?,
    @SerializedName("moveEmail") val moveEmail: String?,
    @SerializedName("congratsEmail") val congratsEmail: String?,
    @SerializedName("maxHREmail") val maxHREmail: String?,
    @SerializedName("moveCommentsEmail") val moveCommentsEmail: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("age") val age: String?,
    @SerializedName("rhr") val rhr: String?,
    @SerializedName("maxHR") val maxHR: Int?,
    @SerializedName("additionalEmail") val additionalEmail: String?,
    @SerializedName("refId") val refId: String?,
    @SerializedName("targetZoneMin") val targetZoneMin: String?,
    @SerializedName("targetZoneMax") val targetZoneMax: String?,
    @SerializedName("targetMonthly") val targetMonthly: String?,
    @SerializedName("countryIndex") val countryIndex: String?,
    @SerializedName("lIndex") val lIndex: String?,
    @SerializedName("biometricShare") val biometricShare: String?,
    @SerializedName("swimtag") val swimtag: String?,
    @SerializedName("weightImperial") val weightImperial: String?,
    @SerializedName("heightImperial") val heightImperial: String?,
    @SerializedName("chalCommentsEmail") val chalCommentsEmail: String?,
    @SerializedName("marketingEmail") val marketingEmail: String?,
    @SerializedName("private") val `private`: Int?,
    @SerializedName("deleted") val deleted: String?,
    @SerializedName("wpc") val wpc: Boolean?,
    @SerializedName("memberID") val memberID: Any?,
    @SerializedName("agreementRequired") var agreementRequired: Boolean?,
    @SerializedName("MEPs") val mEPs: Any?,
    @SerializedName("guid") val guid: String?
)
