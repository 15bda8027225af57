/*
 * Builds an IHeartRatePresentation by passing one profile provider to
 * BiometricsModule.provideHeartRatePresentation. get() runs through the static provideInstance,
 * which reads the single Provider and hands the value to the static proxy method. The proxy method
 * calls the module and rejects null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IHeartRatePresentation;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IHeartRatePresentation from BiometricsModule.provideHeartRatePresentation; each get()
 * asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideHeartRatePresentationFactory
    implements Factory<IHeartRatePresentation> {
  /**
   * Held by reference; the same module serves each call.
   */
  private final BiometricsModule module;

  /**
   * Read on every get(); sharing of the profile provider is up to its binding.
   */
  private final Provider<IProfileProvider> profileProviderProvider;

  public BiometricsModule_ProvideHeartRatePresentationFactory(BiometricsModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    this.module = module;
    this.profileProviderProvider = profileProviderProvider;
  }

  @Override
  public IHeartRatePresentation get() {
    return provideInstance(module, profileProviderProvider);
  }

  public static IHeartRatePresentation provideInstance(BiometricsModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    // Fetches the profile provider and passes it straight to the module, with no checks in
    // between.
    return proxyProvideHeartRatePresentation(module, profileProviderProvider.get());
  }

  public static BiometricsModule_ProvideHeartRatePresentationFactory create(BiometricsModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    return new BiometricsModule_ProvideHeartRatePresentationFactory(module, profileProviderProvider);
  }

  /**
   * Direct path for callers that already have a profile provider.
   */
  public static IHeartRatePresentation proxyProvideHeartRatePresentation(BiometricsModule instance,
      IProfileProvider profileProvider) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHeartRatePresentation(profileProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
