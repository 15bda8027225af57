/*
 * Supplies an IAppFeaturesSearchManager by calling the module's provideAppFeaturesSearchManager,
 * which takes no arguments. get() goes through provideInstance to
 * proxyProvideAppFeaturesSearchManager, which throws on a null result. Whether repeated calls
 * yield new objects is up to the module method.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.searchglobal.appfeatures.IAppFeaturesSearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IAppFeaturesSearchManager from GlobalSearchModule.provideAppFeaturesSearchManager;
 * nothing is cached here.
 */
public final class GlobalSearchModule_ProvideAppFeaturesSearchManagerFactory
    implements Factory<IAppFeaturesSearchManager> {
  /**
   * The only state; every request calls provideAppFeaturesSearchManager on it.
   */
  private final GlobalSearchModule module;

  /**
   * A null module is accepted here and throws a NullPointerException at the first get().
   */
  public GlobalSearchModule_ProvideAppFeaturesSearchManagerFactory(GlobalSearchModule module) {
    this.module = module;
  }

  @Override
  public IAppFeaturesSearchManager get() {
    return provideInstance(module);
  }

  public static IAppFeaturesSearchManager provideInstance(GlobalSearchModule module) {
    return proxyProvideAppFeaturesSearchManager(module);
  }

  public static GlobalSearchModule_ProvideAppFeaturesSearchManagerFactory create(GlobalSearchModule module) {
    return new GlobalSearchModule_ProvideAppFeaturesSearchManagerFactory(module);
  }

  public static IAppFeaturesSearchManager proxyProvideAppFeaturesSearchManager(GlobalSearchModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAppFeaturesSearchManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
