/*
 * Gson request body for the month-progress POST, naming a friend by GUID plus a year and month;
 * getUserMonthlyMeps fills every field.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.google.gson.annotations.SerializedName

data class MonthProgressBody(@SerializedName("token") val token: String?,
                             @SerializedName("friendGUID") val friendGUID: String?,
                             @SerializedName("year") val year: Int?,
                             @SerializedName("month") val month: Int?)
