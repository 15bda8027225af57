/*
 * Supplies a BluetoothAdapter by calling provideBluetoothAdapter on the AppBLEModule it was
 * created with. get, provideInstance and the proxy method all funnel into that one call, so each
 * get asks the module afresh and nothing is cached here.
 */
package com.melsario.myzoneble.dagger;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;

public final class AppBLEModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final AppBLEModule module;

  public AppBLEModule_ProvideBluetoothAdapterFactory(AppBLEModule module) {
    this.module = module;
  }

  @Override
  public BluetoothAdapter get() {
    return provideInstance(module);
  }

  public static BluetoothAdapter provideInstance(AppBLEModule module) {
    return proxyProvideBluetoothAdapter(module);
  }

  public static AppBLEModule_ProvideBluetoothAdapterFactory create(AppBLEModule module) {
    return new AppBLEModule_ProvideBluetoothAdapterFactory(module);
  }

  public static BluetoothAdapter proxyProvideBluetoothAdapter(AppBLEModule instance) {
    return instance.provideBluetoothAdapter();
  }
}
