/*
 * Supplies IGoogleFitManager instances by passing an IGoogleFitStore, taken from fitStoreProvider
 * on each call, to GoogleFitManagerModule.provideGoogleFitManager. get() and the static
 * provideInstance share one path. proxyProvideGoogleFitManager throws a NullPointerException if
 * the module returns null.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitManager;
import com.melsario.myzoneble.features.google_fit.manager.IGoogleFitStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleFitManagerModule_ProvideGoogleFitManagerFactory implements Factory<IGoogleFitManager> {
  private final GoogleFitManagerModule module;

  /**
   * Queried once per get(), before the module method runs.
   */
  private final Provider<IGoogleFitStore> fitStoreProvider;

  public GoogleFitManagerModule_ProvideGoogleFitManagerFactory(GoogleFitManagerModule module,
      Provider<IGoogleFitStore> fitStoreProvider) {
    this.module = module;
    this.fitStoreProvider = fitStoreProvider;
  }

  @Override
  public IGoogleFitManager get() {
    return provideInstance(module, fitStoreProvider);
  }

  public static IGoogleFitManager provideInstance(GoogleFitManagerModule module,
      Provider<IGoogleFitStore> fitStoreProvider) {
    return proxyProvideGoogleFitManager(module, fitStoreProvider.get());
  }

  public static GoogleFitManagerModule_ProvideGoogleFitManagerFactory create(
      GoogleFitManagerModule module, Provider<IGoogleFitStore> fitStoreProvider) {
    return new GoogleFitManagerModule_ProvideGoogleFitManagerFactory(module, fitStoreProvider);
  }

  public static IGoogleFitManager proxyProvideGoogleFitManager(GoogleFitManagerModule instance,
      IGoogleFitStore fitStore) {
    // checkNotNull returns its argument unchanged when it is non-null, so the manager the module
    // builds is exactly what get() returns.
    return Preconditions.checkNotNull(instance.provideGoogleFitManager(fitStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
