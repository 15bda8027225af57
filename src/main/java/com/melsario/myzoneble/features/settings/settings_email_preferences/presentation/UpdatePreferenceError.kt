/*
 * Failure report: preference code, value to restore, and message.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences.presentation

data class UpdatePreferenceError(
    val preference: Int,
    val receive: Boolean,
    val errorMessage: String
)
