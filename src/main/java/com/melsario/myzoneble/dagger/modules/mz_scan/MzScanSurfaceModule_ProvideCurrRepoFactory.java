/*
 * Builds the surface repository for the scan feature from five collaborators: a zip downloader, a
 * zip cache checker, a 3D object path live data, an error live data and an internet-availability
 * live data. get() hands the stored module and providers to provideInstance, which resolves each
 * provider once and passes the resulting objects to proxyProvideCurrRepo. There the module's
 * provideCurrRepo builds the repository, and a null result raises a NullPointerException. Nothing
 * is kept between calls, so each get() asks the module for a repository again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipCacheChecker;
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipDataDownloader;
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dObjectPathLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData;
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory holds only the module and the providers; no provider is resolved until get() or
 * provideInstance runs, so creating the factory builds none of the dependencies.
 */
public final class MzScanSurfaceModule_ProvideCurrRepoFactory implements Factory<IMzScanSurfaceRepo> {
    private final MzScanSurfaceModule module;

    private final Provider<IMzScanZipDataDownloader> downloaderProvider;

    private final Provider<IMzScanZipCacheChecker> checkerProvider;

    private final Provider<MzScanCurrent3dObjectPathLiveData> pathLiveDataProvider;

    private final Provider<MzScanErrorLiveData> errorLiveDataProvider;

    private final Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider;

    public MzScanSurfaceModule_ProvideCurrRepoFactory(MzScanSurfaceModule module, Provider<IMzScanZipDataDownloader> downloaderProvider, Provider<IMzScanZipCacheChecker> checkerProvider, Provider<MzScanCurrent3dObjectPathLiveData> pathLiveDataProvider, Provider<MzScanErrorLiveData> errorLiveDataProvider, Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider) {
        this.module = module;
        this.downloaderProvider = downloaderProvider;
        this.checkerProvider = checkerProvider;
        this.pathLiveDataProvider = pathLiveDataProvider;
        this.errorLiveDataProvider = errorLiveDataProvider;
        this.hasInternetLiveDataProvider = hasInternetLiveDataProvider;
    }

    @Override
    public IMzScanSurfaceRepo get() {
        // The same static path serves callers that hold the module and providers but no factory
        // instance.
        return provideInstance(module, downloaderProvider, checkerProvider, pathLiveDataProvider, errorLiveDataProvider, hasInternetLiveDataProvider);
    }

    public static IMzScanSurfaceRepo provideInstance(MzScanSurfaceModule module, Provider<IMzScanZipDataDownloader> downloaderProvider, Provider<IMzScanZipCacheChecker> checkerProvider, Provider<MzScanCurrent3dObjectPathLiveData> pathLiveDataProvider, Provider<MzScanErrorLiveData> errorLiveDataProvider, Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider) {
        // Providers resolve left to right: downloader, checker, path, error, then internet live
        // data; if one of them throws, the later ones are not resolved and the module method is
        // not called.
        return proxyProvideCurrRepo(module, downloaderProvider.get(), checkerProvider.get(), pathLiveDataProvider.get(), errorLiveDataProvider.get(), hasInternetLiveDataProvider.get());
    }

    public static MzScanSurfaceModule_ProvideCurrRepoFactory create(MzScanSurfaceModule module, Provider<IMzScanZipDataDownloader> downloaderProvider, Provider<IMzScanZipCacheChecker> checkerProvider, Provider<MzScanCurrent3dObjectPathLiveData> pathLiveDataProvider, Provider<MzScanErrorLiveData> errorLiveDataProvider, Provider<MzScanHasInternetLiveData> hasInternetLiveDataProvider) {
        return new MzScanSurfaceModule_ProvideCurrRepoFactory(module, downloaderProvider, checkerProvider, pathLiveDataProvider, errorLiveDataProvider, hasInternetLiveDataProvider);
    }

    public static IMzScanSurfaceRepo proxyProvideCurrRepo(MzScanSurfaceModule instance, IMzScanZipDataDownloader downloader, IMzScanZipCacheChecker checker, MzScanCurrent3dObjectPathLiveData pathLiveData, MzScanErrorLiveData errorLiveData, MzScanHasInternetLiveData hasInternetLiveData) {
        // The module's result is returned as the repository interface; a null return becomes a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.provideCurrRepo(downloader, checker, pathLiveData, errorLiveData, hasInternetLiveData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
