/*
 * Assembles the zone-match prescription stack for a FragmentWorkoutScope component as a chain. The
 * cache and the network source form the repository, the repository and the user details form the
 * interactor, and the interactor with the scheduler provider forms the view model. Every link is
 * scoped, so each layer exists once per component and all the layers above share the same cache.
 */
package com.melsario.myzoneble.dagger.modules.workout

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.zonematchprescription.cache.ZoneMatchPrescriptionCache
import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionInteractor
import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionRepository
import com.melsario.myzoneble.features.zonematchprescription.interactor.ZoneMatchPrescriptionInteractor
import com.melsario.myzoneble.features.zonematchprescription.repository.IZoneMatchPrescriptionCache
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionRepository
import com.melsario.myzoneble.features.zonematchprescription.viewmodel.IZoneMatchPrescriptionViewModel
import com.melsario.myzoneble.features.zonematchprescription.viewmodel.ZoneMatchPrescriptionViewModel
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides

@Module
class ZoneMatchPrescriptionModule {
    @Provides
    @FragmentWorkoutScope
    fun provideZoneMatchPrescriptionViewModel(interactor: IZoneMatchPrescriptionInteractor,
                                              scheduler: RxSchedulerProvider): IZoneMatchPrescriptionViewModel {
        // Gets a new MutableLiveData and a new SingleLiveEvent, created here and used by this view
        // model alone.
        return ZoneMatchPrescriptionViewModel(interactor, scheduler, MutableLiveData(), SingleLiveEvent())
    }

    @Provides
    @FragmentWorkoutScope
    fun provideInteractor(repository: IZoneMatchPrescriptionRepository,
                          userDetailsProvider: IUserDetailsProvider): IZoneMatchPrescriptionInteractor {
        // The constructor takes user details first and the repository second, the reverse of this
        // method's parameter order.
        return ZoneMatchPrescriptionInteractor(userDetailsProvider, repository)
    }

    @Provides
    @FragmentWorkoutScope
    fun provideRepository(network: ZoneMatchPrescriptionNetwork,
                          cache: IZoneMatchPrescriptionCache): IZoneMatchPrescriptionRepository {
        return ZoneMatchPrescriptionRepository(network, cache)
    }

    @Provides
    @FragmentWorkoutScope
    fun provideCache(): IZoneMatchPrescriptionCache {
        return ZoneMatchPrescriptionCache()
    }
}
