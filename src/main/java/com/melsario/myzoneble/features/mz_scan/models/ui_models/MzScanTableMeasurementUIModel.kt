/*
 * Stores current and past values with difference = current − past, so 72.5 and 70.0 give 2.5.
 */
package com.melsario.myzoneble.features.mz_scan.models.ui_models

class MzScanTableMeasurementUIModel(val name: Int, val currValue: Float, val pastValue: Float) {
    val difference: Float

    init {
        difference = currValue - pastValue
    }
}
