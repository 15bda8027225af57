/*
 * Builds the Bluetooth diagnostic view model through BluetoothDiagnosticModule, feeding it an
 * RxSchedulerProvider that is looked up at request time. Control runs from get() to
 * provideInstance, which resolves the scheduler Provider, and then to the static proxy, which
 * calls the module and null-checks its answer. Only the module and the Provider are stored, so
 * each get() repeats both steps.
 */
package com.melsario.myzoneble.dagger.modules.settings.ble_diagnostic;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool.IBluetoothDiagnosticViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothDiagnosticModule_ProvideDiagnosticViewModelFactory implements Factory<IBluetoothDiagnosticViewModel> {
  private final BluetoothDiagnosticModule module;

  /**
   * Held as a Provider and resolved inside provideInstance on each get(), never in the
   * constructor.
   */
  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  public BluetoothDiagnosticModule_ProvideDiagnosticViewModelFactory(BluetoothDiagnosticModule module, Provider<RxSchedulerProvider> rxSchedulerProvider) {
    this.module = module;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public IBluetoothDiagnosticViewModel get() {
    return provideInstance(module, rxSchedulerProvider);
  }

  public static IBluetoothDiagnosticViewModel provideInstance(BluetoothDiagnosticModule module,
      Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return proxyProvideDiagnosticViewModel(module, rxSchedulerProvider.get());
  }

  public static BluetoothDiagnosticModule_ProvideDiagnosticViewModelFactory create(
      BluetoothDiagnosticModule module, Provider<RxSchedulerProvider> rxSchedulerProvider) {
    return new BluetoothDiagnosticModule_ProvideDiagnosticViewModelFactory(module, rxSchedulerProvider);
  }

  public static IBluetoothDiagnosticViewModel proxyProvideDiagnosticViewModel(
      BluetoothDiagnosticModule instance, RxSchedulerProvider rxSchedulerProvider) {
    // The module's result must be non-null; a null ends in a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.provideDiagnosticViewModel(rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
