/*
 * Supplies an IQuestionsCache by passing a QuestionAnswerDatabaseProvider to
 * MainFeedModule.provideQuestionsCache. get() forwards to the static provideInstance, which
 * resolves the database provider and calls the static proxy; the proxy invokes the module and
 * fails on a null result. Nothing is stored between calls, so each get() asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.questions.cache.QuestionAnswerDatabaseProvider;
import com.melsario.myzoneble.features.questions.repository.IQuestionsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideQuestionsCacheFactory implements Factory<IQuestionsCache> {
  private final MainFeedModule module;

  private final Provider<QuestionAnswerDatabaseProvider> questionAnswerDatabaseProvider;

  public MainFeedModule_ProvideQuestionsCacheFactory(MainFeedModule module,
      Provider<QuestionAnswerDatabaseProvider> questionAnswerDatabaseProvider) {
    this.module = module;
    this.questionAnswerDatabaseProvider = questionAnswerDatabaseProvider;
  }

  @Override
  public IQuestionsCache get() {
    return provideInstance(module, questionAnswerDatabaseProvider);
  }

  public static IQuestionsCache provideInstance(MainFeedModule module,
      Provider<QuestionAnswerDatabaseProvider> questionAnswerDatabaseProvider) {
    // The Provider is resolved here on every call, not once in the constructor.
    return proxyProvideQuestionsCache(module, questionAnswerDatabaseProvider.get());
  }

  public static MainFeedModule_ProvideQuestionsCacheFactory create(MainFeedModule module,
      Provider<QuestionAnswerDatabaseProvider> questionAnswerDatabaseProvider) {
    return new MainFeedModule_ProvideQuestionsCacheFactory(module, questionAnswerDatabaseProvider);
  }

  public static IQuestionsCache proxyProvideQuestionsCache(MainFeedModule instance,
      QuestionAnswerDatabaseProvider questionAnswerDatabaseProvider) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module method returns null, so callers never receive a null cache.
    return Preconditions.checkNotNull(instance.provideQuestionsCache(questionAnswerDatabaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
