/*
 * Supplies Android's DownloadManager by forwarding each get call through provideInstance to
 * AppSystemServicesModule.provideDownloadManager. The module method takes no dependencies and
 * nothing is cached, so it runs once per call.
 */
package com.melsario.myzoneble.dagger.modules;

import android.app.DownloadManager;

import dagger.internal.Factory;

public final class AppSystemServicesModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final AppSystemServicesModule module;

  public AppSystemServicesModule_ProvideDownloadManagerFactory(AppSystemServicesModule module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return provideInstance(module);
  }

  public static DownloadManager provideInstance(AppSystemServicesModule module) {
    return proxyProvideDownloadManager(module);
  }

  public static AppSystemServicesModule_ProvideDownloadManagerFactory create(
      AppSystemServicesModule module) {
    return new AppSystemServicesModule_ProvideDownloadManagerFactory(module);
  }

  public static DownloadManager proxyProvideDownloadManager(AppSystemServicesModule instance) {
    // The value is returned without a null check, unlike the other factories in this package, so
    // whatever the module returns, null included, goes straight to the caller.
    return instance.provideDownloadManager();
  }
}
