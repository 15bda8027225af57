/*
 * Supplies GoogleFitRetrofitService instances from GoogleFitManagerModule.provideRetrofitService,
 * which needs no other bindings. Each get() calls that module method again and throws a
 * NullPointerException if it returns null.
 */
package com.melsario.myzoneble.dagger.modules.google_fit;

import com.melsario.myzoneble.features.google_fit.network.GoogleFitRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleFitManagerModule_ProvideRetrofitServiceFactory implements Factory<GoogleFitRetrofitService> {
  private final GoogleFitManagerModule module;

  public GoogleFitManagerModule_ProvideRetrofitServiceFactory(GoogleFitManagerModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitRetrofitService get() {
    // Takes the same path as the static provideInstance, so both behave identically.
    return provideInstance(module);
  }

  public static GoogleFitRetrofitService provideInstance(GoogleFitManagerModule module) {
    return proxyProvideRetrofitService(module);
  }

  public static GoogleFitManagerModule_ProvideRetrofitServiceFactory create(
      GoogleFitManagerModule module) {
    return new GoogleFitManagerModule_ProvideRetrofitServiceFactory(module);
  }

  public static GoogleFitRetrofitService proxyProvideRetrofitService(
      GoogleFitManagerModule instance) {
    // No instance is kept here. Any sharing of the service depends on how this factory is wrapped
    // in the graph.
    return Preconditions.checkNotNull(instance.provideRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
