/*
 * Supplies an INewFragmentOpener by calling the module's argument-free provideNewFragmentOpener.
 * get() goes through provideInstance to proxyProvideNewFragmentOpener, which rejects a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies INewFragmentOpener from GlobalSearchModule.provideNewFragmentOpener; nothing is cached
 * here.
 */
public final class GlobalSearchModule_ProvideNewFragmentOpenerFactory
    implements Factory<INewFragmentOpener> {
  /**
   * The only field; provideNewFragmentOpener is called on it for each request.
   */
  private final GlobalSearchModule module;

  /**
   * A null module is stored as is and throws a NullPointerException at the first get().
   */
  public GlobalSearchModule_ProvideNewFragmentOpenerFactory(GlobalSearchModule module) {
    this.module = module;
  }

  @Override
  public INewFragmentOpener get() {
    return provideInstance(module);
  }

  public static INewFragmentOpener provideInstance(GlobalSearchModule module) {
    return proxyProvideNewFragmentOpener(module);
  }

  public static GlobalSearchModule_ProvideNewFragmentOpenerFactory create(GlobalSearchModule module) {
    return new GlobalSearchModule_ProvideNewFragmentOpenerFactory(module);
  }

  public static INewFragmentOpener proxyProvideNewFragmentOpener(GlobalSearchModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNewFragmentOpener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
