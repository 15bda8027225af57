/*
 * Holds user profile fields parsed by Gson from JSON, each property filled from the key in its
 * @SerializedName annotation. A key missing from the payload leaves its property null.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

/**
 * The key here is lowercase "guid", unlike the "GUID" key in LatestMove. isCoach and isOwner are
 * nullable Booleans, so a missing key gives null rather than false.
 */
data class Profile(

    @SerializedName("nickname") val nickname: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("surname") val surname:String?,
    @SerializedName("belt") val belt:String?,
    @SerializedName("facilityID") val facilityID:String?,
    @SerializedName("facilityName") val facilityName:String?,
    @SerializedName("rankDesc") val rankDesc:String?,
    @SerializedName("nextRankDesc") val nextRankDesc:String?,
    @SerializedName("rankImage") val rankImage:String?,
    @SerializedName("guid") val guid:String?,
    @SerializedName("language") val language:String?,
    @SerializedName("isCoach") val isCoach:Boolean?,
    @SerializedName("isOwner") val isOwner:Boolean?,
    @SerializedName("rank") val rank:Int?,



)
