/*
 * Gson model of one year's motion file: data holds one list of daily totals per month, and
 * lastUpdated is in epoch seconds.
 */
package com.melsario.myzoneble.features.mz_motion.aws.model

import com.google.gson.annotations.SerializedName

data class MotionData(@SerializedName("last_updated_timestamp_secs") var lastUpdated: Long?,
                      @SerializedName("data") val data: MutableList<MutableList<Int>>,
                      @SerializedName("uploadSuccessful") var uploadSuccessful: Boolean?,
                      @SerializedName("downloadDate") var downloadDate: Long?)
