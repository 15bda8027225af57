/*
 * Hands Dagger the ErrorSyncingLiveData produced by SettingsMzMotionManageModule. get() goes
 * through provideInstance to the static proxy, which calls provideErrorSyncingLiveData and
 * null-checks the result. With no dependencies and no cache, each get() is a fresh call to the
 * module.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ErrorSyncingLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMzMotionManageModule_ProvideErrorSyncingLiveDataFactory implements Factory<ErrorSyncingLiveData> {
  private final SettingsMzMotionManageModule module;

  public SettingsMzMotionManageModule_ProvideErrorSyncingLiveDataFactory(
      SettingsMzMotionManageModule module) {
    this.module = module;
  }

  @Override
  public ErrorSyncingLiveData get() {
    return provideInstance(module);
  }

  public static ErrorSyncingLiveData provideInstance(SettingsMzMotionManageModule module) {
    return proxyProvideErrorSyncingLiveData(module);
  }

  public static SettingsMzMotionManageModule_ProvideErrorSyncingLiveDataFactory create(
      SettingsMzMotionManageModule module) {
    return new SettingsMzMotionManageModule_ProvideErrorSyncingLiveDataFactory(module);
  }

  public static ErrorSyncingLiveData proxyProvideErrorSyncingLiveData(
      SettingsMzMotionManageModule instance) {
    // A null return throws a NullPointerException with this message, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNull(instance.provideErrorSyncingLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
