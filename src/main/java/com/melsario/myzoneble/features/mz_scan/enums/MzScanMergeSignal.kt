/*
 * Pairs a merge state with an animate flag; the one-argument constructor sets animate to true.
 */
package com.melsario.myzoneble.features.mz_scan.enums

data class MzScanMergeSignal(
    val mergeState: MzScanMergeState,
    val animate: Boolean
) {
    constructor(mergeState: MzScanMergeState) : this(mergeState, true)
}
