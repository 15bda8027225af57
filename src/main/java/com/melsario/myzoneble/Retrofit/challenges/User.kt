/*
 * Gson model for one user entry in a challenge response, with each property bound to the JSON key
 * named in its annotation.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and score arrives as text, not a number.
 */
data class User(@SerializedName("teamName") val teamName: String?,
                @SerializedName("name") val name: String?,
                @SerializedName("usrGUID") val usrGUID: String?,
                @SerializedName("score") val score: String?,
                @SerializedName("status") val status: Int?)
