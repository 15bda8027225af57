/*
 * Wraps page loading for callers that do not hold the token. Each invoke reads the token from the
 * user details provider and forwards the request to the repository, which may answer from cache or
 * network.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.usecases

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Single

class GetOnDemandClassesUseCase(private val userDetailsProvider: IUserDetailsProvider,
                                private val repository: IOnDemandRepository) {

    operator fun invoke(refName: String, page: Int): Single<OnDemandClasses> {
        // getToken() runs when invoke is called, not at subscription, so a later token change does
        // not affect this request.
        return repository.getOnDemandClasses(userDetailsProvider.getToken(), refName, page)
    }

    operator fun invoke(refName: String, page: Int, filter: SelectedFilter): Single<OnDemandClasses> {
        return repository.getOnDemandClasses(userDetailsProvider.getToken(), refName, page, filter)
    }

    operator fun invoke(page: Int, filter: SelectedFilter): Single<OnDemandClasses> {
        // For callers without a reference name; refName is passed as a fixed empty string.
        return repository.getOnDemandClasses(userDetailsProvider.getToken(), "", page, filter)
    }
}
