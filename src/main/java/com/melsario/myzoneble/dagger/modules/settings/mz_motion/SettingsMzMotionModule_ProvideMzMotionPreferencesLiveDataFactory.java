/*
 * Exposes MZMotionPreferencesLiveData from SettingsMzMotionModule to Dagger. get() runs
 * provideInstance, which runs the static proxy, which asks the module for the live data and
 * null-checks it. The module is the only state held, so every get() calls
 * provideMzMotionPreferencesLiveData again.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.features.settings.settings_mz_motion.MZMotionPreferencesLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMzMotionModule_ProvideMzMotionPreferencesLiveDataFactory implements Factory<MZMotionPreferencesLiveData> {
  private final SettingsMzMotionModule module;

  public SettingsMzMotionModule_ProvideMzMotionPreferencesLiveDataFactory(
      SettingsMzMotionModule module) {
    this.module = module;
  }

  @Override
  public MZMotionPreferencesLiveData get() {
    return provideInstance(module);
  }

  public static MZMotionPreferencesLiveData provideInstance(SettingsMzMotionModule module) {
    return proxyProvideMzMotionPreferencesLiveData(module);
  }

  public static SettingsMzMotionModule_ProvideMzMotionPreferencesLiveDataFactory create(
      SettingsMzMotionModule module) {
    return new SettingsMzMotionModule_ProvideMzMotionPreferencesLiveDataFactory(module);
  }

  public static MZMotionPreferencesLiveData proxyProvideMzMotionPreferencesLiveData(
      SettingsMzMotionModule instance) {
    // The module must not return null here; a null triggers a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideMzMotionPreferencesLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
