/*
 * Three-value enum of loading stages: downloading the model, analysing data, or NONE.
 */
package com.melsario.myzoneble.features.mz_scan.enums

enum class MzScanLoadingModelStatus {
    DOWNLOADING_MODEL,
    ANALYSING_DATA,
    NONE
}
