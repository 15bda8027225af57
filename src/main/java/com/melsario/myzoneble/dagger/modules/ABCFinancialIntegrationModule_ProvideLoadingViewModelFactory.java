/*
 * Builds the ILoadingViewModel from a LoadingLiveData. get passes the module and the live-data
 * provider to provideInstance, which resolves the live data and hands it to the module's
 * provideLoadingViewModel through the null-checking proxy. The live data is resolved on each get,
 * so every view model is bound to whatever instance the provider returns at that moment.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ILoadingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ABCFinancialIntegrationModule_ProvideLoadingViewModelFactory
        implements Factory<ILoadingViewModel> {
    private final ABCFinancialIntegrationModule module;

    /**
     * Supplies the LoadingLiveData that the view model is built around; it is read only inside
     * provideInstance.
     */
    private final Provider<LoadingLiveData> loadingLiveDataProvider;

    public ABCFinancialIntegrationModule_ProvideLoadingViewModelFactory(
            ABCFinancialIntegrationModule module, Provider<LoadingLiveData> loadingLiveDataProvider) {
        this.module = module;
        this.loadingLiveDataProvider = loadingLiveDataProvider;
    }

    @Override
    public ILoadingViewModel get() {
        return provideInstance(module, loadingLiveDataProvider);
    }

    public static ILoadingViewModel provideInstance(
            ABCFinancialIntegrationModule module, Provider<LoadingLiveData> loadingLiveDataProvider) {
        return proxyProvideLoadingViewModel(module, loadingLiveDataProvider.get());
    }

    public static ABCFinancialIntegrationModule_ProvideLoadingViewModelFactory create(
            ABCFinancialIntegrationModule module, Provider<LoadingLiveData> loadingLiveDataProvider) {
        return new ABCFinancialIntegrationModule_ProvideLoadingViewModelFactory(
                module, loadingLiveDataProvider);
    }

    public static ILoadingViewModel proxyProvideLoadingViewModel(
            ABCFinancialIntegrationModule instance, LoadingLiveData loadingLiveData) {
        // A null view model from the module throws NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(
                instance.provideLoadingViewModel(loadingLiveData),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
