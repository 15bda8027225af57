/*
 * Builds an InternetConnectionServiceViewModel by taking an InternetConnectionLiveData from its
 * Provider and passing it to InternetConnectionVMModule. A call runs from get to provideInstance,
 * which resolves the dependency, and then to the proxy method, which calls the module and checks
 * the result for null. The static create, provideInstance and proxy methods let a caller build the
 * view model without going through a factory instance.
 */
package com.melsario.myzoneble.dagger.modules.internet_connection;

import com.melsario.myzoneble.InternetConnectionLiveData;
import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetConnectionVMModule_ProvideInternetConnectionServiceViewModelFactory implements Factory<InternetConnectionServiceViewModel> {
  private final InternetConnectionVMModule module;

  /**
   * Held as a Provider rather than a value, so the live data is resolved only when get is called
   * and not when the factory is built.
   */
  private final Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider;

  public InternetConnectionVMModule_ProvideInternetConnectionServiceViewModelFactory(
      InternetConnectionVMModule module,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider) {
    this.module = module;
    this.internetConnectionLiveDataProvider = internetConnectionLiveDataProvider;
  }

  @Override
  public InternetConnectionServiceViewModel get() {
    return provideInstance(module, internetConnectionLiveDataProvider);
  }

  public static InternetConnectionServiceViewModel provideInstance(
      InternetConnectionVMModule module,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider) {
    // The provider is asked again on every call, so whether the same live data comes back depends
    // on how that provider is bound.
    return proxyProvideInternetConnectionServiceViewModel(module, internetConnectionLiveDataProvider.get());
  }

  public static InternetConnectionVMModule_ProvideInternetConnectionServiceViewModelFactory create(
      InternetConnectionVMModule module,
      Provider<InternetConnectionLiveData> internetConnectionLiveDataProvider) {
    return new InternetConnectionVMModule_ProvideInternetConnectionServiceViewModelFactory(module, internetConnectionLiveDataProvider);
  }

  public static InternetConnectionServiceViewModel proxyProvideInternetConnectionServiceViewModel(
      InternetConnectionVMModule instance, InternetConnectionLiveData internetConnectionLiveData) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideInternetConnectionServiceViewModel(internetConnectionLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
