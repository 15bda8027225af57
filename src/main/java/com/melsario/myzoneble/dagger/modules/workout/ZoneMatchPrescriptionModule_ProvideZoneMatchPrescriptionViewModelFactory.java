/*
 * Builds the zone-match prescription view model from an interactor and a scheduler provider by
 * calling the module's provideZoneMatchPrescriptionViewModel. get() forwards the stored module and
 * providers to the static provideInstance. That method takes one interactor and one
 * RxSchedulerProvider from their providers and passes them to
 * proxyProvideZoneMatchPrescriptionViewModel for the null-checked module call. Two get() calls
 * mean two module calls.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionInteractor;
import com.melsario.myzoneble.features.zonematchprescription.viewmodel.IZoneMatchPrescriptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IZoneMatchPrescriptionViewModel from
 * ZoneMatchPrescriptionModule.provideZoneMatchPrescriptionViewModel; each get() asks the providers
 * again and keeps nothing.
 */
public final class ZoneMatchPrescriptionModule_ProvideZoneMatchPrescriptionViewModelFactory
    implements Factory<IZoneMatchPrescriptionViewModel> {
  private final ZoneMatchPrescriptionModule module;

  /**
   * Asked once per get(), so the interactor's own binding decides whether each view model gets a
   * fresh interactor or a shared one.
   */
  private final Provider<IZoneMatchPrescriptionInteractor> interactorProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public ZoneMatchPrescriptionModule_ProvideZoneMatchPrescriptionViewModelFactory(ZoneMatchPrescriptionModule module,
      Provider<IZoneMatchPrescriptionInteractor> interactorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IZoneMatchPrescriptionViewModel get() {
    return provideInstance(module, interactorProvider, schedulerProvider);
  }

  public static IZoneMatchPrescriptionViewModel provideInstance(ZoneMatchPrescriptionModule module,
      Provider<IZoneMatchPrescriptionInteractor> interactorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The interactor is resolved before the scheduler, following argument order. An exception from
    // either provider leaves the module uncalled.
    return proxyProvideZoneMatchPrescriptionViewModel(module, interactorProvider.get(), schedulerProvider.get());
  }

  public static ZoneMatchPrescriptionModule_ProvideZoneMatchPrescriptionViewModelFactory create(ZoneMatchPrescriptionModule module,
      Provider<IZoneMatchPrescriptionInteractor> interactorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new ZoneMatchPrescriptionModule_ProvideZoneMatchPrescriptionViewModelFactory(module, interactorProvider, schedulerProvider);
  }

  public static IZoneMatchPrescriptionViewModel proxyProvideZoneMatchPrescriptionViewModel(ZoneMatchPrescriptionModule instance,
      IZoneMatchPrescriptionInteractor interactor,
      RxSchedulerProvider scheduler) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideZoneMatchPrescriptionViewModel(interactor, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
