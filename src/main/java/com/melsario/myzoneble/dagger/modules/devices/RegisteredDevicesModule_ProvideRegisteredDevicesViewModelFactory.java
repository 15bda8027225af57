/*
 * Builds an IRegisteredDevicesViewModel from four dependencies, a DevicesListenerUseCase, a
 * DeleteDeviceUseCase, an RxSchedulerProvider and an IRegisteredDevicesViewModelMapper, by calling
 * RegisteredDevicesModule.provideRegisteredDevicesViewModel. get() delegates to the static
 * provideInstance, which resolves every provider and passes the values to the static proxy; only
 * that proxy calls the module, and it turns a null result into a NullPointerException. Three of
 * its inputs are the types that the GetDevices, DeleteDevice and DevicesViewModelMapper factories
 * in this package produce.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.IRegisteredDevicesViewModel;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.IRegisteredDevicesViewModelMapper;
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IRegisteredDevicesViewModel from
 * RegisteredDevicesModule.provideRegisteredDevicesViewModel; each get() asks the providers again
 * and keeps nothing.
 */
public final class RegisteredDevicesModule_ProvideRegisteredDevicesViewModelFactory
    implements Factory<IRegisteredDevicesViewModel> {
  private final RegisteredDevicesModule module;

  /**
   * Asked first on each get(); supplies the listener use case the view model receives.
   */
  private final Provider<DevicesListenerUseCase> devicesListenerUseCaseProvider;

  private final Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Asked last of the four providers on each get().
   */
  private final Provider<IRegisteredDevicesViewModelMapper> mapperProvider;

  /**
   * Stores the module and four providers without calling any of them.
   */
  public RegisteredDevicesModule_ProvideRegisteredDevicesViewModelFactory(RegisteredDevicesModule module,
      Provider<DevicesListenerUseCase> devicesListenerUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<IRegisteredDevicesViewModelMapper> mapperProvider) {
    this.module = module;
    this.devicesListenerUseCaseProvider = devicesListenerUseCaseProvider;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IRegisteredDevicesViewModel get() {
    return provideInstance(module, devicesListenerUseCaseProvider, deleteDeviceUseCaseProvider, schedulerProvider, mapperProvider);
  }

  public static IRegisteredDevicesViewModel provideInstance(RegisteredDevicesModule module,
      Provider<DevicesListenerUseCase> devicesListenerUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<IRegisteredDevicesViewModelMapper> mapperProvider) {
    // Java evaluates these get() calls left to right: listener, delete, scheduler, mapper; an
    // exception from one leaves the later providers unqueried and no view model is built.
    return proxyProvideRegisteredDevicesViewModel(module, devicesListenerUseCaseProvider.get(), deleteDeviceUseCaseProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  /**
   * Returns a new factory on each call, the same as the constructor.
   */
  public static RegisteredDevicesModule_ProvideRegisteredDevicesViewModelFactory create(RegisteredDevicesModule module,
      Provider<DevicesListenerUseCase> devicesListenerUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider,
      Provider<IRegisteredDevicesViewModelMapper> mapperProvider) {
    return new RegisteredDevicesModule_ProvideRegisteredDevicesViewModelFactory(module, devicesListenerUseCaseProvider, deleteDeviceUseCaseProvider, schedulerProvider, mapperProvider);
  }

  public static IRegisteredDevicesViewModel proxyProvideRegisteredDevicesViewModel(RegisteredDevicesModule instance,
      DevicesListenerUseCase devicesListenerUseCase,
      DeleteDeviceUseCase deleteDeviceUseCase,
      RxSchedulerProvider scheduler,
      IRegisteredDevicesViewModelMapper mapper) {
    // Only the view model is null-checked; null inputs reach the module method unchanged.
    return Preconditions.checkNotNull(instance.provideRegisteredDevicesViewModel(devicesListenerUseCase, deleteDeviceUseCase, scheduler, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
