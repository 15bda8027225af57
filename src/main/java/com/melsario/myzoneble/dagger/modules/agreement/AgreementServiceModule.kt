/*
 * Wires the agreement service chain inside AgreementScope. A Retrofit-generated service feeds a
 * network fetcher. The repo combines that fetcher with a local loader, a local saver and the
 * request-result live data. The view model combines the repo with both live data objects. Because
 * every provider here is scoped, the repo and the view model receive the same
 * AgreementRequestResultLiveData instance within one component.
 */
package com.melsario.myzoneble.dagger.modules.agreement

import com.melsario.myzoneble.dagger.scopes.AgreementScope
import com.melsario.myzoneble.features.GDPR.AgreementFlagRetrofitService
import com.melsario.myzoneble.features.GDPR.implementations.AgreementFlagNetworkFetcher
import com.melsario.myzoneble.features.GDPR.implementations.AgreementServiceRepo
import com.melsario.myzoneble.features.GDPR.implementations.AgreementServiceViewModel
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagNetworkFetcher
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceRepo
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceViewModel
import com.melsario.myzoneble.features.GDPR.live_data.AgreementRequestResultLiveData
import com.melsario.myzoneble.features.GDPR.live_data.AgreementServiceResponseLiveData
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AgreementServiceModule {

    /**
     * Only one instance is made per AgreementScope component. That same object is injected into
     * both provideRepo and provideViewModel below.
     */
    @AgreementScope
    @Provides
    fun provideResultLiveData() = AgreementRequestResultLiveData()

    @AgreementScope
    @Provides
    fun provideSchedulerLiveData() = AgreementServiceResponseLiveData()

    @AgreementScope
    @Provides
    fun provideAgreementRetrofitService(retrofit: Retrofit) : AgreementFlagRetrofitService {
        // Retrofit generates an implementation of the AgreementFlagRetrofitService interface from
        // its annotations. The Retrofit instance itself must be bound by an enclosing component.
        return retrofit.create(AgreementFlagRetrofitService::class.java)
    }

    @AgreementScope
    @Provides
    fun provideNetworkFetcher(retrofitService : AgreementFlagRetrofitService) : IAgreementFlagNetworkFetcher {
        return AgreementFlagNetworkFetcher(retrofitService)
    }

    @AgreementScope
    @Provides
    fun provideRepo(fetcher : IAgreementFlagNetworkFetcher,
                    loader: IAgreementFlagLocalLoader,
                    saver: IAgreementFlagLocalSaver,
                    liveData: AgreementRequestResultLiveData) : IAgreementServiceRepo {
        return AgreementServiceRepo(saver, loader, fetcher, liveData)
    }

    @AgreementScope
    @Provides
    fun provideViewModel(sheduleliveData : AgreementServiceResponseLiveData,
                         requestLiveData: AgreementRequestResultLiveData,
                         repo : IAgreementServiceRepo) : IAgreementServiceViewModel{
        // sheduleliveData is the AgreementServiceResponseLiveData from provideSchedulerLiveData.
        // The constructor takes repo first, although it is listed last among this method's
        // parameters.
        return AgreementServiceViewModel(repo, sheduleliveData, requestLiveData)
    }
}
