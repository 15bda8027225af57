/*
 * Error record pairing the domain an error arose in with an integer code.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

data class MzScanError(
    val domain: MzScanErrorDomain,
    val code: Int
)
