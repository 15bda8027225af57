/*
 * One history row: date text, scan guid, and two colouring flags.
 */
package com.melsario.myzoneble.features.mz_scan.models.ui_models

data class MZScanHistoryUiModel(var date: String, var guid: String, var selected: Boolean = false, var current: Boolean = false)
