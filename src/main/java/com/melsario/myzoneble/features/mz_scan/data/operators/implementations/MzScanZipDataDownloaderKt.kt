/*
 * Integer codes reported as the download callback's failure value, plus the sentinel for no
 * download id.
 */
@file:JvmName("MzScanZipDataDownloaderKt")

package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

const val MZ_SCAN_ZIP_DONWLOADER_NO_DOWNLOAD_MANAGER = -1
const val MZ_SCAN_ZIP_DOWNLOADER_OFFLINE = -2

const val MZ_SCAN_ZIP_DOWNLOADER_NO_FILE_ID = -2L
