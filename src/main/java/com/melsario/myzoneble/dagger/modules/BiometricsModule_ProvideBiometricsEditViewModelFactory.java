/*
 * Adapts BiometricsModule.provideBiometricsEditViewModel to a Factory. get() passes the module and
 * both providers to provideInstance, which resolves the IBiometricsPresentation and then the
 * RxSchedulerProvider and hands them to proxyProvideBiometricsEditViewModel. That method calls the
 * module and throws NullPointerException with the message shown if it returns null, so get() never
 * yields null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.viewmodel.IBiometricEditViewModel;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBiometricEditViewModel from BiometricsModule.provideBiometricsEditViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBiometricsEditViewModelFactory
    implements Factory<IBiometricEditViewModel> {
  private final BiometricsModule module;

  /**
   * Each view model gets whatever presentation this provider returns at that call; whether they
   * share one depends on the provider's scoping.
   */
  private final Provider<IBiometricsPresentation> biometricsPresentationProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BiometricsModule_ProvideBiometricsEditViewModelFactory(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.biometricsPresentationProvider = biometricsPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * There is no locking, so concurrent calls each reach the module on their own.
   */
  @Override
  public IBiometricEditViewModel get() {
    return provideInstance(module, biometricsPresentationProvider, schedulerProvider);
  }

  public static IBiometricEditViewModel provideInstance(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The presentation is resolved first and the scheduler second; a failure in either stops
    // before the module is called.
    return proxyProvideBiometricsEditViewModel(module, biometricsPresentationProvider.get(), schedulerProvider.get());
  }

  public static BiometricsModule_ProvideBiometricsEditViewModelFactory create(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Same as calling the constructor; arguments are not checked for null here.
    return new BiometricsModule_ProvideBiometricsEditViewModelFactory(module, biometricsPresentationProvider, schedulerProvider);
  }

  public static IBiometricEditViewModel proxyProvideBiometricsEditViewModel(BiometricsModule instance,
      IBiometricsPresentation biometricsPresentation,
      RxSchedulerProvider scheduler) {
    return Preconditions.checkNotNull(instance.provideBiometricsEditViewModel(biometricsPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
