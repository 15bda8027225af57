/*
 * Supplies the appearance settings view model to Dagger by calling provideAppearanceViewModel on
 * the held SettingsAppearanceModule. get() passes through provideInstance to the static proxy,
 * which makes the module call and rejects a null result. The factory holds no cached instance, so
 * every get() reaches the module again.
 */
package com.melsario.myzoneble.dagger.modules.settings;

import com.melsario.myzoneble.features.settings_dark_mode.ISettingsAppearanceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsAppearanceModule_ProvideAppearanceViewModelFactory implements Factory<ISettingsAppearanceViewModel> {
  private final SettingsAppearanceModule module;

  public SettingsAppearanceModule_ProvideAppearanceViewModelFactory(SettingsAppearanceModule module) {
    this.module = module;
  }

  @Override
  public ISettingsAppearanceViewModel get() {
    return provideInstance(module);
  }

  public static ISettingsAppearanceViewModel provideInstance(SettingsAppearanceModule module) {
    return proxyProvideAppearanceViewModel(module);
  }

  public static SettingsAppearanceModule_ProvideAppearanceViewModelFactory create(
      SettingsAppearanceModule module) {
    return new SettingsAppearanceModule_ProvideAppearanceViewModelFactory(module);
  }

  public static ISettingsAppearanceViewModel proxyProvideAppearanceViewModel(
      SettingsAppearanceModule instance) {
    // A null from the module throws a NullPointerException carrying this message rather than being
    // handed to the injection site.
    return Preconditions.checkNotNull(instance.provideAppearanceViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
