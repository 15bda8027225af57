/*
 * Supplies IAddAndroidWearViewModel by passing a use case, a WearConnector and a scheduler
 * provider to AddAndroidWearDeviceModule.provideAddMyzoneDeviceViewModel. get() forwards the
 * stored providers to provideInstance, which pulls one value from each and calls the proxy method.
 * The proxy invokes the module and rejects a null result. Nothing is cached here, so each get()
 * queries all three providers and calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.IAddAndroidWearViewModel;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.WearConnector;
import com.melsario.myzoneble.features.devices_2.usecases.AddAndroidWearDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAndroidWearDeviceModule_ProvideAddMyzoneDeviceViewModelFactory implements Factory<IAddAndroidWearViewModel> {
  private final AddAndroidWearDeviceModule module;

  /**
   * Source of the AddAndroidWearDeviceUseCase; queried first in provideInstance.
   */
  private final Provider<AddAndroidWearDeviceUseCase> addAndroidWearDeviceUseCaseProvider;

  /**
   * Source of the WearConnector; queried second, after the use case.
   */
  private final Provider<WearConnector> wearConnectorProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Stores the module and providers without calling them, so no dependency is created until get().
   */
  public AddAndroidWearDeviceModule_ProvideAddMyzoneDeviceViewModelFactory(AddAndroidWearDeviceModule module, Provider<AddAndroidWearDeviceUseCase> addAndroidWearDeviceUseCaseProvider, Provider<WearConnector> wearConnectorProvider, Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.addAndroidWearDeviceUseCaseProvider = addAndroidWearDeviceUseCaseProvider;
    this.wearConnectorProvider = wearConnectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IAddAndroidWearViewModel get() {
    return provideInstance(module, addAndroidWearDeviceUseCaseProvider, wearConnectorProvider, schedulerProvider);
  }

  public static IAddAndroidWearViewModel provideInstance(AddAndroidWearDeviceModule module, Provider<AddAndroidWearDeviceUseCase> addAndroidWearDeviceUseCaseProvider, Provider<WearConnector> wearConnectorProvider, Provider<RxSchedulerProvider> schedulerProvider) {
    // Providers are queried in parameter order; an exception from any of them stops the call
    // before the module runs.
    return proxyProvideAddMyzoneDeviceViewModel(module, addAndroidWearDeviceUseCaseProvider.get(), wearConnectorProvider.get(), schedulerProvider.get());
  }

  public static AddAndroidWearDeviceModule_ProvideAddMyzoneDeviceViewModelFactory create(AddAndroidWearDeviceModule module, Provider<AddAndroidWearDeviceUseCase> addAndroidWearDeviceUseCaseProvider, Provider<WearConnector> wearConnectorProvider, Provider<RxSchedulerProvider> schedulerProvider) {
    return new AddAndroidWearDeviceModule_ProvideAddMyzoneDeviceViewModelFactory(module, addAndroidWearDeviceUseCaseProvider, wearConnectorProvider, schedulerProvider);
  }

  /**
   * Lets a caller with ready dependencies invoke the module directly, skipping the providers while
   * keeping the null check.
   */
  public static IAddAndroidWearViewModel proxyProvideAddMyzoneDeviceViewModel(AddAndroidWearDeviceModule instance, AddAndroidWearDeviceUseCase addAndroidWearDeviceUseCase, WearConnector wearConnector, RxSchedulerProvider scheduler) {
    // A null view model from the module raises a NullPointerException with this message.
    return Preconditions.<IAddAndroidWearViewModel>checkNotNull(instance.provideAddMyzoneDeviceViewModel(addAndroidWearDeviceUseCase, wearConnector, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
