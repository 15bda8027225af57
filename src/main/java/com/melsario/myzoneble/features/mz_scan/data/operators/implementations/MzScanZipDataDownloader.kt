/*
 * Downloads a scan archive through the system DownloadManager and reports the outcome through a
 * callback. downloadZipData stores the callback and GUID, registers a completion receiver, then
 * enqueues the request and keeps its id. The receiver ignores broadcasts for other ids and queries
 * the download's status. On success or failure it unregisters itself and calls back with either
 * the GUID or the failure reason. With no DownloadManager the callback fires at once with an error
 * code. The state is held in fields, so each new call replaces what the receiver reports for.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipDataDownloader
import com.melsario.myzoneble.features.mz_scan.util.MzScanPathUtil
import com.melsario.utils.Logger
import com.melsario.myzoneble.Staticts.WebUrls

class MzScanZipDataDownloader(private val downloadManager: DownloadManager?) : IMzScanZipDataDownloader {

    /**
     * Invoked with (scanGuid, null) on success or (null, reason code) on failure.
     */
    private var callback: ((String?, Int?) -> (Unit))? = null
    private var scanGuid: String? = null

    private var urlPath: String? = null
    /**
     * Holds the no-id sentinel until enqueue returns a real download id.
     */
    private var fileId = MZ_SCAN_ZIP_DOWNLOADER_NO_FILE_ID

    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context?, intent: Intent?) {
            if(intent == null || downloadManager == null){
                return
            }

            val action = intent.action
            val completedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, MZ_SCAN_ZIP_DOWNLOADER_NO_FILE_ID)
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                if (this@MzScanZipDataDownloader.fileId == completedDownloadId) {
                    val query = DownloadManager.Query()
                    query.setFilterById(this@MzScanZipDataDownloader.fileId)
                    val cursor: Cursor = downloadManager.query(query)
                    if (cursor.moveToFirst()) {
                        if (cursor.count > 0) {
                            // Statuses other than successful or failed fall through without
                            // unregistering or calling back.
                            when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    MZApplication.getContext().unregisterReceiver(this)
                                    callback?.invoke(scanGuid, null)
                                }
                                DownloadManager.STATUS_FAILED -> {
                                    MZApplication.getContext().unregisterReceiver(this)

                                    val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                                    callback?.invoke(null, reason)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close()
                }
            }
        }
    }

    override fun downloadZipData(token: String, scanGuid: String, callback: ((String?, Int?) -> (Unit))) {
        this.callback = callback
        this.scanGuid = scanGuid

        if(downloadManager != null){

            // Prepares the scan directories before a destination inside them is chosen.
            MzScanPathUtil.initPathsIfRequired()

            urlPath = WebUrls.getMyzonePrefix() + "v1/scan/get/?token=${token}&guid=${scanGuid}"
            // the token is masked so it never reaches the log
            Logger.log_mz_scan("https://scans.example/api/v1/scan/get/?token=***&guid=${scanGuid}")


            val requestObj = DownloadManager.Request(Uri.parse(urlPath))
            requestObj.setVisibleInDownloadsUi(false)
            requestObj.setDestinationInExternalFilesDir(MZApplication.getContext(), null, MzScanPathUtil.destinationInExternalFilesDirForArchive(scanGuid))
            // Registered before enqueue so the completion broadcast is listened for from the
            // moment the download starts.
            MZApplication.getContext().registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            this.fileId = downloadManager.enqueue(requestObj)

        } else {
            // Reported synchronously, with no GUID.
            callback.invoke(null, MZ_SCAN_ZIP_DONWLOADER_NO_DOWNLOAD_MANAGER)
        }
    }
}
