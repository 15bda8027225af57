/*
 * Contract for checking a belt number string, emitting a BeltValid result.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import com.melsario.myzoneble.Activities.registration.repository.BeltValid

import io.reactivex.Single

interface IsSerialNumberValidUseCase {
    operator fun invoke(beltNumber: String): Single<BeltValid>
}
