/*
 * Passes a guid straight to the repository, which checks favorites first and then the page cache.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.usecases

import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

import io.reactivex.Single

class GetOnDemandClassDetailUseCase(private val repository: IOnDemandRepository) {
    operator fun invoke(guid: String): Single<OnDemandClass> {
        return repository.getOnDemandClass(guid)
    }
}
