/*
 * Builds the MainFeedDialogsManager from QuestionsDialogs and IMainFeedMoveDialogs by passing both
 * to MainFeedModule.provideMainFeedDialogsManager. Each get resolves the two providers, questions
 * dialogs first, and forwards them through the static proxy, which null-checks the manager. The
 * IMainFeedMoveDialogs it needs is the type that MainFeedModule_ProvideMainFeedDialogsFactory
 * builds from ILatestMoveDialogPreferences.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.main_feed.dialogs.IMainFeedMoveDialogs;
import com.melsario.myzoneble.features.main_feed.dialogs.MainFeedDialogsManager;
import com.melsario.myzoneble.features.questions.ui.QuestionsDialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideMainFeedDialogsManagerFactory implements Factory<MainFeedDialogsManager> {
  private final MainFeedModule module;

  /**
   * Both dialog dependencies are kept as providers and resolved only when a manager is requested.
   */
  private final Provider<QuestionsDialogs> questionsDialogsProvider;

  private final Provider<IMainFeedMoveDialogs> mainFeedMoveDialogsProvider;

  public MainFeedModule_ProvideMainFeedDialogsManagerFactory(MainFeedModule module,
      Provider<QuestionsDialogs> questionsDialogsProvider,
      Provider<IMainFeedMoveDialogs> mainFeedMoveDialogsProvider) {
    this.module = module;
    this.questionsDialogsProvider = questionsDialogsProvider;
    this.mainFeedMoveDialogsProvider = mainFeedMoveDialogsProvider;
  }

  @Override
  public MainFeedDialogsManager get() {
    return provideInstance(module, questionsDialogsProvider, mainFeedMoveDialogsProvider);
  }

  public static MainFeedDialogsManager provideInstance(MainFeedModule module,
      Provider<QuestionsDialogs> questionsDialogsProvider,
      Provider<IMainFeedMoveDialogs> mainFeedMoveDialogsProvider) {
    // Left-to-right argument evaluation resolves questionsDialogsProvider before
    // mainFeedMoveDialogsProvider. If either get throws, the module is not called.
    return proxyProvideMainFeedDialogsManager(module, questionsDialogsProvider.get(), mainFeedMoveDialogsProvider.get());
  }

  public static MainFeedModule_ProvideMainFeedDialogsManagerFactory create(MainFeedModule module,
      Provider<QuestionsDialogs> questionsDialogsProvider,
      Provider<IMainFeedMoveDialogs> mainFeedMoveDialogsProvider) {
    return new MainFeedModule_ProvideMainFeedDialogsManagerFactory(module, questionsDialogsProvider, mainFeedMoveDialogsProvider);
  }

  public static MainFeedDialogsManager proxyProvideMainFeedDialogsManager(MainFeedModule instance,
      QuestionsDialogs questionsDialogs, IMainFeedMoveDialogs mainFeedMoveDialogs) {
    // A null manager from the module produces a NullPointerException rather than a null return.
    return Preconditions.checkNotNull(instance.provideMainFeedDialogsManager(questionsDialogs, mainFeedMoveDialogs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
