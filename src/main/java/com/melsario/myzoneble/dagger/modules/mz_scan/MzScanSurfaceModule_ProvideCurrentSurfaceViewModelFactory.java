/*
 * Assembles the current surface view model from ten dependencies: the current-scan gson live data,
 * a MutableLiveData of perspective type, token live data, stored scan filenames live data, 3D
 * object path live data, surface repository, current 3D model live data, controls-disabled live
 * data, model label live data and quit live data. get() passes the module and all ten providers to
 * provideInstance, which resolves each one and hands the objects in the same order to
 * proxyProvideCurrentSurfaceViewModel. There the module constructs the view model, and a null
 * result is rejected. The factory keeps no result, so each get() yields whatever the module
 * returns for a freshly resolved set of dependencies.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo;
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dModelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dObjectPathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanCurrentSurfaceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSurfaceModule_ProvideCurrentSurfaceViewModelFactory implements Factory<MzScanCurrentSurfaceViewModel> {
    private final MzScanSurfaceModule module;

    /**
     * Resolved first; its value becomes the first argument after the module itself.
     */
    private final Provider<MzScanCurrentScanGsonLiveData> scansGsonLiveDataProvider;

    /**
     * Typed as a plain MutableLiveData of the perspective enum rather than a dedicated live data
     * class, so its binding is looked up by that exact generic type.
     */
    private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;

    private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;

    private final Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider;

    /**
     * The same MzScanCurrent3dObjectPathLiveData type that the repository factory takes as its
     * path live data; here it is passed as the zip path argument.
     */
    private final Provider<MzScanCurrent3dObjectPathLiveData> zipPathLiveDataProvider;

    /**
     * The repository is obtained through its interface, so this factory does not depend on which
     * repository class the binding supplies.
     */
    private final Provider<IMzScanSurfaceRepo> repoProvider;

    private final Provider<MzScanCurrent3dModelLiveData> modelLiveDataProvider;

    private final Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider;

    /**
     * Carries the model label live data; the module method receives it as its status argument.
     */
    private final Provider<MzScanModelLabelLiveData> statusLiveDataProvider;

    private final Provider<MzScanQuitLiveData> quitLiveDataProvider;

    /**
     * Stores the providers without calling any of them; resolution waits until get() or
     * provideInstance runs.
     */
    public MzScanSurfaceModule_ProvideCurrentSurfaceViewModelFactory(MzScanSurfaceModule module, Provider<MzScanCurrentScanGsonLiveData> scansGsonLiveDataProvider, Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider, Provider<MzScanCurrent3dObjectPathLiveData> zipPathLiveDataProvider, Provider<IMzScanSurfaceRepo> repoProvider, Provider<MzScanCurrent3dModelLiveData> modelLiveDataProvider, Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider, Provider<MzScanModelLabelLiveData> statusLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider) {
        this.module = module;
        this.scansGsonLiveDataProvider = scansGsonLiveDataProvider;
        this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
        this.tokenLiveDataProvider = tokenLiveDataProvider;
        this.storedScanFilenamesLiveDataProvider = storedScanFilenamesLiveDataProvider;
        this.zipPathLiveDataProvider = zipPathLiveDataProvider;
        this.repoProvider = repoProvider;
        this.modelLiveDataProvider = modelLiveDataProvider;
        this.disabledLiveDataProvider = disabledLiveDataProvider;
        this.statusLiveDataProvider = statusLiveDataProvider;
        this.quitLiveDataProvider = quitLiveDataProvider;
    }

    @Override
    public MzScanCurrentSurfaceViewModel get() {
        // Delegates to the static path so construction logic lives in one place for both instance
        // and static callers.
        return provideInstance(module, scansGsonLiveDataProvider, perspectiveLiveDataProvider, tokenLiveDataProvider, storedScanFilenamesLiveDataProvider, zipPathLiveDataProvider, repoProvider, modelLiveDataProvider, disabledLiveDataProvider, statusLiveDataProvider, quitLiveDataProvider);
    }

    public static MzScanCurrentSurfaceViewModel provideInstance(MzScanSurfaceModule module, Provider<MzScanCurrentScanGsonLiveData> scansGsonLiveDataProvider, Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider, Provider<MzScanCurrent3dObjectPathLiveData> zipPathLiveDataProvider, Provider<IMzScanSurfaceRepo> repoProvider, Provider<MzScanCurrent3dModelLiveData> modelLiveDataProvider, Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider, Provider<MzScanModelLabelLiveData> statusLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider) {
        // Arguments evaluate left to right, so the providers resolve in the order listed, scan
        // gson first and quit last; an exception from one stops the rest and the module method is
        // never reached.
        return proxyProvideCurrentSurfaceViewModel(module, scansGsonLiveDataProvider.get(), perspectiveLiveDataProvider.get(), tokenLiveDataProvider.get(), storedScanFilenamesLiveDataProvider.get(), zipPathLiveDataProvider.get(), repoProvider.get(), modelLiveDataProvider.get(), disabledLiveDataProvider.get(), statusLiveDataProvider.get(), quitLiveDataProvider.get());
    }

    public static MzScanSurfaceModule_ProvideCurrentSurfaceViewModelFactory create(MzScanSurfaceModule module, Provider<MzScanCurrentScanGsonLiveData> scansGsonLiveDataProvider, Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider, Provider<MZScanTokenLiveData> tokenLiveDataProvider, Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider, Provider<MzScanCurrent3dObjectPathLiveData> zipPathLiveDataProvider, Provider<IMzScanSurfaceRepo> repoProvider, Provider<MzScanCurrent3dModelLiveData> modelLiveDataProvider, Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider, Provider<MzScanModelLabelLiveData> statusLiveDataProvider, Provider<MzScanQuitLiveData> quitLiveDataProvider) {
        // Equivalent to the constructor, taking the module and the ten providers in the same
        // order.
        return new MzScanSurfaceModule_ProvideCurrentSurfaceViewModelFactory(module, scansGsonLiveDataProvider, perspectiveLiveDataProvider, tokenLiveDataProvider, storedScanFilenamesLiveDataProvider, zipPathLiveDataProvider, repoProvider, modelLiveDataProvider, disabledLiveDataProvider, statusLiveDataProvider, quitLiveDataProvider);
    }

    public static MzScanCurrentSurfaceViewModel proxyProvideCurrentSurfaceViewModel(MzScanSurfaceModule instance, MzScanCurrentScanGsonLiveData scansGsonLiveData, MutableLiveData<MZScanPerspectiveType> perspectiveLiveData, MZScanTokenLiveData tokenLiveData, MzScanStoredScanFilenamesLiveData storedScanFilenamesLiveData, MzScanCurrent3dObjectPathLiveData zipPathLiveData, IMzScanSurfaceRepo repo, MzScanCurrent3dModelLiveData modelLiveData, MzScanControlsDisabledLiveData disabledLiveData, MzScanModelLabelLiveData statusLiveData, MzScanQuitLiveData quitLiveData) {
        // Every argument is passed straight through; if provideCurrentSurfaceViewModel returns
        // null, checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCurrentSurfaceViewModel(scansGsonLiveData, perspectiveLiveData, tokenLiveData, storedScanFilenamesLiveData, zipPathLiveData, repo, modelLiveData, disabledLiveData, statusLiveData, quitLiveData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
