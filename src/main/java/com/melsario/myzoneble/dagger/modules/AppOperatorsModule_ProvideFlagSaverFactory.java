/*
 * Creates the IAgreementFlagLocalSaver by obtaining a SharedPreferencesUtil from its provider and
 * handing it to the module's provideFlagSaver. get(), provideInstance and proxyProvideFlagSaver
 * run in that order, and the last one throws if the saver is null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppOperatorsModule_ProvideFlagSaverFactory implements Factory<IAgreementFlagLocalSaver> {
  private final AppOperatorsModule module;

  /**
   * Fetched anew on every get(); whether the saver shares a preferences helper with the loader
   * depends entirely on what this provider returns.
   */
  private final Provider<SharedPreferencesUtil> sharedPrefUtilProvider;

  public AppOperatorsModule_ProvideFlagSaverFactory(AppOperatorsModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    this.module = module;
    this.sharedPrefUtilProvider = sharedPrefUtilProvider;
  }

  @Override
  public IAgreementFlagLocalSaver get() {
    return provideInstance(module, sharedPrefUtilProvider);
  }

  public static IAgreementFlagLocalSaver provideInstance(AppOperatorsModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    // The provider is resolved before the module call, so the module always receives a value
    // already produced.
    return proxyProvideFlagSaver(module, sharedPrefUtilProvider.get());
  }

  public static AppOperatorsModule_ProvideFlagSaverFactory create(AppOperatorsModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    return new AppOperatorsModule_ProvideFlagSaverFactory(module, sharedPrefUtilProvider);
  }

  public static IAgreementFlagLocalSaver proxyProvideFlagSaver(AppOperatorsModule instance,
      SharedPreferencesUtil sharedPrefUtil) {
    // A null saver from the module raises NullPointerException with this message; a non-null one
    // is returned unchanged.
    return Preconditions.checkNotNull(instance.provideFlagSaver(sharedPrefUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
