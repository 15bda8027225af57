/*
 * Receives upload and download results, each tagged with guid and year.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data

interface SyncTransferCompleteListener {
    fun uploadCompleted(guid : String, year : Int, id : Int)

    fun downloadCompleted(guid : String, year : Int, id : Int)
    fun error(guid : String, year : Int)
}
