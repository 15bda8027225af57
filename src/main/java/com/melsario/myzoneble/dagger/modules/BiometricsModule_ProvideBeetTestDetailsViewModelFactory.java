/*
 * Adapts BiometricsModule.provideBeetTestDetailsViewModel to a Factory for
 * IBeepTestDetailViewModel. get() passes the module and two providers to provideInstance, which
 * resolves the beep test presentation and then the scheduler provider and hands both to
 * proxyProvideBeetTestDetailsViewModel. A null from the module throws NullPointerException with
 * the message shown there.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.IBeepTestDetailViewModel;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestDetailViewModel from BiometricsModule.provideBeetTestDetailsViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBeetTestDetailsViewModelFactory
    implements Factory<IBeepTestDetailViewModel> {
  private final BiometricsModule module;

  /**
   * This has the same type the beep test edit factory asks for. Whether the detail and edit view
   * models see one shared presentation depends on how this provider is scoped.
   */
  private final Provider<IBeepTestPresentation> beepTestPresentationProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BiometricsModule_ProvideBeetTestDetailsViewModelFactory(BiometricsModule module,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.beepTestPresentationProvider = beepTestPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Calls are unsynchronised, so concurrent calls each reach the module separately.
   */
  @Override
  public IBeepTestDetailViewModel get() {
    return provideInstance(module, beepTestPresentationProvider, schedulerProvider);
  }

  public static IBeepTestDetailViewModel provideInstance(BiometricsModule module,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return proxyProvideBeetTestDetailsViewModel(module, beepTestPresentationProvider.get(), schedulerProvider.get());
  }

  /**
   * Does the same as the constructor; no argument is null-checked until get() uses it.
   */
  public static BiometricsModule_ProvideBeetTestDetailsViewModelFactory create(BiometricsModule module,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BiometricsModule_ProvideBeetTestDetailsViewModelFactory(module, beepTestPresentationProvider, schedulerProvider);
  }

  public static IBeepTestDetailViewModel proxyProvideBeetTestDetailsViewModel(BiometricsModule instance,
      IBeepTestPresentation beepTestPresentation,
      RxSchedulerProvider scheduler) {
    // checkNotNull returns its argument when it is not null, so the module's object is passed
    // through unchanged.
    return Preconditions.checkNotNull(instance.provideBeetTestDetailsViewModel(beepTestPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
