/*
 * Entry point for callers that want categories: it takes the token and user GUID from the
 * user-details provider and passes them, with an optional filter, to the repository.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.usecases

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Single

class GetOnDemandCategoriesUseCase(
    private val userDetailsProvider: IUserDetailsProvider,
    private val repository: IOnDemandCategoriesRepository
) {
    /**
     * Token and GUID are read when invoke runs, so resubscribing the returned Single keeps those
     * values.
     */
    operator fun invoke(): Single<OnDemandCategories> =
        repository.getOnDemandCategories(
            token = userDetailsProvider.token,
            userGuid = userDetailsProvider.userGuid
        )

    operator fun invoke(selectedFilter: SelectedFilter): Single<OnDemandCategories> =
        repository.getOnDemandCategories(
            token = userDetailsProvider.token,
            userGuid = userDetailsProvider.userGuid,
            filter = selectedFilter
        )
}
