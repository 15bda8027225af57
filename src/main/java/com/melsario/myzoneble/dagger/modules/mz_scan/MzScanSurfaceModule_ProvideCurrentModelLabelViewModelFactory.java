/*
 * Produces the current-model-label view model from one model label live data. get() passes the
 * module and the live data provider to provideInstance, which resolves the provider and gives the
 * result to proxyProvideCurrentModelLabelViewModel, where the module builds the view model and a
 * null result is rejected.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingCurrentModelLabelViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSurfaceModule_ProvideCurrentModelLabelViewModelFactory implements Factory<IMzScanLoadingCurrentModelLabelViewModel> {
    private final MzScanSurfaceModule module;

    /**
     * Supplies the model label live data that is resolved on every get() and passed to the module
     * as its status argument.
     */
    private final Provider<MzScanModelLabelLiveData> statusLiveDataProvider;

    public MzScanSurfaceModule_ProvideCurrentModelLabelViewModelFactory(MzScanSurfaceModule module, Provider<MzScanModelLabelLiveData> statusLiveDataProvider) {
        this.module = module;
        this.statusLiveDataProvider = statusLiveDataProvider;
    }

    @Override
    public IMzScanLoadingCurrentModelLabelViewModel get() {
        return provideInstance(module, statusLiveDataProvider);
    }

    public static IMzScanLoadingCurrentModelLabelViewModel provideInstance(MzScanSurfaceModule module, Provider<MzScanModelLabelLiveData> statusLiveDataProvider) {
        // The live data is taken from the provider on every call, so whether two view models share
        // one live data depends on how that provider is bound.
        return proxyProvideCurrentModelLabelViewModel(module, statusLiveDataProvider.get());
    }

    public static MzScanSurfaceModule_ProvideCurrentModelLabelViewModelFactory create(MzScanSurfaceModule module, Provider<MzScanModelLabelLiveData> statusLiveDataProvider) {
        return new MzScanSurfaceModule_ProvideCurrentModelLabelViewModelFactory(module, statusLiveDataProvider);
    }

    public static IMzScanLoadingCurrentModelLabelViewModel proxyProvideCurrentModelLabelViewModel(MzScanSurfaceModule instance, MzScanModelLabelLiveData statusLiveData) {
        // A null view model from the module makes checkNotNull throw a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideCurrentModelLabelViewModel(statusLiveData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
