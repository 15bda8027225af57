/*
 * Reports the user and date of a finished query transfer; day defaults to -1.
 */
package com.melsario.myzoneble.features.mz_motion.aws

interface DownloadTransferForQueryCompleteListener {

    fun complete(userGuid: String, year: Int, month: Int, day: Int = -1)
}
