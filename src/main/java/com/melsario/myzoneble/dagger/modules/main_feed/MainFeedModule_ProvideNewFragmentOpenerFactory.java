/*
 * Supplies an INewFragmentOpener by calling MainFeedModule.provideNewFragmentOpener, which takes
 * no dependencies, each time get() runs, and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedModule_ProvideNewFragmentOpenerFactory implements Factory<INewFragmentOpener> {
  private final MainFeedModule module;

  public MainFeedModule_ProvideNewFragmentOpenerFactory(MainFeedModule module) {
    this.module = module;
  }

  @Override
  public INewFragmentOpener get() {
    return provideInstance(module);
  }

  public static INewFragmentOpener provideInstance(MainFeedModule module) {
    return proxyProvideNewFragmentOpener(module);
  }

  public static MainFeedModule_ProvideNewFragmentOpenerFactory create(MainFeedModule module) {
    return new MainFeedModule_ProvideNewFragmentOpenerFactory(module);
  }

  /** Proxies {@link MainFeedModule#provideNewFragmentOpener()}. */
  public static INewFragmentOpener proxyProvideNewFragmentOpener(MainFeedModule instance) {
    // No Provider is consulted, so the result depends only on the module; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNewFragmentOpener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
