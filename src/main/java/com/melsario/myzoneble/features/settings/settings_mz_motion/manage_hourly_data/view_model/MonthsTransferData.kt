/*
 * Month availability on the device and in the cloud for one year, plus an error flag.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model

data class MonthsTransferData(val year : Int, val monthsOnDevice : List<Boolean>, val monthsOnCloud : List<Boolean>, val error : Boolean)
