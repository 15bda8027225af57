/*
 * Two error domains: model download and scan deletion.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

enum class MzScanErrorDomain {
    MODEL_DOWNLOAD,
    SCAN_DELETION
}
