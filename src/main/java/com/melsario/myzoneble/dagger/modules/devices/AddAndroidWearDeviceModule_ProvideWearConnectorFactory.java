/*
 * Supplies a WearConnector from AddAndroidWearDeviceModule.provideWearConnector, which takes no
 * arguments. get(), provideInstance and the proxy method each pass straight through to the module
 * call, which is checked for null. No connector is kept, so each get() calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.WearConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAndroidWearDeviceModule_ProvideWearConnectorFactory implements Factory<WearConnector> {
  private final AddAndroidWearDeviceModule module;

  public AddAndroidWearDeviceModule_ProvideWearConnectorFactory(AddAndroidWearDeviceModule module) {
    this.module = module;
  }

  @Override
  public WearConnector get() {
    return provideInstance(module);
  }

  public static WearConnector provideInstance(AddAndroidWearDeviceModule module) {
    // No providers are involved, so this is a direct pass to the proxy.
    return proxyProvideWearConnector(module);
  }

  public static AddAndroidWearDeviceModule_ProvideWearConnectorFactory create(AddAndroidWearDeviceModule module) {
    return new AddAndroidWearDeviceModule_ProvideWearConnectorFactory(module);
  }

  public static WearConnector proxyProvideWearConnector(AddAndroidWearDeviceModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.<WearConnector>checkNotNull(instance.provideWearConnector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
