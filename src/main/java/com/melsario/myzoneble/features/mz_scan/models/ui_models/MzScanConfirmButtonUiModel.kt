/*
 * State of the confirm button; it starts disabled but visible.
 */
package com.melsario.myzoneble.features.mz_scan.models.ui_models

data class MzScanConfirmButtonUiModel(var enabled: Boolean = false, var visible: Boolean = true)
