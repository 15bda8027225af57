/*
 * Supplies the ISensorsApi binding from SettingsMzMotionModule, going from get() through
 * provideInstance to the static proxy that calls provideSensorsApi. No other dependencies are
 * needed and nothing is cached, so each get() asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.AppApiModel.sensors_api.ISensorsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMzMotionModule_ProvideSensorsApiFactory implements Factory<ISensorsApi> {
  private final SettingsMzMotionModule module;

  public SettingsMzMotionModule_ProvideSensorsApiFactory(SettingsMzMotionModule module) {
    this.module = module;
  }

  @Override
  public ISensorsApi get() {
    return provideInstance(module);
  }

  public static ISensorsApi provideInstance(SettingsMzMotionModule module) {
    return proxyProvideSensorsApi(module);
  }

  public static SettingsMzMotionModule_ProvideSensorsApiFactory create(
      SettingsMzMotionModule module) {
    return new SettingsMzMotionModule_ProvideSensorsApiFactory(module);
  }

  public static ISensorsApi proxyProvideSensorsApi(SettingsMzMotionModule instance) {
    // A null API object throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSensorsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
