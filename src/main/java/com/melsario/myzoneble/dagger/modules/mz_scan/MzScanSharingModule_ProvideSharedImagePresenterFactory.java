/*
 * Supplies the shared-image presenter on demand by taking a token live data and a current-scan
 * live data from their providers and handing both to the sharing module's provide method. get()
 * delegates to the static provideInstance, which resolves the two providers and passes the results
 * to proxyProvideSharedImagePresenter, where the module builds the presenter and a null result is
 * rejected. Nothing is cached here, so every get() call runs the module method again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanSharedImagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSharingModule_ProvideSharedImagePresenterFactory implements Factory<MzScanSharedImagePresenter> {
    /**
     * The module whose provideSharedImagePresenter does the real construction; this factory only
     * gathers its arguments.
     */
    private final MzScanSharingModule module;

    private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;

    private final Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLivedataProvider;

    public MzScanSharingModule_ProvideSharedImagePresenterFactory(MzScanSharingModule module, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLivedataProvider) {
        this.module = module;
        this.tokenLiveDataProvider = tokenLiveDataProvider;
        this.currentScanGsonLivedataProvider = currentScanGsonLivedataProvider;
    }

    @Override
    public MzScanSharedImagePresenter get() {
        // The static provideInstance can also be called without an instance of this factory, given
        // the module and the two providers.
        return provideInstance(module, tokenLiveDataProvider, currentScanGsonLivedataProvider);
    }

    public static MzScanSharedImagePresenter provideInstance(MzScanSharingModule module, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLivedataProvider) {
        // Java evaluates arguments left to right, so the token provider is resolved before the
        // current-scan provider, and both before the module method runs.
        return proxyProvideSharedImagePresenter(module, tokenLiveDataProvider.get(), currentScanGsonLivedataProvider.get());
    }

    public static MzScanSharingModule_ProvideSharedImagePresenterFactory create(MzScanSharingModule module, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLivedataProvider) {
        return new MzScanSharingModule_ProvideSharedImagePresenterFactory(module, tokenLiveDataProvider, currentScanGsonLivedataProvider);
    }

    public static MzScanSharedImagePresenter proxyProvideSharedImagePresenter(MzScanSharingModule instance, MZScanTokenLiveData tokenLiveData, MzScanCurrentScanGsonLiveData currentScanGsonLivedata) {
        // If the module method returns null, checkNotNull throws a NullPointerException carrying
        // this message instead of returning it.
        return Preconditions.checkNotNull(instance.provideSharedImagePresenter(tokenLiveData, currentScanGsonLivedata), "Cannot return null from a non-@Nullable @Provides method");
    }
}
