/*
 * Builds a FitnessTestViewModelProvider from a biometrics presentation and a scheduler provider
 * via BiometricsModule.provideFitnessTestViewModelProvider. get() delegates to the static
 * provideInstance, which reads both Providers and calls the static proxy method. The proxy method
 * invokes the module and throws if it returns null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FitnessTestViewModelProvider;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FitnessTestViewModelProvider from BiometricsModule.provideFitnessTestViewModelProvider;
 * each get() asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideFitnessTestViewModelProviderFactory
    implements Factory<FitnessTestViewModelProvider> {
  /**
   * Kept by reference; every call uses this one module object.
   */
  private final BiometricsModule module;

  /**
   * Read once per get(); whether successive reads share a presentation depends on its binding.
   */
  private final Provider<IBiometricsPresentation> biometricsPresentationProvider;

  /**
   * Its value is passed straight to the module along with the presentation.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BiometricsModule_ProvideFitnessTestViewModelProviderFactory(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.biometricsPresentationProvider = biometricsPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FitnessTestViewModelProvider get() {
    return provideInstance(module, biometricsPresentationProvider, schedulerProvider);
  }

  public static FitnessTestViewModelProvider provideInstance(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The presentation is fetched before the scheduler, because arguments are evaluated left to
    // right; a failure in the first means the second is never read.
    return proxyProvideFitnessTestViewModelProvider(module, biometricsPresentationProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the Providers only; nothing is resolved until get() or provideInstance runs.
   */
  public static BiometricsModule_ProvideFitnessTestViewModelProviderFactory create(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BiometricsModule_ProvideFitnessTestViewModelProviderFactory(module, biometricsPresentationProvider, schedulerProvider);
  }

  /**
   * Lets code that already holds a presentation and scheduler get a checked result without
   * Providers.
   */
  public static FitnessTestViewModelProvider proxyProvideFitnessTestViewModelProvider(BiometricsModule instance,
      IBiometricsPresentation biometricsPresentation,
      RxSchedulerProvider scheduler) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideFitnessTestViewModelProvider(biometricsPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
