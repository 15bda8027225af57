/*
 * Supplies the hourly MZ Motion observers object from SettingsMzMotionManageModule with no other
 * inputs. get() calls provideInstance, which calls the static proxy, which calls provideObservers
 * and checks the result. The factory keeps only the module, so repeated get() calls repeat the
 * module call.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.ISettingsMzMotionHourlyObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMzMotionManageModule_ProvideObserversFactory implements Factory<ISettingsMzMotionHourlyObservers> {
  private final SettingsMzMotionManageModule module;

  public SettingsMzMotionManageModule_ProvideObserversFactory(SettingsMzMotionManageModule module) {
    this.module = module;
  }

  @Override
  public ISettingsMzMotionHourlyObservers get() {
    return provideInstance(module);
  }

  public static ISettingsMzMotionHourlyObservers provideInstance(
      SettingsMzMotionManageModule module) {
    return proxyProvideObservers(module);
  }

  public static SettingsMzMotionManageModule_ProvideObserversFactory create(
      SettingsMzMotionManageModule module) {
    return new SettingsMzMotionManageModule_ProvideObserversFactory(module);
  }

  public static ISettingsMzMotionHourlyObservers proxyProvideObservers(
      SettingsMzMotionManageModule instance) {
    // A null from provideObservers is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideObservers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
