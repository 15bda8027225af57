/*
 * Password prompt; passwordIncorrect marks a retry and callback receives the entered password.
 */
package com.melsario.myzoneble.features.zonematchprescription.zoom_integration

data class PasswordRequest(val passwordIncorrect: Boolean, val callback: (password: String) -> Unit)
