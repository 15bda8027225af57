/*
 * Adapts BiometricsModule.provideBeepTestEditViewModel to a Factory. get() hands the module and
 * two providers to provideInstance, which resolves the presentation first and then the scheduler
 * provider, and passes both to proxyProvideBeepTestEditViewModel. That method calls the module and
 * throws NullPointerException if it returns null, so callers only ever receive a non-null view
 * model.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.IBeepTestEditViewModel;
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBeepTestPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestEditViewModel from BiometricsModule.provideBeepTestEditViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class BiometricsModule_ProvideBeepTestEditViewModelFactory
    implements Factory<IBeepTestEditViewModel> {
  private final BiometricsModule module;

  /**
   * Whether several view models share one presentation depends on how this provider is scoped, not
   * on this class.
   */
  private final Provider<IBeepTestPresentation> beepTestPresentationProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BiometricsModule_ProvideBeepTestEditViewModelFactory(BiometricsModule module,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.beepTestPresentationProvider = beepTestPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * There is no locking, so concurrent calls each reach the module separately.
   */
  @Override
  public IBeepTestEditViewModel get() {
    return provideInstance(module, beepTestPresentationProvider, schedulerProvider);
  }

  public static IBeepTestEditViewModel provideInstance(BiometricsModule module,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return proxyProvideBeepTestEditViewModel(module, beepTestPresentationProvider.get(), schedulerProvider.get());
  }

  /**
   * Same as the constructor. Arguments are not null-checked, so a null provider fails only when
   * get() runs.
   */
  public static BiometricsModule_ProvideBeepTestEditViewModelFactory create(BiometricsModule module,
      Provider<IBeepTestPresentation> beepTestPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BiometricsModule_ProvideBeepTestEditViewModelFactory(module, beepTestPresentationProvider, schedulerProvider);
  }

  public static IBeepTestEditViewModel proxyProvideBeepTestEditViewModel(BiometricsModule instance,
      IBeepTestPresentation beepTestPresentation,
      RxSchedulerProvider scheduler) {
    // checkNotNull passes a non-null view model through as the same object.
    return Preconditions.checkNotNull(instance.provideBeepTestEditViewModel(beepTestPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
