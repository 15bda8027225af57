/*
 * Gson model for one connection entry inside Friends, with each property bound to the JSON key in
 * its annotation.
 */
package com.melsario.myzoneble.Retrofit.connections

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so consumers must handle absent keys; score and rankNext are
 * numbers, while rank is a string.
 */
data class Friend(@SerializedName("name") val name: String?,
                  @SerializedName("fullname") val fullname: String?,
                  @SerializedName("nickname") val nickname: String?,
                  @SerializedName("guid") val guid: String?,
                  @SerializedName("gName") val gName: String?,
                  @SerializedName("status") val status: Int?,
                  @SerializedName("male") val male: Boolean?,
                  @SerializedName("client") val client: Boolean?,
                  @SerializedName("score") val score: Int?,
                  @SerializedName("rank") val rank: String?,
                  @SerializedName("rankNext") val rankNext: Int?,
                  @SerializedName("to") val to: Int?)
