/*
 * Supplies a DataUploader by calling MainFeedModule.provideDataReUploader through get,
 * provideInstance and a static proxy. The module is the only input, and the proxy turns a null
 * result into a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.repository.DataUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedModule_ProvideDataReUploaderFactory implements Factory<DataUploader> {
  private final MainFeedModule module;

  public MainFeedModule_ProvideDataReUploaderFactory(MainFeedModule module) {
    this.module = module;
  }

  @Override
  public DataUploader get() {
    return provideInstance(module);
  }

  public static DataUploader provideInstance(MainFeedModule module) {
    return proxyProvideDataReUploader(module);
  }

  public static MainFeedModule_ProvideDataReUploaderFactory create(MainFeedModule module) {
    return new MainFeedModule_ProvideDataReUploaderFactory(module);
  }

  public static DataUploader proxyProvideDataReUploader(MainFeedModule instance) {
    // This class stores no result, so each call reaches the module again.
    return Preconditions.checkNotNull(instance.provideDataReUploader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
