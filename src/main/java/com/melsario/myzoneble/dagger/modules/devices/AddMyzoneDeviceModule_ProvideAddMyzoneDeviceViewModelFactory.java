/*
 * Supplies IAddMyzoneDeviceViewModel by passing an add-device use case, a serial-number validation
 * use case and a scheduler provider to AddMyzoneDeviceModule.provideAddMyzoneDeviceViewModel.
 * get() hands the stored providers to provideInstance, which pulls one value from each and calls
 * the proxy method. The proxy invokes the module and rejects a null result. Nothing is cached
 * here, so every get() asks each provider again and reruns the module method.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.IAddMyzoneDeviceViewModel;
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.IsSerialNumberValidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMyzoneDeviceModule_ProvideAddMyzoneDeviceViewModelFactory implements Factory<IAddMyzoneDeviceViewModel> {
  private final AddMyzoneDeviceModule module;

  /**
   * Source of the AddMyzoneDeviceUseCase; queried first.
   */
  private final Provider<AddMyzoneDeviceUseCase> addMyzoneDeviceUseCaseProvider;

  /**
   * Source of the IsSerialNumberValidUseCase; queried second, before the scheduler provider.
   */
  private final Provider<IsSerialNumberValidUseCase> isSerialNumberValidUseCaseProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Stores the module and providers only; none of the dependencies is requested until get().
   */
  public AddMyzoneDeviceModule_ProvideAddMyzoneDeviceViewModelFactory(AddMyzoneDeviceModule module, Provider<AddMyzoneDeviceUseCase> addMyzoneDeviceUseCaseProvider, Provider<IsSerialNumberValidUseCase> isSerialNumberValidUseCaseProvider, Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.addMyzoneDeviceUseCaseProvider = addMyzoneDeviceUseCaseProvider;
    this.isSerialNumberValidUseCaseProvider = isSerialNumberValidUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IAddMyzoneDeviceViewModel get() {
    return provideInstance(module, addMyzoneDeviceUseCaseProvider, isSerialNumberValidUseCaseProvider, schedulerProvider);
  }

  public static IAddMyzoneDeviceViewModel provideInstance(AddMyzoneDeviceModule module,
      Provider<AddMyzoneDeviceUseCase> addMyzoneDeviceUseCaseProvider,
      Provider<IsSerialNumberValidUseCase> isSerialNumberValidUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Dependencies are resolved here, at call time, in parameter order; if any provider throws,
    // the module method is never reached.
    return proxyProvideAddMyzoneDeviceViewModel(module, addMyzoneDeviceUseCaseProvider.get(), isSerialNumberValidUseCaseProvider.get(), schedulerProvider.get());
  }

  public static AddMyzoneDeviceModule_ProvideAddMyzoneDeviceViewModelFactory create(
      AddMyzoneDeviceModule module, Provider<AddMyzoneDeviceUseCase> addMyzoneDeviceUseCaseProvider,
      Provider<IsSerialNumberValidUseCase> isSerialNumberValidUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new AddMyzoneDeviceModule_ProvideAddMyzoneDeviceViewModelFactory(module, addMyzoneDeviceUseCaseProvider, isSerialNumberValidUseCaseProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly,
   * skipping the providers but keeping the null check.
   */
  public static IAddMyzoneDeviceViewModel proxyProvideAddMyzoneDeviceViewModel(
      AddMyzoneDeviceModule instance, AddMyzoneDeviceUseCase addMyzoneDeviceUseCase,
      IsSerialNumberValidUseCase isSerialNumberValidUseCase,
      RxSchedulerProvider scheduler) {
    // A null from the module becomes a NullPointerException with this message, so consumers never
    // see null.
    return Preconditions.<IAddMyzoneDeviceViewModel>checkNotNull(instance.provideAddMyzoneDeviceViewModel(addMyzoneDeviceUseCase, isSerialNumberValidUseCase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
