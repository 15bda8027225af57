/*
 * Supplies the uploader for changed move details by combining an offline-requests processor and a
 * general Retrofit service through the module's provide method. The factory keeps the module and
 * one provider for each input. get() passes them to provideInstance, which resolves both providers
 * and calls the proxy. The proxy calls the module and rejects null. The static create and proxy
 * methods let a caller either build the factory or call the module directly with values it already
 * holds.
 */
package com.melsario.myzoneble.dagger.modules.summary_move;

import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSummaryModule_ProvideMoveDetailsChangedRepositoryFactory implements Factory<MoveDetailsChangedUploader> {
    private final MoveSummaryModule module;
    private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;
    private final Provider<GeneralRetrofitService> generalRetrofitServiceProvider;

    public MoveSummaryModule_ProvideMoveDetailsChangedRepositoryFactory(MoveSummaryModule moveSummaryModule, Provider<IOfflineRequestsProcessor> provider, Provider<GeneralRetrofitService> provider2) {
        this.module = moveSummaryModule;
        this.offlineRequestsProcessorProvider = provider;
        this.generalRetrofitServiceProvider = provider2;
    }

    @Override
    public MoveDetailsChangedUploader get() {
        // Each call asks both providers and the module anew; no result is kept in this object.
        return provideInstance(this.module, this.offlineRequestsProcessorProvider, this.generalRetrofitServiceProvider);
    }

    public static MoveDetailsChangedUploader provideInstance(MoveSummaryModule moveSummaryModule, Provider<IOfflineRequestsProcessor> provider, Provider<GeneralRetrofitService> provider2) {
        // The processor provider is queried before the Retrofit service provider, following Java's
        // left-to-right argument order, and both are resolved before the module runs.
        return proxyProvideMoveDetailsChangedRepository(moveSummaryModule, provider.get(), provider2.get());
    }

    public static MoveSummaryModule_ProvideMoveDetailsChangedRepositoryFactory create(MoveSummaryModule moveSummaryModule, Provider<IOfflineRequestsProcessor> provider, Provider<GeneralRetrofitService> provider2) {
        return new MoveSummaryModule_ProvideMoveDetailsChangedRepositoryFactory(moveSummaryModule, provider, provider2);
    }

    public static MoveDetailsChangedUploader proxyProvideMoveDetailsChangedRepository(MoveSummaryModule moveSummaryModule, IOfflineRequestsProcessor iOfflineRequestsProcessor, GeneralRetrofitService generalRetrofitService) {
        // A null from the module throws a NullPointerException with this message rather than
        // reaching the caller.
        return Preconditions.checkNotNull(moveSummaryModule.provideMoveDetailsChangedRepository(iOfflineRequestsProcessor, generalRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
