/*
 * Creates the IAgreementFlagLocalLoader by taking a SharedPreferencesUtil from its provider and
 * passing it to the module's provideFlagLoader. get() feeds provideInstance, which resolves the
 * provider and calls proxyProvideFlagLoader, and that call rejects a null loader. Each get()
 * repeats the whole sequence.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppOperatorsModule_ProvideFlagLoaderFactory implements Factory<IAgreementFlagLocalLoader> {
  private final AppOperatorsModule module;

  /**
   * Resolved only inside provideInstance, once per get(), so the preferences helper is not needed
   * while the factory is being built.
   */
  private final Provider<SharedPreferencesUtil> sharedPrefUtilProvider;

  public AppOperatorsModule_ProvideFlagLoaderFactory(AppOperatorsModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    this.module = module;
    this.sharedPrefUtilProvider = sharedPrefUtilProvider;
  }

  @Override
  public IAgreementFlagLocalLoader get() {
    return provideInstance(module, sharedPrefUtilProvider);
  }

  public static IAgreementFlagLocalLoader provideInstance(AppOperatorsModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    // If the provider throws, the module method is never reached and no loader is produced.
    return proxyProvideFlagLoader(module, sharedPrefUtilProvider.get());
  }

  public static AppOperatorsModule_ProvideFlagLoaderFactory create(AppOperatorsModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    return new AppOperatorsModule_ProvideFlagLoaderFactory(module, sharedPrefUtilProvider);
  }

  public static IAgreementFlagLocalLoader proxyProvideFlagLoader(AppOperatorsModule instance,
      SharedPreferencesUtil sharedPrefUtil) {
    // Throws NullPointerException with this message when provideFlagLoader returns null for the
    // given preferences helper.
    return Preconditions.checkNotNull(instance.provideFlagLoader(sharedPrefUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
