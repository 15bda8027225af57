/*
 * Gson maps the JSON key "data" onto a list of integer lists.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data

import com.google.gson.annotations.SerializedName

data class MonthMotionData(
    @SerializedName("data") val data: List<List<Int>>
)
