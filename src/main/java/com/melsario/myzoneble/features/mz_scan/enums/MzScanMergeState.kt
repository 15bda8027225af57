/*
 * Two-value enum stating whether models are merged or unmerged.
 */
package com.melsario.myzoneble.features.mz_scan.enums

enum class MzScanMergeState {
    MERGED,
    UNMERGED
}
