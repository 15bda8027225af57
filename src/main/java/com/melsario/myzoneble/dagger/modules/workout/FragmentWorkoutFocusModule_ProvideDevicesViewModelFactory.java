/*
 * Builds an effort device view model from a devices repository and an Rx scheduler provider. get()
 * defers to provideInstance, which pulls both values from their Providers and hands them to
 * proxyProvideDevicesViewModel. That method is the one place that calls the module and refuses a
 * null result. create and the constructor build the same factory.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.Fragments.FragmentEffort.IEffortDeviceViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IEffortDeviceViewModel from FragmentWorkoutFocusModule.provideDevicesViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class FragmentWorkoutFocusModule_ProvideDevicesViewModelFactory
    implements Factory<IEffortDeviceViewModel> {
  /**
   * The module whose provideDevicesViewModel builds the result. The constructor does not
   * null-check it, so a null module only fails later, as a NullPointerException on the first
   * get().
   */
  private final FragmentWorkoutFocusModule module;

  private final Provider<IDevicesRepository> repositoryProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public FragmentWorkoutFocusModule_ProvideDevicesViewModelFactory(FragmentWorkoutFocusModule module,
      Provider<IDevicesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IEffortDeviceViewModel get() {
    return provideInstance(module, repositoryProvider, schedulerProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the repository Provider is asked before the
   * scheduler Provider. If the first one throws, the scheduler Provider is never consulted.
   */
  public static IEffortDeviceViewModel provideInstance(FragmentWorkoutFocusModule module,
      Provider<IDevicesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return proxyProvideDevicesViewModel(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static FragmentWorkoutFocusModule_ProvideDevicesViewModelFactory create(FragmentWorkoutFocusModule module,
      Provider<IDevicesRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new FragmentWorkoutFocusModule_ProvideDevicesViewModelFactory(module, repositoryProvider, schedulerProvider);
  }

  public static IEffortDeviceViewModel proxyProvideDevicesViewModel(FragmentWorkoutFocusModule instance,
      IDevicesRepository repository,
      RxSchedulerProvider scheduler) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideDevicesViewModel(repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
