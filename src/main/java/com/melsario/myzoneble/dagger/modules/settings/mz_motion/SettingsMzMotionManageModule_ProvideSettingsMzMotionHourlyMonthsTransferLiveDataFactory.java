/*
 * Produces the SettingsMzMotionHourlyMonthsTransferLiveData binding by calling the matching method
 * on SettingsMzMotionManageModule. The path runs from get() to provideInstance and then to the
 * static proxy, where the module is called and a null answer is refused. The same type is one of
 * the inputs to the hourly view model that this module's view model factory builds.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.SettingsMzMotionHourlyMonthsTransferLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMzMotionManageModule_ProvideSettingsMzMotionHourlyMonthsTransferLiveDataFactory implements Factory<SettingsMzMotionHourlyMonthsTransferLiveData> {
  private final SettingsMzMotionManageModule module;

  public SettingsMzMotionManageModule_ProvideSettingsMzMotionHourlyMonthsTransferLiveDataFactory(
      SettingsMzMotionManageModule module) {
    this.module = module;
  }

  @Override
  public SettingsMzMotionHourlyMonthsTransferLiveData get() {
    return provideInstance(module);
  }

  public static SettingsMzMotionHourlyMonthsTransferLiveData provideInstance(
      SettingsMzMotionManageModule module) {
    return proxyProvideSettingsMzMotionHourlyMonthsTransferLiveData(module);
  }

  public static SettingsMzMotionManageModule_ProvideSettingsMzMotionHourlyMonthsTransferLiveDataFactory create(
      SettingsMzMotionManageModule module) {
    return new SettingsMzMotionManageModule_ProvideSettingsMzMotionHourlyMonthsTransferLiveDataFactory(module);
  }

  public static SettingsMzMotionHourlyMonthsTransferLiveData proxyProvideSettingsMzMotionHourlyMonthsTransferLiveData(
      SettingsMzMotionManageModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsMzMotionHourlyMonthsTransferLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
