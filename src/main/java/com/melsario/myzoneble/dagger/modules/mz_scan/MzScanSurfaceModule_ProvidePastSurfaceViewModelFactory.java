/*
 * Builds the MzScanPastSurfaceViewModel from ten inputs through the module's
 * providePastSurfaceViewModel. The inputs are live data for scan JSON, perspective, token, object
 * path, 3D model, stored filenames, label status, disabled controls and quit, plus the surface
 * repo. The constructor or create stores one Provider per input, and get hands them to
 * provideInstance. provideInstance resolves each provider and calls the proxy, which forwards the
 * values in the same order and rejects a null view model. Nothing is cached, so each get resolves
 * every provider again, including the repo provider, which can itself resolve further providers.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo;
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dModelLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dObjectPathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData;
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanPastSurfaceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSurfaceModule_ProvidePastSurfaceViewModelFactory implements Factory<MzScanPastSurfaceViewModel> {
  private final MzScanSurfaceModule module;

  /**
   * Each field holds a Provider rather than a value, so no input is created until get runs.
   */
  private final Provider<MzScanPastScanGsonLiveData> scansGsonLiveDataProvider;

  /**
   * This is keyed on the generic MutableLiveData<MZScanPerspectiveType> rather than a dedicated
   * subclass. The binding that supplies it must therefore match that exact parameterised type.
   */
  private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;

  private final Provider<MZScanTokenLiveData> tokenLiveDataProvider;

  /**
   * Same type as the repo's path live data. Whether the view model and repo see one object depends
   * on what the two factories' providers return.
   */
  private final Provider<MzScanPast3dObjectPathLiveData> zipPathLiveDataProvider;

  /**
   * Resolving this provider can build a whole repo, with its downloader, checker and live data,
   * each time get is called here.
   */
  private final Provider<IMzScanSurfaceRepo> repoProvider;

  private final Provider<MzScanPast3dModelLiveData> modelLiveDataProvider;

  private final Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider;

  /**
   * Same type the label view model factory uses as its status live data.
   */
  private final Provider<MzScanModelLabelLiveData> statusLiveDataProvider;

  private final Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider;

  private final Provider<MzScanQuitLiveData> quitLiveDataProvider;

  public MzScanSurfaceModule_ProvidePastSurfaceViewModelFactory(MzScanSurfaceModule module,
      Provider<MzScanPastScanGsonLiveData> scansGsonLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanPast3dObjectPathLiveData> zipPathLiveDataProvider,
      Provider<IMzScanSurfaceRepo> repoProvider,
      Provider<MzScanPast3dModelLiveData> modelLiveDataProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<MzScanModelLabelLiveData> statusLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanQuitLiveData> quitLiveDataProvider) {
    // Only stores references; argument order must match the order in which create and the proxy
    // pass them, since several parameters are live data types that are easy to swap.
    this.module = module;
    this.scansGsonLiveDataProvider = scansGsonLiveDataProvider;
    this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
    this.tokenLiveDataProvider = tokenLiveDataProvider;
    this.zipPathLiveDataProvider = zipPathLiveDataProvider;
    this.repoProvider = repoProvider;
    this.modelLiveDataProvider = modelLiveDataProvider;
    this.storedScanFilenamesLiveDataProvider = storedScanFilenamesLiveDataProvider;
    this.statusLiveDataProvider = statusLiveDataProvider;
    this.disabledLiveDataProvider = disabledLiveDataProvider;
    this.quitLiveDataProvider = quitLiveDataProvider;
  }

  @Override
  public MzScanPastSurfaceViewModel get() {
    // Delegates to the static provideInstance so that code holding providers but not this factory
    // can build the view model the same way.
    return provideInstance(module, scansGsonLiveDataProvider, perspectiveLiveDataProvider, tokenLiveDataProvider, zipPathLiveDataProvider, repoProvider, modelLiveDataProvider, storedScanFilenamesLiveDataProvider, statusLiveDataProvider, disabledLiveDataProvider, quitLiveDataProvider);
  }

  public static MzScanPastSurfaceViewModel provideInstance(MzScanSurfaceModule module,
      Provider<MzScanPastScanGsonLiveData> scansGsonLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanPast3dObjectPathLiveData> zipPathLiveDataProvider,
      Provider<IMzScanSurfaceRepo> repoProvider,
      Provider<MzScanPast3dModelLiveData> modelLiveDataProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<MzScanModelLabelLiveData> statusLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanQuitLiveData> quitLiveDataProvider) {
    // Providers are resolved left to right, scan JSON first and quit last, and all before the
    // module method runs. An exception from any of them stops construction before
    // providePastSurfaceViewModel is called.
    return proxyProvidePastSurfaceViewModel(module, scansGsonLiveDataProvider.get(), perspectiveLiveDataProvider.get(), tokenLiveDataProvider.get(), zipPathLiveDataProvider.get(), repoProvider.get(), modelLiveDataProvider.get(), storedScanFilenamesLiveDataProvider.get(), statusLiveDataProvider.get(), disabledLiveDataProvider.get(), quitLiveDataProvider.get());
  }

  public static MzScanSurfaceModule_ProvidePastSurfaceViewModelFactory create(
      MzScanSurfaceModule module,
      Provider<MzScanPastScanGsonLiveData> scansGsonLiveDataProvider,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider,
      Provider<MZScanTokenLiveData> tokenLiveDataProvider,
      Provider<MzScanPast3dObjectPathLiveData> zipPathLiveDataProvider,
      Provider<IMzScanSurfaceRepo> repoProvider,
      Provider<MzScanPast3dModelLiveData> modelLiveDataProvider,
      Provider<MzScanStoredScanFilenamesLiveData> storedScanFilenamesLiveDataProvider,
      Provider<MzScanModelLabelLiveData> statusLiveDataProvider,
      Provider<MzScanControlsDisabledLiveData> disabledLiveDataProvider,
      Provider<MzScanQuitLiveData> quitLiveDataProvider) {
    // Builds the factory without resolving any provider, so creating it has no side effects.
    return new MzScanSurfaceModule_ProvidePastSurfaceViewModelFactory(module, scansGsonLiveDataProvider, perspectiveLiveDataProvider, tokenLiveDataProvider, zipPathLiveDataProvider, repoProvider, modelLiveDataProvider, storedScanFilenamesLiveDataProvider, statusLiveDataProvider, disabledLiveDataProvider, quitLiveDataProvider);
  }

  public static MzScanPastSurfaceViewModel proxyProvidePastSurfaceViewModel(
      MzScanSurfaceModule instance, MzScanPastScanGsonLiveData scansGsonLiveData,
      MutableLiveData<MZScanPerspectiveType> perspectiveLiveData,
      MZScanTokenLiveData tokenLiveData, MzScanPast3dObjectPathLiveData zipPathLiveData,
      IMzScanSurfaceRepo repo, MzScanPast3dModelLiveData modelLiveData,
      MzScanStoredScanFilenamesLiveData storedScanFilenamesLiveData,
      MzScanModelLabelLiveData statusLiveData, MzScanControlsDisabledLiveData disabledLiveData,
      MzScanQuitLiveData quitLiveData) {
    // The ten values are forwarded positionally to the module. A null view model throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePastSurfaceViewModel(scansGsonLiveData, perspectiveLiveData, tokenLiveData, zipPathLiveData, repo, modelLiveData, storedScanFilenamesLiveData, statusLiveData, disabledLiveData, quitLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
