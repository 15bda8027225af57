/*
 * Carries the token and user GUID returned by account creation.
 */
package com.melsario.myzoneble.Activities.registration.repository

data class AccountCreated(
    val token: String,
    val userGuid: String
)
