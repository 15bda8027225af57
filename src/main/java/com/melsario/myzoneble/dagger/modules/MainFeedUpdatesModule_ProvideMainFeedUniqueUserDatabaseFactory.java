/*
 * Gives out the MainFeedUniqueUserDatabase built by
 * MainFeedUpdatesModule.provideMainFeedUniqueUserDatabase. get() forwards to provideInstance and
 * then to proxyProvideMainFeedUniqueUserDatabase, which makes the module call with no other inputs
 * and keeps nothing between calls.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedUpdatesModule_ProvideMainFeedUniqueUserDatabaseFactory implements Factory<MainFeedUniqueUserDatabase> {
  private final MainFeedUpdatesModule module;

  public MainFeedUpdatesModule_ProvideMainFeedUniqueUserDatabaseFactory(
      MainFeedUpdatesModule module) {
    this.module = module;
  }

  @Override
  public MainFeedUniqueUserDatabase get() {
    return provideInstance(module);
  }

  public static MainFeedUniqueUserDatabase provideInstance(MainFeedUpdatesModule module) {
    return proxyProvideMainFeedUniqueUserDatabase(module);
  }

  public static MainFeedUpdatesModule_ProvideMainFeedUniqueUserDatabaseFactory create(
      MainFeedUpdatesModule module) {
    return new MainFeedUpdatesModule_ProvideMainFeedUniqueUserDatabaseFactory(module);
  }

  public static MainFeedUniqueUserDatabase proxyProvideMainFeedUniqueUserDatabase(
      MainFeedUpdatesModule instance) {
    // A null from the module is not passed on; checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideMainFeedUniqueUserDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
