/*
 * Builds the IMzScanZipDataDownloader by handing an Android DownloadManager to the module's
 * providePastZipDownloader. The constructor or create stores the module and a DownloadManager
 * provider. get passes both to provideInstance, which resolves the provider and calls the proxy;
 * the proxy rejects a null downloader. The repo factory consumes the result through its downloader
 * provider.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import android.app.DownloadManager;

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanZipDataDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MzScanSurfaceModule_ProvidePastZipDownloaderFactory implements Factory<IMzScanZipDataDownloader> {
  private final MzScanSurfaceModule module;

  /**
   * The DownloadManager is taken from a provider, so it is looked up only when a downloader is
   * built.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  public MzScanSurfaceModule_ProvidePastZipDownloaderFactory(MzScanSurfaceModule module,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public IMzScanZipDataDownloader get() {
    return provideInstance(module, downloadManagerProvider);
  }

  public static IMzScanZipDataDownloader provideInstance(MzScanSurfaceModule module,
      Provider<DownloadManager> downloadManagerProvider) {
    // The DownloadManager provider is resolved on every call before the module method runs. Each
    // new downloader receives whatever manager the provider returns at that moment.
    return proxyProvidePastZipDownloader(module, downloadManagerProvider.get());
  }

  public static MzScanSurfaceModule_ProvidePastZipDownloaderFactory create(
      MzScanSurfaceModule module, Provider<DownloadManager> downloadManagerProvider) {
    return new MzScanSurfaceModule_ProvidePastZipDownloaderFactory(module, downloadManagerProvider);
  }

  public static IMzScanZipDataDownloader proxyProvidePastZipDownloader(MzScanSurfaceModule instance,
      DownloadManager downloadManager) {
    // A null downloader throws NullPointerException with this message, so the repo never receives
    // null.
    return Preconditions.checkNotNull(instance.providePastZipDownloader(downloadManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
