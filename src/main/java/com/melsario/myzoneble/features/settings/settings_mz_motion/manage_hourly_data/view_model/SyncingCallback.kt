/*
 * Receives repository results: month availability per user and year, download or sync errors, and
 * finished sync or cloud delete.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model

interface SyncingCallback {
    fun monthsAvailableForSyncing(guid: String, year: Int, onDevice: List<Boolean>, onCloud: List<Boolean>)
    fun errorDownloading(guid: String, year: Int)
    fun errorSyncing()
    fun syncFinished()
    fun deleteFinished()
}
