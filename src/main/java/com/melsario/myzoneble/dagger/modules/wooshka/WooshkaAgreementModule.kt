/*
 * Binds IAgrementWooshkaViewModel to AgreementWooshkaViewModel under WooshkaScope, so one instance
 * lives per component of that scope. Its flag loader and visibility LiveData are resolved from the
 * graph, not created here.
 */
package com.melsario.myzoneble.dagger.modules.wooshka

import com.melsario.myzoneble.dagger.scopes.WooshkaScope
import com.melsario.myzoneble.features.GDPR.implementations.AgreementWooshkaViewModel
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgrementWooshkaViewModel
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData

import dagger.Module
import dagger.Provides

@Module
class WooshkaAgreementModule {

    @WooshkaScope
    @Provides
    fun provideViewModel(
        agreementLoader: IAgreementFlagLocalLoader,
        agreementVisibilityLiveData: AgreementVisibilityLiveData
    ): IAgrementWooshkaViewModel = AgreementWooshkaViewModel(
        agreementLoader,
        agreementVisibilityLiveData
    )
}
