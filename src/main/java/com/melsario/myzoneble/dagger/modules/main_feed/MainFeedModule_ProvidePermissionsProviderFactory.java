/*
 * Supplies a PermissionsProvider by calling MainFeedModule.providePermissionsProvider, which takes
 * no arguments, on every get() and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.PermissionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedModule_ProvidePermissionsProviderFactory implements Factory<PermissionsProvider> {
  private final MainFeedModule module;

  public MainFeedModule_ProvidePermissionsProviderFactory(MainFeedModule module) {
    this.module = module;
  }

  @Override
  public PermissionsProvider get() {
    return provideInstance(module);
  }

  public static PermissionsProvider provideInstance(MainFeedModule module) {
    return proxyProvidePermissionsProvider(module);
  }

  public static MainFeedModule_ProvidePermissionsProviderFactory create(MainFeedModule module) {
    return new MainFeedModule_ProvidePermissionsProviderFactory(module);
  }

  /** Proxies {@link MainFeedModule#providePermissionsProvider()}. */
  public static PermissionsProvider proxyProvidePermissionsProvider(MainFeedModule instance) {
    // Because no dependencies are fetched, whether callers share one PermissionsProvider rests
    // solely on what the module method returns; a null return throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.providePermissionsProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
