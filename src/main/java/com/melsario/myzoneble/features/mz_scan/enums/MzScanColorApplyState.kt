/*
 * Two-value enum naming whether colour is applied or removed.
 */
package com.melsario.myzoneble.features.mz_scan.enums

enum class MzScanColorApplyState {
    APPLY_COLOR,
    REMOVE_COLOR
}
