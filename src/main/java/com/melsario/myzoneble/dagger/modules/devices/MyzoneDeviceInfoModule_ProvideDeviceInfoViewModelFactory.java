/*
 * Builds an IMyzoneDeviceDetailViewModel by fetching a DeleteDeviceUseCase, an IDevicePresentation
 * and an RxSchedulerProvider from their providers and passing them to
 * MyzoneDeviceInfoModule.provideDeviceInfoViewModel. get() forwards to the static provideInstance,
 * which resolves the three providers and hands the values to the static proxy; that proxy alone
 * calls the module and null-checks the result. The factory holds providers, not values, so each
 * view model gets whatever the providers return at call time.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation;
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.IMyzoneDeviceDetailViewModel;
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMyzoneDeviceDetailViewModel from MyzoneDeviceInfoModule.provideDeviceInfoViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class MyzoneDeviceInfoModule_ProvideDeviceInfoViewModelFactory
    implements Factory<IMyzoneDeviceDetailViewModel> {
  private final MyzoneDeviceInfoModule module;

  /**
   * Supplies the delete use case; it is asked first of the three providers on each get().
   */
  private final Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider;

  private final Provider<IDevicePresentation> devicePresentationProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Only stores the four references; nothing is resolved until get() runs.
   */
  public MyzoneDeviceInfoModule_ProvideDeviceInfoViewModelFactory(MyzoneDeviceInfoModule module,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<IDevicePresentation> devicePresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
    this.devicePresentationProvider = devicePresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IMyzoneDeviceDetailViewModel get() {
    return provideInstance(module, deleteDeviceUseCaseProvider, devicePresentationProvider, schedulerProvider);
  }

  public static IMyzoneDeviceDetailViewModel provideInstance(MyzoneDeviceInfoModule module,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<IDevicePresentation> devicePresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, so if the delete use case provider throws, the
    // presentation and scheduler providers are never asked.
    return proxyProvideDeviceInfoViewModel(module, deleteDeviceUseCaseProvider.get(), devicePresentationProvider.get(), schedulerProvider.get());
  }

  public static MyzoneDeviceInfoModule_ProvideDeviceInfoViewModelFactory create(MyzoneDeviceInfoModule module,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<IDevicePresentation> devicePresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new MyzoneDeviceInfoModule_ProvideDeviceInfoViewModelFactory(module, deleteDeviceUseCaseProvider, devicePresentationProvider, schedulerProvider);
  }

  public static IMyzoneDeviceDetailViewModel proxyProvideDeviceInfoViewModel(MyzoneDeviceInfoModule instance,
      DeleteDeviceUseCase deleteDeviceUseCase,
      IDevicePresentation devicePresentation,
      RxSchedulerProvider scheduler) {
    // The module receives the values in this order; a null view model raises NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(instance.provideDeviceInfoViewModel(deleteDeviceUseCase, devicePresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
