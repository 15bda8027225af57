/*
 * Validates a belt number through the registration repository rather than the devices repository,
 * and emits that repository's BeltValid result unchanged.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository

import io.reactivex.Single

class IsSerialNumberValidUseCaseImpl(private val registrationRepository: IRegistrationRepository) :
    IsSerialNumberValidUseCase {
    override fun invoke(beltNumber: String): Single<BeltValid> {
        return registrationRepository.isBeltValid(beltNumber = beltNumber)
    }
}
