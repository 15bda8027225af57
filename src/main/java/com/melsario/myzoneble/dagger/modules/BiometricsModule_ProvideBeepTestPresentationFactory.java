/*
 * Adapts BiometricsModule.provideBeepTestPresentation to a Factory. get() resolves the
 * IBeepTestCache through provideInstance and passes it with the module to
 * proxyProvideBeepTestPresentation, which throws NullPointerException when the module returns
 * null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestPresentation from BiometricsModule.provideBeepTestPresentation; each get()
 * asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBeepTestPresentationFactory
    implements Factory<IBeepTestPresentation> {
  private final BiometricsModule module;

  /**
   * Each presentation built here receives whatever cache this provider returns at that moment.
   */
  private final Provider<IBeepTestCache> cacheProvider;

  public BiometricsModule_ProvideBeepTestPresentationFactory(BiometricsModule module,
      Provider<IBeepTestCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IBeepTestPresentation get() {
    return provideInstance(module, cacheProvider);
  }

  public static IBeepTestPresentation provideInstance(BiometricsModule module,
      Provider<IBeepTestCache> cacheProvider) {
    // cacheProvider.get() runs before the module is called, so a failure there leaves the module
    // unused for that call.
    return proxyProvideBeepTestPresentation(module, cacheProvider.get());
  }

  public static BiometricsModule_ProvideBeepTestPresentationFactory create(BiometricsModule module,
      Provider<IBeepTestCache> cacheProvider) {
    return new BiometricsModule_ProvideBeepTestPresentationFactory(module, cacheProvider);
  }

  public static IBeepTestPresentation proxyProvideBeepTestPresentation(BiometricsModule instance,
      IBeepTestCache cache) {
    // A non-null result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideBeepTestPresentation(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
