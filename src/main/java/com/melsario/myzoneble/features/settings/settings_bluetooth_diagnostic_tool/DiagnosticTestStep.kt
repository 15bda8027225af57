/*
 * Outcome of one step. failReason holds a STEP_FAIL_ code, and only error reports set failMessage.
 */
package com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool

data class DiagnosticTestStep(val step: Int,
                              val passed: Boolean,
                              val failReason: Int? = null,
                              val failMessage: String? = null
)
