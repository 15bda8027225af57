/*
 * Builds an IBiometricsPresentation by handing one biometrics repository and one profile provider
 * to BiometricsModule.provideBiometricsPresentation. get() forwards to the static provideInstance,
 * which reads both Providers and passes their values to the static proxy method. The proxy method
 * calls the module and rejects a null result, so one code path serves callers with or without a
 * factory object.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation;
import com.melsario.myzoneble.features.combineduserdata.biometrics.repository.IBiometricsRepository;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBiometricsPresentation from BiometricsModule.provideBiometricsPresentation; each get()
 * asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBiometricsPresentationFactory
    implements Factory<IBiometricsPresentation> {
  /**
   * Held by reference, so any state the module keeps is shared by every get() made through this
   * factory.
   */
  private final BiometricsModule module;

  /**
   * Each Provider is read once per get(); whether that read yields a fresh object depends on how
   * it was bound, not on this class.
   */
  private final Provider<IBiometricsRepository> repositoryProvider;

  private final Provider<IProfileProvider> profileProviderProvider;

  public BiometricsModule_ProvideBiometricsPresentationFactory(BiometricsModule module,
      Provider<IBiometricsRepository> repositoryProvider,
      Provider<IProfileProvider> profileProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.profileProviderProvider = profileProviderProvider;
  }

  @Override
  public IBiometricsPresentation get() {
    return provideInstance(module, repositoryProvider, profileProviderProvider);
  }

  public static IBiometricsPresentation provideInstance(BiometricsModule module,
      Provider<IBiometricsRepository> repositoryProvider,
      Provider<IProfileProvider> profileProviderProvider) {
    // Java evaluates arguments left to right, so the repository is fetched before the profile
    // provider, and an exception from either stops the call before the module is reached.
    return proxyProvideBiometricsPresentation(module, repositoryProvider.get(), profileProviderProvider.get());
  }

  public static BiometricsModule_ProvideBiometricsPresentationFactory create(BiometricsModule module,
      Provider<IBiometricsRepository> repositoryProvider,
      Provider<IProfileProvider> profileProviderProvider) {
    return new BiometricsModule_ProvideBiometricsPresentationFactory(module, repositoryProvider, profileProviderProvider);
  }

  /**
   * Lets a caller that already holds both dependencies get the same null check without Provider
   * wrappers.
   */
  public static IBiometricsPresentation proxyProvideBiometricsPresentation(BiometricsModule instance,
      IBiometricsRepository repository,
      IProfileProvider profileProvider) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideBiometricsPresentation(repository, profileProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
