/*
 * Supplies IMainFeedMoveDialogs by passing an ILatestMoveDialogPreferences to
 * MainFeedModule.provideMainFeedDialogs. get hands the module and the preferences provider to
 * provideInstance, which resolves the preferences and calls the static proxy; the proxy invokes
 * the module and throws on null. The type it yields is in turn an input of
 * MainFeedModule_ProvideMainFeedDialogsManagerFactory.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.dialogs.ILatestMoveDialogPreferences;
import com.melsario.myzoneble.features.main_feed.dialogs.IMainFeedMoveDialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideMainFeedDialogsFactory implements Factory<IMainFeedMoveDialogs> {
  private final MainFeedModule module;

  /**
   * The preferences are resolved each time get is called, not at construction.
   */
  private final Provider<ILatestMoveDialogPreferences> latestMoveDialogPreferencesProvider;

  public MainFeedModule_ProvideMainFeedDialogsFactory(MainFeedModule module,
      Provider<ILatestMoveDialogPreferences> latestMoveDialogPreferencesProvider) {
    this.module = module;
    this.latestMoveDialogPreferencesProvider = latestMoveDialogPreferencesProvider;
  }

  @Override
  public IMainFeedMoveDialogs get() {
    return provideInstance(module, latestMoveDialogPreferencesProvider);
  }

  public static IMainFeedMoveDialogs provideInstance(MainFeedModule module,
      Provider<ILatestMoveDialogPreferences> latestMoveDialogPreferencesProvider) {
    return proxyProvideMainFeedDialogs(module, latestMoveDialogPreferencesProvider.get());
  }

  public static MainFeedModule_ProvideMainFeedDialogsFactory create(MainFeedModule module,
      Provider<ILatestMoveDialogPreferences> latestMoveDialogPreferencesProvider) {
    return new MainFeedModule_ProvideMainFeedDialogsFactory(module, latestMoveDialogPreferencesProvider);
  }

  public static IMainFeedMoveDialogs proxyProvideMainFeedDialogs(MainFeedModule instance,
      ILatestMoveDialogPreferences latestMoveDialogPreferences) {
    // Throws a NullPointerException with this message if the module returns no dialogs object.
    return Preconditions.checkNotNull(instance.provideMainFeedDialogs(latestMoveDialogPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
