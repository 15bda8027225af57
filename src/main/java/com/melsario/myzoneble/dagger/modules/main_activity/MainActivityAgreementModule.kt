/*
 * Binds IAgreementMainActivityViewModel for the main activity, wiring
 * AgreementMainActivityViewModel to the agreement visibility LiveData and the local agreement-flag
 * loader.
 */
package com.melsario.myzoneble.dagger.modules.main_activity

import com.melsario.myzoneble.dagger.scopes.MainActivityScope
import com.melsario.myzoneble.features.GDPR.implementations.AgreementMainActivityViewModel
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementMainActivityViewModel
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData
import dagger.Module
import dagger.Provides

@Module
class MainActivityAgreementModule {

    /**
     * MainActivityScope gives one view model per main-activity component; neither dependency is
     * provided here, so both must be bound elsewhere in the graph.
     */
    @Provides
    @MainActivityScope
    fun provideViewModel(
        visibilityLiveData: AgreementVisibilityLiveData,
        loader: IAgreementFlagLocalLoader
    ): IAgreementMainActivityViewModel = AgreementMainActivityViewModel(visibilityLiveData, loader)

}
