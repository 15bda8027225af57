/*
 * Builds QuestionsDialogs for the graph from an IQuestionsRepository and a QuestionsMapper via
 * MainFeedModule.provideQuestionsDialogs. Control runs from get() to the static provideInstance,
 * which resolves both providers, then to the static proxy, which calls the module and refuses a
 * null result. The static methods let callers that already hold a module and resolved instances
 * skip the factory object. No result is cached, so each get() resolves both providers and calls
 * the module once more.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.questions.repository.IQuestionsRepository;
import com.melsario.myzoneble.features.questions.ui.QuestionsDialogs;
import com.melsario.myzoneble.features.questions.ui.QuestionsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideQuestionsDialogsFactory implements Factory<QuestionsDialogs> {
  private final MainFeedModule module;

  private final Provider<IQuestionsRepository> questionsRepositoryProvider;

  private final Provider<QuestionsMapper> questionsMapperProvider;

  public MainFeedModule_ProvideQuestionsDialogsFactory(MainFeedModule module,
      Provider<IQuestionsRepository> questionsRepositoryProvider,
      Provider<QuestionsMapper> questionsMapperProvider) {
    this.module = module;
    this.questionsRepositoryProvider = questionsRepositoryProvider;
    this.questionsMapperProvider = questionsMapperProvider;
  }

  @Override
  public QuestionsDialogs get() {
    return provideInstance(module, questionsRepositoryProvider, questionsMapperProvider);
  }

  public static QuestionsDialogs provideInstance(MainFeedModule module,
      Provider<IQuestionsRepository> questionsRepositoryProvider,
      Provider<QuestionsMapper> questionsMapperProvider) {
    // The repository provider is resolved before the mapper provider, following Java's
    // left-to-right argument order; a failure in either resolution propagates out of get().
    return proxyProvideQuestionsDialogs(module, questionsRepositoryProvider.get(), questionsMapperProvider.get());
  }

  public static MainFeedModule_ProvideQuestionsDialogsFactory create(MainFeedModule module,
      Provider<IQuestionsRepository> questionsRepositoryProvider,
      Provider<QuestionsMapper> questionsMapperProvider) {
    return new MainFeedModule_ProvideQuestionsDialogsFactory(module, questionsRepositoryProvider, questionsMapperProvider);
  }

  public static QuestionsDialogs proxyProvideQuestionsDialogs(MainFeedModule instance,
      IQuestionsRepository questionsRepository, QuestionsMapper questionsMapper) {
    return Preconditions.checkNotNull(instance.provideQuestionsDialogs(questionsRepository, questionsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
