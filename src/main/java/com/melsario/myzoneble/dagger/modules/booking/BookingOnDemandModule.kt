/*
 * Wires the on-demand booking screens for Dagger. The repository is built from the network source,
 * the class cache and the favorites cache. Each use case wraps either that repository or the
 * favorites cache, and each view model is built from use cases, the Rx scheduler provider and
 * fresh LiveData holders. Every provider is scoped to BookingOnDemandScope, so within one scoped
 * component the same use case instances, such as ChangeOnDemandFavoriteUseCase, are shared by the
 * list, detail and favorites view models. The list view model comes through a
 * ViewModelProvider.Factory rather than directly, because it needs a "refName" read from saved
 * state at creation time.
 */
package com.melsario.myzoneble.dagger.modules.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.BookingOnDemandScope
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesGuidsUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.IsOnDemandFavoriteUseCase
import com.melsario.myzoneble.features.booking.favorites.viewmodel.IOnDemandFavoritesViewModel
import com.melsario.myzoneble.features.booking.favorites.viewmodel.OnDemandFavoritesViewModel
import com.melsario.myzoneble.features.booking.ondemand.IOnDemandWorkoutViewModel
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.IOnDemandClassDetailViewModel
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.OnDemandClassDetailViewModel
import com.melsario.myzoneble.features.booking.ondemand.classes.list.viewmodel.OnDemandViewModel
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandRepository
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassDetailUseCase
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.GetOnDemandClassesUseCase
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.IOnDemandRepository
import com.melsario.myzoneble.features.booking.ondemand.classes.workout.OnDemandWorkoutViewModel
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides

@Module
class BookingOnDemandModule {

    /**
     * Scoped, so the one factory and the use cases it captures are reused for every list view
     * model created in this scope.
     */
    @BookingOnDemandScope
    @Provides
    fun provideViewModelProviderFactory(getOnDemandClassesUseCase: GetOnDemandClassesUseCase,
                                        getOnDemandFavoritesGuidsUseCase: GetOnDemandFavoritesGuidsUseCase,
                                        changeOnDemandFavoriteUseCase: ChangeOnDemandFavoriteUseCase,
                                        scheduler: RxSchedulerProvider): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Reads the arguments the ViewModelProvider passes in CreationExtras, so "refName"
                // is available when the screen is recreated.
                val savedStateHandle = extras.createSavedStateHandle()
                // The check passes when modelClass is OnDemandViewModel or any of its supertypes;
                // for example, a request for ViewModel::class.java would also get an
                // OnDemandViewModel.
                return if (modelClass.isAssignableFrom(OnDemandViewModel::class.java)) {
                    // A missing "refName" argument falls back to an empty name
                    val refName = savedStateHandle.get<String>("refName") ?: ""

                    // Each created view model gets its own new MutableLiveData and
                    // SingleLiveEvent, so no observable state is shared between instances. The
                    // unchecked cast holds because the check above proved T can hold this type.
                    OnDemandViewModel(
                        refName,
                        getOnDemandClassesUseCase,
                        getOnDemandFavoritesGuidsUseCase,
                        changeOnDemandFavoriteUseCase,
                        scheduler,
                        MutableLiveData(),
                        SingleLiveEvent()) as T
                } else {
                    // Falls to the interface's default create, which this object does not
                    // override, so classes other than OnDemandViewModel are not built here.
                    super.create(modelClass, extras)
                }
            }
        }
    }

    /**
     * This view model is held by the Dagger scope rather than a ViewModelStore, so it lives as
     * long as the scoped component does.
     */
    @BookingOnDemandScope
    @Provides
    fun provideOnDemandWorkoutViewModel(scheduler: RxSchedulerProvider): IOnDemandWorkoutViewModel {
        return OnDemandWorkoutViewModel(scheduler)
    }

    /**
     * The detail view model shares the scoped ChangeOnDemandFavoriteUseCase with the list and
     * favorites view models, so all three write favorites through one instance.
     */
    @BookingOnDemandScope
    @Provides
    fun provideOnDemandDetailViewModel(
        getOnDemandClassUseCase: GetOnDemandClassDetailUseCase,
        isOnDemandFavoriteUseCase: IsOnDemandFavoriteUseCase,
        changeOnDemandFavoriteUseCase: ChangeOnDemandFavoriteUseCase,
        scheduler: RxSchedulerProvider)
    : IOnDemandClassDetailViewModel {
        return OnDemandClassDetailViewModel(
            getOnDemandClassUseCase, isOnDemandFavoriteUseCase,
            changeOnDemandFavoriteUseCase,
            scheduler,
            MutableLiveData(),
            SingleLiveEvent()
        )
    }

    /**
     * Unlike the detail view model, this one receives only a MutableLiveData and no
     * SingleLiveEvent.
     */
    @BookingOnDemandScope
    @Provides
    fun provideOnDemandFavoritesViewModel(
        getOnDemandFavoriteUseCase: GetOnDemandFavoritesUseCase,
        changeOnDemandFavoriteUseCase: ChangeOnDemandFavoriteUseCase,
        scheduler: RxSchedulerProvider)
    : IOnDemandFavoritesViewModel {
        return OnDemandFavoritesViewModel(
            getOnDemandFavoriteUseCase, changeOnDemandFavoriteUseCase,
            scheduler,
            MutableLiveData()
        )
    }

    /**
     * Needs the user details provider in addition to the repository, while the detail use case
     * needs only the repository.
     */
    @BookingOnDemandScope
    @Provides
    fun provideOnDemandUseCase(
        userDetailsProvider: IUserDetailsProvider,
        repository: IOnDemandRepository
        ): GetOnDemandClassesUseCase {
        return GetOnDemandClassesUseCase(userDetailsProvider, repository)
    }

    @BookingOnDemandScope
    @Provides
    fun provideOnDemandDetailUseCase(repository: IOnDemandRepository): GetOnDemandClassDetailUseCase {
        return GetOnDemandClassDetailUseCase(repository)
    }

    /**
     * The four favorites use cases all read or write the same IOnDemandFavoritesCache that is also
     * passed to the repository.
     */
    @BookingOnDemandScope
    @Provides
    fun provideGetOnDemandFavoritesUseCase(cache: IOnDemandFavoritesCache): GetOnDemandFavoritesUseCase {
        return GetOnDemandFavoritesUseCase(cache)
    }

    @BookingOnDemandScope
    @Provides
    fun provideGetOnDemandFavoritesGuidsUseCase(cache: IOnDemandFavoritesCache): GetOnDemandFavoritesGuidsUseCase {
        return GetOnDemandFavoritesGuidsUseCase(cache)
    }

    @BookingOnDemandScope
    @Provides
    fun provideChangeOnDemandFavoritesUseCase(cache: IOnDemandFavoritesCache): ChangeOnDemandFavoriteUseCase {
        return ChangeOnDemandFavoriteUseCase(cache)
    }

    @BookingOnDemandScope
    @Provides
    fun provideIsOnDemandFavoritesUseCase(cache: IOnDemandFavoritesCache): IsOnDemandFavoriteUseCase {
        return IsOnDemandFavoriteUseCase(cache)
    }

    @BookingOnDemandScope
    @Provides
    fun provideOnDemandRepository(
        network: OnDemandNetwork,
        cache: IOnDemandCache,
        favoritesCache: IOnDemandFavoritesCache): IOnDemandRepository {
        // The repository receives the same favorites cache as the favorites use cases.
        return OnDemandRepository(network, cache, favoritesCache)
    }

}
