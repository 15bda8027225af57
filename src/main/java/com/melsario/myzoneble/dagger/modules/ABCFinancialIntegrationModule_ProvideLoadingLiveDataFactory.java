/*
 * Produces the LoadingLiveData for the ABC Financial module by delegating from get through
 * provideInstance to the module's provideLoadingLiveData, with the result checked for null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ABCFinancialIntegrationModule_ProvideLoadingLiveDataFactory
        implements Factory<LoadingLiveData> {
    private final ABCFinancialIntegrationModule module;

    public ABCFinancialIntegrationModule_ProvideLoadingLiveDataFactory(
            ABCFinancialIntegrationModule module) {
        this.module = module;
    }

    @Override
    public LoadingLiveData get() {
        // Nothing is cached, so each get calls the module again. Whether the loading view model
        // and other users see the same live data depends on how the provider handed to them is
        // wrapped.
        return provideInstance(module);
    }

    public static LoadingLiveData provideInstance(ABCFinancialIntegrationModule module) {
        return proxyProvideLoadingLiveData(module);
    }

    public static ABCFinancialIntegrationModule_ProvideLoadingLiveDataFactory create(
            ABCFinancialIntegrationModule module) {
        return new ABCFinancialIntegrationModule_ProvideLoadingLiveDataFactory(module);
    }

    public static LoadingLiveData proxyProvideLoadingLiveData(
            ABCFinancialIntegrationModule instance) {
        // A null module result becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideLoadingLiveData(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
