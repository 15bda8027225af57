/*
 * Creates the IMzScanWooshkaButtonViewModel by passing the selected entry, past scan and quit live
 * data to MZScanMainModule.provideWooshkaViewModel. The constructor and create only record the
 * module and three providers. get() sends them to provideInstance, which resolves each once and
 * calls proxyProvideWooshkaViewModel, where the module is invoked and a null result is rejected.
 * The three live data types are also among the main view model factory's dependencies, and whether
 * both receive one shared object depends on how those providers are bound.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanWooshkaButtonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanMainModule_ProvideWooshkaViewModelFactory implements Factory<IMzScanWooshkaButtonViewModel> {
    private final MZScanMainModule module;
    /**
     * The field is named selectedScan, while the proxy parameter it feeds is
     * selectedEntryGsonLiveData. Both carry MzScanSelectedEntryGsonLiveData, the first argument of
     * provideWooshkaViewModel.
     */
    private final Provider<MzScanSelectedEntryGsonLiveData> selectedScanLiveDataProvider;
    private final Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider;
    private final Provider<MzScanQuitLiveData> quitLiveDataProvider;

    public MZScanMainModule_ProvideWooshkaViewModelFactory(MZScanMainModule module, Provider<MzScanSelectedEntryGsonLiveData> selectedScanLiveDataProvider, Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider) {
        this.module = module;
        this.selectedScanLiveDataProvider = selectedScanLiveDataProvider;
        this.pastScanGsonLiveDataProvider = pastScanGsonLiveDataProvider;
        this.quitLiveDataProvider = quitLiveDataProvider;
    }

    @Override
    public IMzScanWooshkaButtonViewModel get() {
        return provideInstance(module, selectedScanLiveDataProvider, pastScanGsonLiveDataProvider, quitLiveDataProvider);
    }

    public static IMzScanWooshkaButtonViewModel provideInstance(MZScanMainModule module, Provider<MzScanSelectedEntryGsonLiveData> selectedScanLiveDataProvider, Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider) {
        // Providers are asked in the order selected entry, past scan, quit. Nothing is cached, so
        // each get() asks all three again.
        return proxyProvideWooshkaViewModel(module, selectedScanLiveDataProvider.get(), pastScanGsonLiveDataProvider.get(), quitLiveDataProvider.get());
    }

    public static MZScanMainModule_ProvideWooshkaViewModelFactory create(MZScanMainModule module, Provider<MzScanSelectedEntryGsonLiveData> selectedScanLiveDataProvider, Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider) {
        return new MZScanMainModule_ProvideWooshkaViewModelFactory(module, selectedScanLiveDataProvider, pastScanGsonLiveDataProvider, quitLiveDataProvider);
    }

    public static IMzScanWooshkaButtonViewModel proxyProvideWooshkaViewModel(MZScanMainModule instance, MzScanSelectedEntryGsonLiveData selectedEntryGsonLiveData, MzScanPastScanGsonLiveData pastScanGsonLiveData, MzScanQuitLiveData quitLiveData) {
        // Only the returned view model is checked. The three arguments reach the module as
        // received.
        return Preconditions.checkNotNull(instance.provideWooshkaViewModel(selectedEntryGsonLiveData, pastScanGsonLiveData, quitLiveData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
