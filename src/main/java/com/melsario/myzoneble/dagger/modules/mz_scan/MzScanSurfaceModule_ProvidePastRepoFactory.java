/*
 * Builds the IMzScanSurfaceRepo from five inputs: a zip downloader, a zip cache checker, the past
 * 3D object path live data, the error live data and the has-internet live data. The constructor or
 * create stores one Provider per input plus the module. get hands them all to provideInstance,
 * which resolves each provider and calls the proxy. The proxy passes the values to the module's
 * providePastRepo and rejects a null repo. Nothing is cached, so every get resolves all five
 * providers again and asks the module for a fresh result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipCacheChecker;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipDataDownloader;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dObjectPathLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSurfaceModule_ProvidePastRepoFactory implements Factory<IMzScanSurfaceRepo> {
  private final MzScanSurfaceModule module;

  /**
   * The downloader and checker providers are fed by the module's providePastZipDownloader and
   * providePastZipChecker bindings when the factories are wired that way.
   */
  private final Provider<IMzScanZipDataDownloader> downloaderProvider;

  private final Provider<IMzScanZipCacheChecker> checkerProvider;

  /**
   * The same live data type is also given to the past surface view model factory. Whether the repo
   * and the view model share one object depends on the providers passed to each factory.
   */
  private final Provider<MzScanPast3dObjectPathLiveData> pathLiveDataProvider;

  private final Provider<MzScanErrorLiveData> errorLiveDataProvider;

  private final Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider;

  public MzScanSurfaceModule_ProvidePastRepoFactory(MzScanSurfaceModule module,
      Provider<IMzScanZipDataDownloader> downloaderProvider,
      Provider<IMzScanZipCacheChecker> checkerProvider,
      Provider<MzScanPast3dObjectPathLiveData> pathLiveDataProvider,
      Provider<MzScanErrorLiveData> errorLiveDataProvider,
      Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
    this.checkerProvider = checkerProvider;
    this.pathLiveDataProvider = pathLiveDataProvider;
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.hasInternetLiveDataProvider = hasInternetLiveDataProvider;
  }

  @Override
  public IMzScanSurfaceRepo get() {
    return provideInstance(module, downloaderProvider, checkerProvider, pathLiveDataProvider, errorLiveDataProvider, hasInternetLiveDataProvider);
  }

  public static IMzScanSurfaceRepo provideInstance(MzScanSurfaceModule module,
      Provider<IMzScanZipDataDownloader> downloaderProvider,
      Provider<IMzScanZipCacheChecker> checkerProvider,
      Provider<MzScanPast3dObjectPathLiveData> pathLiveDataProvider,
      Provider<MzScanErrorLiveData> errorLiveDataProvider,
      Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider) {
    // Providers are resolved in argument order, downloader first and has-internet live data last,
    // and all of them before the module method runs. If any provider throws, the module is never
    // asked for a repo.
    return proxyProvidePastRepo(module, downloaderProvider.get(), checkerProvider.get(), pathLiveDataProvider.get(), errorLiveDataProvider.get(), hasInternetLiveDataProvider.get());
  }

  public static MzScanSurfaceModule_ProvidePastRepoFactory create(MzScanSurfaceModule module,
      Provider<IMzScanZipDataDownloader> downloaderProvider,
      Provider<IMzScanZipCacheChecker> checkerProvider,
      Provider<MzScanPast3dObjectPathLiveData> pathLiveDataProvider,
      Provider<MzScanErrorLiveData> errorLiveDataProvider,
      Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider) {
    // Stores the providers without resolving them, so building this factory has no side effects;
    // work happens only on get.
    return new MzScanSurfaceModule_ProvidePastRepoFactory(module, downloaderProvider, checkerProvider, pathLiveDataProvider, errorLiveDataProvider, hasInternetLiveDataProvider);
  }

  public static IMzScanSurfaceRepo proxyProvidePastRepo(MzScanSurfaceModule instance,
      IMzScanZipDataDownloader downloader, IMzScanZipCacheChecker checker,
      MzScanPast3dObjectPathLiveData pathLiveData, MzScanErrorLiveData errorLiveData,
      MzScanHasInternetLiveData hasInternetLiveData) {
    // A null repo throws NullPointerException with this message, so the view model that depends on
    // it never receives null.
    return Preconditions.checkNotNull(instance.providePastRepo(downloader, checker, pathLiveData, errorLiveData, hasInternetLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
