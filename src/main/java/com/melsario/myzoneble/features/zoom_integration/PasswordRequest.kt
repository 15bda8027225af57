/*
 * Prompt for a meeting password; the callback submits the entered value.
 */
package com.melsario.myzoneble.features.zoom_integration

data class PasswordRequest(
    val passwordIncorrect: Boolean,
    val callback: (password: String) -> Unit
)
