/*
 * Supplies a QuestionsMapper from MainFeedModule.provideQuestionsMapper, which takes no
 * dependencies; get() forwards through the static provideInstance to the static proxy, which calls
 * the module and throws a NullPointerException if it returns null.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.questions.ui.QuestionsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFeedModule_ProvideQuestionsMapperFactory implements Factory<QuestionsMapper> {
  private final MainFeedModule module;

  /**
   * Holds only the module, since the provides method needs no other inputs.
   */
  public MainFeedModule_ProvideQuestionsMapperFactory(MainFeedModule module) {
    this.module = module;
  }

  @Override
  public QuestionsMapper get() {
    return provideInstance(module);
  }

  public static QuestionsMapper provideInstance(MainFeedModule module) {
    return proxyProvideQuestionsMapper(module);
  }

  public static MainFeedModule_ProvideQuestionsMapperFactory create(MainFeedModule module) {
    return new MainFeedModule_ProvideQuestionsMapperFactory(module);
  }

  public static QuestionsMapper proxyProvideQuestionsMapper(MainFeedModule instance) {
    return Preconditions.checkNotNull(instance.provideQuestionsMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
