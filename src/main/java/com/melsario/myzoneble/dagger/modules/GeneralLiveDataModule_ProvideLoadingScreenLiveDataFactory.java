/*
 * Supplies the LoadingScreenLiveData holder by calling
 * GeneralLiveDataModule.provideLoadingScreenLiveData on each get. This same type is what the
 * loading screen view model factory takes through its provider.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_ProvideLoadingScreenLiveDataFactory implements Factory<LoadingScreenLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_ProvideLoadingScreenLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public LoadingScreenLiveData get() {
    return provideInstance(module);
  }

  public static LoadingScreenLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyProvideLoadingScreenLiveData(module);
  }

  public static GeneralLiveDataModule_ProvideLoadingScreenLiveDataFactory create(
      GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_ProvideLoadingScreenLiveDataFactory(module);
  }

  public static LoadingScreenLiveData proxyProvideLoadingScreenLiveData(
      GeneralLiveDataModule instance) {
    // A null result throws NullPointerException with the message shown. Calling this directly
    // yields a new holder each time, separate from the one the scoped graph shares.
    return Preconditions.checkNotNull(instance.provideLoadingScreenLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
