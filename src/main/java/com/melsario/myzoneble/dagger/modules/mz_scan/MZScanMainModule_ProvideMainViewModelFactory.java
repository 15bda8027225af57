/*
 * Builds the scan screen's main view model, typed as IMZScanMainViewModel, by handing fifteen
 * dependencies to MZScanMainModule.provideMainViewModel. The constructor and the static create
 * method only store the module and one Provider per dependency, and nothing is resolved at that
 * point. get() passes those holders to provideInstance, which pulls one value from each provider
 * and forwards the values to proxyProvideMainViewModel. That method calls the module and rejects a
 * null result. The class keeps no built instance, so every get() call reaches the module method
 * again and asks every provider again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MzScanMainFragmentRepo;
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dObjectPathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dObjectPathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData;
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel;
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanMainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can stand wherever a Provider of
 * the view model interface is expected.
 */
public final class MZScanMainModule_ProvideMainViewModelFactory implements Factory<IMZScanMainViewModel> {
    /**
     * The module whose provideMainViewModel method does the construction. It is passed through
     * unchanged and not checked here, so a null module fails only when get() calls into it.
     */
    private final MZScanMainModule module;
    /**
     * There are fifteen dependency holders, one per parameter of provideMainViewModel and kept in
     * that method's parameter order. Each is asked for its value only inside provideInstance,
     * never in the constructor.
     */
    private final Provider<MzScan3dAlertLiveData> alertLiveDataProvider;
    private final Provider<MzScanToastLiveData> toastLiveDataProvider;
    /**
     * Yields the same repo type that MZScanMainModule_ProvideRepoFactory assembles from the 2d and
     * 3d toast checkers and savers.
     */
    private final Provider<MzScanMainFragmentRepo> repoProvider;
    private final Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider;
    private final Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider;
    private final Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider;
    private final Provider<MzScanCurrent3dObjectPathLiveData> current3dObjectPathLiveDataProvider;
    private final Provider<MzScanPast3dObjectPathLiveData> past3dObjectPathLiveDataProvider;
    /**
     * The two MutableLiveData holders differ only by type argument: the perspective type here and
     * ScansHistoryGsonModel at the end. Only the generic types keep them apart at the call sites
     * below.
     */
    private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;
    private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;
    private final Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider;
    private final Provider<MzScanErrorLiveData> errorLiveDataProvider;
    private final Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider;
    private final Provider<MzScanQuitLiveData> quitLiveDataProvider;
    private final Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider;

    /**
     * Only stores its arguments and calls no provider, so an exception from any dependency
     * surfaces only when get() runs.
     */
    public MZScanMainModule_ProvideMainViewModelFactory(MZScanMainModule module, Provider<MzScan3dAlertLiveData> alertLiveDataProvider, Provider<MzScanToastLiveData> toastLiveDataProvider, Provider<MzScanMainFragmentRepo> repoProvider, Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider, Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider, Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider, Provider<MzScanCurrent3dObjectPathLiveData> current3dObjectPathLiveDataProvider, Provider<MzScanPast3dObjectPathLiveData> past3dObjectPathLiveDataProvider, Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider, Provider<MzScanErrorLiveData> errorLiveDataProvider, Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider, Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider) {
        this.module = module;
        this.alertLiveDataProvider = alertLiveDataProvider;
        this.toastLiveDataProvider = toastLiveDataProvider;
        this.repoProvider = repoProvider;
        this.currentScanGsonLiveDataProvider = currentScanGsonLiveDataProvider;
        this.pastScanGsonLiveDataProvider = pastScanGsonLiveDataProvider;
        this.selectedEntryGsonLiveDataProvider = selectedEntryGsonLiveDataProvider;
        this.current3dObjectPathLiveDataProvider = current3dObjectPathLiveDataProvider;
        this.past3dObjectPathLiveDataProvider = past3dObjectPathLiveDataProvider;
        this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
        this.tokenLiveDataProvider = tokenLiveDataProvider;
        this.mergeStateLiveDataProvider = mergeStateLiveDataProvider;
        this.errorLiveDataProvider = errorLiveDataProvider;
        this.hasInternetLiveDataProvider = hasInternetLiveDataProvider;
        this.quitLiveDataProvider = quitLiveDataProvider;
        this.gsonLiveDataProvider = gsonLiveDataProvider;
    }

    /**
     * Delegates to the static provideInstance with the stored holders. Each call therefore builds
     * through the module again instead of returning a kept instance.
     */
    @Override
    public IMZScanMainViewModel get() {
        return provideInstance(module, alertLiveDataProvider, toastLiveDataProvider, repoProvider, currentScanGsonLiveDataProvider, pastScanGsonLiveDataProvider, selectedEntryGsonLiveDataProvider, current3dObjectPathLiveDataProvider, past3dObjectPathLiveDataProvider, perspectiveLiveDataProvider, tokenLiveDataProvider, mergeStateLiveDataProvider, errorLiveDataProvider, hasInternetLiveDataProvider, quitLiveDataProvider, gsonLiveDataProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are resolved from
     * alertLiveDataProvider through gsonLiveDataProvider, each get() called exactly once. If one
     * throws, the later ones are not called and the module method is never reached.
     */
    public static IMZScanMainViewModel provideInstance(MZScanMainModule module, Provider<MzScan3dAlertLiveData> alertLiveDataProvider, Provider<MzScanToastLiveData> toastLiveDataProvider, Provider<MzScanMainFragmentRepo> repoProvider, Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider, Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider, Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider, Provider<MzScanCurrent3dObjectPathLiveData> current3dObjectPathLiveDataProvider, Provider<MzScanPast3dObjectPathLiveData> past3dObjectPathLiveDataProvider, Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider, Provider<MzScanErrorLiveData> errorLiveDataProvider, Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider, Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider) {
        return proxyProvideMainViewModel(module, alertLiveDataProvider.get(), toastLiveDataProvider.get(), repoProvider.get(), currentScanGsonLiveDataProvider.get(), pastScanGsonLiveDataProvider.get(), selectedEntryGsonLiveDataProvider.get(), current3dObjectPathLiveDataProvider.get(), past3dObjectPathLiveDataProvider.get(), perspectiveLiveDataProvider.get(), tokenLiveDataProvider.get(), mergeStateLiveDataProvider.get(), errorLiveDataProvider.get(), hasInternetLiveDataProvider.get(), quitLiveDataProvider.get(), gsonLiveDataProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same sixteen arguments in the same order.
     * It returns a new factory on each call and, like the constructor, calls no provider.
     */
    public static MZScanMainModule_ProvideMainViewModelFactory create(MZScanMainModule module, Provider<MzScan3dAlertLiveData> alertLiveDataProvider, Provider<MzScanToastLiveData> toastLiveDataProvider, Provider<MzScanMainFragmentRepo> repoProvider, Provider<MzScanCurrentScanGsonLiveData> currentScanGsonLiveDataProvider, Provider<MzScanPastScanGsonLiveData> pastScanGsonLiveDataProvider, Provider<MzScanSelectedEntryGsonLiveData> selectedEntryGsonLiveDataProvider, Provider<MzScanCurrent3dObjectPathLiveData> current3dObjectPathLiveDataProvider, Provider<MzScanPast3dObjectPathLiveData> past3dObjectPathLiveDataProvider, Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanMergeStateLiveData> mergeStateLiveDataProvider, Provider<MzScanErrorLiveData> errorLiveDataProvider, Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider, Provider<MutableLiveData<ScansHistoryGsonModel>> gsonLiveDataProvider) {
        return new MZScanMainModule_ProvideMainViewModelFactory(module, alertLiveDataProvider, toastLiveDataProvider, repoProvider, currentScanGsonLiveDataProvider, pastScanGsonLiveDataProvider, selectedEntryGsonLiveDataProvider, current3dObjectPathLiveDataProvider, past3dObjectPathLiveDataProvider, perspectiveLiveDataProvider, tokenLiveDataProvider, mergeStateLiveDataProvider, errorLiveDataProvider, hasInternetLiveDataProvider, quitLiveDataProvider, gsonLiveDataProvider);
    }

    /**
     * Takes already resolved values, so a caller holding the instances can skip the Provider
     * layer. The argument order must match provideMainViewModel's parameter list position by
     * position.
     */
    public static IMZScanMainViewModel proxyProvideMainViewModel(MZScanMainModule instance, MzScan3dAlertLiveData alertLiveData, MzScanToastLiveData toastLiveData, MzScanMainFragmentRepo repo, MzScanCurrentScanGsonLiveData currentScanGsonLiveData, MzScanPastScanGsonLiveData pastScanGsonLiveData, MzScanSelectedEntryGsonLiveData selectedEntryGsonLiveData, MzScanCurrent3dObjectPathLiveData current3dObjectPathLiveData, MzScanPast3dObjectPathLiveData past3dObjectPathLiveData, MutableLiveData<MZScanPerspectiveType> perspectiveLiveData, MZScanTokenLiveData tokenLiveData, MzScanMergeStateLiveData mergeStateLiveData, MzScanErrorLiveData errorLiveData, MzScanHasInternetLiveData hasInternetLiveData, MzScanQuitLiveData quitLiveData, MutableLiveData<ScansHistoryGsonModel> gsonLiveData) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null, so callers of get() never receive null. A non-null result is returned as is.
        return Preconditions.checkNotNull(instance.provideMainViewModel(alertLiveData, toastLiveData, repo, currentScanGsonLiveData, pastScanGsonLiveData, selectedEntryGsonLiveData, current3dObjectPathLiveData, past3dObjectPathLiveData, perspectiveLiveData, tokenLiveData, mergeStateLiveData, errorLiveData, hasInternetLiveData, quitLiveData, gsonLiveData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
