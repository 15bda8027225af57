/*
 * Supplies ILatestMoveDialogPreferences by passing the call from get to provideInstance to a
 * static proxy that calls MainFeedModule.provideLatestMoveDialogPreferences. The same type is
 * taken as a Provider by MainFeedModule_ProvideMainFeedDialogsFactory.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.dialogs.ILatestMoveDialogPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedModule_ProvideLatestMoveDialogPreferencesFactory implements Factory<ILatestMoveDialogPreferences> {
  private final MainFeedModule module;

  public MainFeedModule_ProvideLatestMoveDialogPreferencesFactory(MainFeedModule module) {
    this.module = module;
  }

  @Override
  public ILatestMoveDialogPreferences get() {
    // No instance is kept here, so every get goes back to the module method.
    return provideInstance(module);
  }

  public static ILatestMoveDialogPreferences provideInstance(MainFeedModule module) {
    return proxyProvideLatestMoveDialogPreferences(module);
  }

  public static MainFeedModule_ProvideLatestMoveDialogPreferencesFactory create(
      MainFeedModule module) {
    return new MainFeedModule_ProvideLatestMoveDialogPreferencesFactory(module);
  }

  public static ILatestMoveDialogPreferences proxyProvideLatestMoveDialogPreferences(
      MainFeedModule instance) {
    // A null from the module is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideLatestMoveDialogPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
