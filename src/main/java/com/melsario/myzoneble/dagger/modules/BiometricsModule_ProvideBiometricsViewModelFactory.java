/*
 * Builds an IBiometricsViewModel from three presentation objects and a scheduler provider via
 * BiometricsModule.provideBiometricsViewModel. get() calls the static provideInstance, which reads
 * all four Providers in a fixed order and hands the values to the static proxy method. The proxy
 * method calls the module and turns a null result into an exception. The presentation types match
 * those that the BiometricsModule presentation factories in this package supply, but the binding
 * decides which source fills each Provider.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IHeartRatePresentation;
import com.melsario.myzoneble.features.combineduserdata.biometrics.viewmodel.IBiometricsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBiometricsViewModel from BiometricsModule.provideBiometricsViewModel; each get() asks
 * the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBiometricsViewModelFactory
    implements Factory<IBiometricsViewModel> {
  /**
   * The module does the construction; its reference is kept, so every view model comes from the
   * same module object.
   */
  private final BiometricsModule module;

  /**
   * The four Providers below are each read exactly once per get(), so a view model never mixes two
   * reads of the same dependency.
   */
  private final Provider<IBiometricsPresentation> biometricsPresentationProvider;

  private final Provider<IHeartRatePresentation> heartRatePresentationProvider;

  private final Provider<IBeepTestPresentation> beepTestPresentationProvider;

  /**
   * Supplies the RxSchedulerProvider handed to the view model; its threading choices are not
   * visible here.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BiometricsModule_ProvideBiometricsViewModelFactory(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<IHeartRatePresentation> heartRatePresentationProvider,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.biometricsPresentationProvider = biometricsPresentationProvider;
    this.heartRatePresentationProvider = heartRatePresentationProvider;
    this.beepTestPresentationProvider = beepTestPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IBiometricsViewModel get() {
    // No caching happens here, so each call yields whatever the module method returns for freshly
    // read dependencies.
    return provideInstance(module, biometricsPresentationProvider, heartRatePresentationProvider, beepTestPresentationProvider, schedulerProvider);
  }

  public static IBiometricsViewModel provideInstance(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<IHeartRatePresentation> heartRatePresentationProvider,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Arguments are resolved left to right: biometrics presentation, heart rate, beep test, then
    // scheduler. For example, if the heart rate Provider throws, the biometrics presentation has
    // already been obtained, and the beep test and scheduler Providers are never read.
    return proxyProvideBiometricsViewModel(module, biometricsPresentationProvider.get(), heartRatePresentationProvider.get(), beepTestPresentationProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the Providers without reading any of them.
   */
  public static BiometricsModule_ProvideBiometricsViewModelFactory create(BiometricsModule module,
      Provider<IBiometricsPresentation> biometricsPresentationProvider,
      Provider<IHeartRatePresentation> heartRatePresentationProvider,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BiometricsModule_ProvideBiometricsViewModelFactory(module, biometricsPresentationProvider, heartRatePresentationProvider, beepTestPresentationProvider, schedulerProvider);
  }

  /**
   * For callers that already hold all four dependencies; the module call and null check match
   * get().
   */
  public static IBiometricsViewModel proxyProvideBiometricsViewModel(BiometricsModule instance,
      IBiometricsPresentation biometricsPresentation,
      IHeartRatePresentation heartRatePresentation,
      IBeepTestPresentation beepTestPresentation,
      RxSchedulerProvider scheduler) {
    // A null view model from the module causes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiometricsViewModel(biometricsPresentation, heartRatePresentation, beepTestPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
