/*
 * Models the stages of the create-account screen as a closed set of states: a waiting marker, a
 * per-field validation result, and registration success or failure, which the view model posts for
 * observers.
 */
package com.melsario.myzoneble.Activities.registration.create_account

sealed class CreateAccountState {

    object Validating : CreateAccountState()

    data class Validation(
            val firstName: Boolean,
            val lastName: Boolean,
            val nicknameNotEmpty: Boolean,
            val nicknameNotTooLong: Boolean,
            val email: Boolean,
            val password: Boolean,
            val passwordMatch: Boolean
    ) : CreateAccountState() {

        /**
         * Registration may proceed only when all seven field checks are true; one false field
         * blocks it.
         */
        fun isValid() = firstName && lastName && nicknameNotEmpty && nicknameNotTooLong && email && password && passwordMatch
    }

    data class RegistrationSuccess(val facilityCodeIncluded: Boolean) : CreateAccountState()

    object RegistrationFailed : CreateAccountState()
}
