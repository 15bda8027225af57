/*
 * Exposes the belt, its validity and the name held in the registration repository, reading each on
 * every access so the values follow later repository changes.
 */
package com.melsario.myzoneble.Activities.registration.product_connected

import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository

class ProductConnectedViewModel(private val registrationRepository: IRegistrationRepository) : IProductConnectedViewModel {
    override val signUpBelt: String
        get() = registrationRepository.signUpBelt

    override val isBeltValid: Boolean
        get() = registrationRepository.isSignUpBeltValid

    override val displayName: String
        get() = registrationRepository.signUpName
}
