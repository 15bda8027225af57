/*
 * Supplies the shared-preferences API straight from the module, with no provider inputs. get()
 * calls provideInstance, which calls proxyProvideSharedPreferencesApi, which asks the module and
 * rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.settings;

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ISharedPreferencesApi from SettingsModule.provideSharedPreferencesApi; nothing is
 * cached here.
 */
public final class SettingsModule_ProvideSharedPreferencesApiFactory
    implements Factory<ISharedPreferencesApi> {
  private final SettingsModule module;

  public SettingsModule_ProvideSharedPreferencesApiFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public ISharedPreferencesApi get() {
    return provideInstance(module);
  }

  public static ISharedPreferencesApi provideInstance(SettingsModule module) {
    // There are no dependencies to resolve, so this only forwards to the module call.
    return proxyProvideSharedPreferencesApi(module);
  }

  public static SettingsModule_ProvideSharedPreferencesApiFactory create(SettingsModule module) {
    return new SettingsModule_ProvideSharedPreferencesApiFactory(module);
  }

  public static ISharedPreferencesApi proxyProvideSharedPreferencesApi(SettingsModule instance) {
    // Whatever the module returns is passed through unchanged; a null causes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferencesApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
