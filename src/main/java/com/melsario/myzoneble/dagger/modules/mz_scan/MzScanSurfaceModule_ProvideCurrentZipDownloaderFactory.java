/*
 * Supplies the zip data downloader by resolving an Android DownloadManager from its provider and
 * passing it to the surface module's provideCurrentZipDownloader. get() goes through the static
 * provideInstance, and proxyProvideCurrentZipDownloader rejects a null result from the module.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import android.app.DownloadManager;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipDataDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSurfaceModule_ProvideCurrentZipDownloaderFactory implements Factory<IMzScanZipDataDownloader> {
    private final MzScanSurfaceModule module;

    /**
     * The DownloadManager comes from its own binding and is resolved on each get(), not when the
     * factory is constructed.
     */
    private final Provider<DownloadManager> downloadManagerProvider;

    public MzScanSurfaceModule_ProvideCurrentZipDownloaderFactory(MzScanSurfaceModule module, Provider<DownloadManager> downloadManagerProvider) {
        this.module = module;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    @Override
    public IMzScanZipDataDownloader get() {
        return provideInstance(module, downloadManagerProvider);
    }

    public static IMzScanZipDataDownloader provideInstance(MzScanSurfaceModule module, Provider<DownloadManager> downloadManagerProvider) {
        // The DownloadManager is obtained before the module method is called; if its provider
        // throws, no downloader is built.
        return proxyProvideCurrentZipDownloader(module, downloadManagerProvider.get());
    }

    public static MzScanSurfaceModule_ProvideCurrentZipDownloaderFactory create(MzScanSurfaceModule module, Provider<DownloadManager> downloadManagerProvider) {
        return new MzScanSurfaceModule_ProvideCurrentZipDownloaderFactory(module, downloadManagerProvider);
    }

    public static IMzScanZipDataDownloader proxyProvideCurrentZipDownloader(MzScanSurfaceModule instance, DownloadManager downloadManager) {
        // A null downloader from the module makes checkNotNull throw a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideCurrentZipDownloader(downloadManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
