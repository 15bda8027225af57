/*
 * Provides the ISettingsMZMotionObservers binding by calling provideSettingsMzMotion on the held
 * SettingsMzMotionModule. get() delegates to provideInstance and then to the static proxy, where
 * the module call happens. The factory stores only the module and caches no result.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion;

import com.melsario.myzoneble.features.settings.settings_mz_motion.ISettingsMZMotionObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsMzMotionModule_ProvideSettingsMzMotionFactory implements Factory<ISettingsMZMotionObservers> {
  private final SettingsMzMotionModule module;

  public SettingsMzMotionModule_ProvideSettingsMzMotionFactory(SettingsMzMotionModule module) {
    this.module = module;
  }

  @Override
  public ISettingsMZMotionObservers get() {
    return provideInstance(module);
  }

  public static ISettingsMZMotionObservers provideInstance(SettingsMzMotionModule module) {
    return proxyProvideSettingsMzMotion(module);
  }

  public static SettingsMzMotionModule_ProvideSettingsMzMotionFactory create(
      SettingsMzMotionModule module) {
    return new SettingsMzMotionModule_ProvideSettingsMzMotionFactory(module);
  }

  public static ISettingsMZMotionObservers proxyProvideSettingsMzMotion(
      SettingsMzMotionModule instance) {
    // A null from provideSettingsMzMotion becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsMzMotion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
