/*
 * Adapts BiometricsModule.provideBiometricsDetailViewModel to a Factory. get() hands the module
 * and both providers to provideInstance, which resolves the IBiometricsPresentation and then the
 * RxSchedulerProvider and passes them to proxyProvideBiometricsDetailViewModel. That method calls
 * the module and throws NullPointerException if it returns null, so get() never yields null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.viewmodel.IBiometricDetailViewModel;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBiometricDetailViewModel from BiometricsModule.provideBiometricsDetailViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBiometricsDetailViewModelFactory
    implements Factory<IBiometricDetailViewModel> {
  private final BiometricsModule module;

  /**
   * This is the same type the biometrics edit factory asks for. Whether both view models share one
   * presentation depends on how this provider is scoped.
   */
  private final Provider<IBiometricsPresentation> biometricsPresentationProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BiometricsModule_ProvideBiometricsDetailViewModelFactory(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.biometricsPresentationProvider = biometricsPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IBiometricDetailViewModel get() {
    return provideInstance(module, biometricsPresentationProvider, schedulerProvider);
  }

  public static IBiometricDetailViewModel provideInstance(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Resolution follows the parameter order. If the presentation provider throws, neither the
    // scheduler provider nor the module is called.
    return proxyProvideBiometricsDetailViewModel(module, biometricsPresentationProvider.get(), schedulerProvider.get());
  }

  /**
   * Equivalent to the constructor; neither checks its arguments.
   */
  public static BiometricsModule_ProvideBiometricsDetailViewModelFactory create(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BiometricsModule_ProvideBiometricsDetailViewModelFactory(module, biometricsPresentationProvider, schedulerProvider);
  }

  public static IBiometricDetailViewModel proxyProvideBiometricsDetailViewModel(BiometricsModule instance,
      IBiometricsPresentation biometricsPresentation,
      RxSchedulerProvider scheduler) {
    // A non-null result is returned as the same object.
    return Preconditions.checkNotNull(instance.provideBiometricsDetailViewModel(biometricsPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
