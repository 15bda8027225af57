/*
 * Supplies the agreement fragment's repository and view model to Dagger under AgreementScope, so
 * one component holds a single repo and a single view model. The repo wraps an
 * IAgreementFlagLocalSaver bound outside this module. The view model receives that scoped repo
 * plus the visibility live data, so Dagger must build the repo first.
 */
package com.melsario.myzoneble.dagger.modules.agreement

import com.melsario.myzoneble.dagger.scopes.AgreementScope
import com.melsario.myzoneble.features.GDPR.implementations.AgreementFlagFragmentRepo
import com.melsario.myzoneble.features.GDPR.implementations.AgreementFlagFragmentViewModel
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentRepo
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentViewModel
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData
import dagger.Module
import dagger.Provides

@Module
class AgreementFragmentModule {

    @AgreementScope
    @Provides
    fun provideRepo(saver: IAgreementFlagLocalSaver) : IAgreementFlagFragmentRepo {
        return AgreementFlagFragmentRepo(saver)
    }

    @AgreementScope
    @Provides
    fun provideViewModel(repo : IAgreementFlagFragmentRepo, visibilityLiveData : AgreementVisibilityLiveData) : IAgreementFlagFragmentViewModel {
        // The constructor takes the live data first and the repo second, the reverse of this
        // method's parameter order.
        return AgreementFlagFragmentViewModel(visibilityLiveData, repo)
    }

}
