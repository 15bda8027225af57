/*
 * Pairs a belt check's yes-or-no result with a textual reason.
 */
package com.melsario.myzoneble.Activities.registration.repository

data class BeltValid(
    val valid: Boolean,
    val reason: String
)
