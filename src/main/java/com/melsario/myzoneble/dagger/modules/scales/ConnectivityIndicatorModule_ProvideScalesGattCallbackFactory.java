/*
 * Supplies the ScalesGattCallback by calling
 * ConnectivityIndicatorModule.provideScalesGattCallback, which takes no other dependencies. get()
 * goes through provideInstance to proxyProvideScalesGattCallback, which rejects null. Without
 * caching here, each get() returns whatever the module hands out on that call.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.bluetooth.implementations.ScalesGattCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityIndicatorModule_ProvideScalesGattCallbackFactory implements Factory<ScalesGattCallback> {
  private final ConnectivityIndicatorModule module;

  public ConnectivityIndicatorModule_ProvideScalesGattCallbackFactory(
      ConnectivityIndicatorModule module) {
    this.module = module;
  }

  @Override
  public ScalesGattCallback get() {
    return provideInstance(module);
  }

  public static ScalesGattCallback provideInstance(ConnectivityIndicatorModule module) {
    return proxyProvideScalesGattCallback(module);
  }

  public static ConnectivityIndicatorModule_ProvideScalesGattCallbackFactory create(
      ConnectivityIndicatorModule module) {
    return new ConnectivityIndicatorModule_ProvideScalesGattCallbackFactory(module);
  }

  public static ScalesGattCallback proxyProvideScalesGattCallback(
      ConnectivityIndicatorModule instance) {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // injecting null into a consumer such as the connector factory's callback provider.
    return Preconditions.checkNotNull(instance.provideScalesGattCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
