/*
 * Supplies a QuestionAnswerDatabaseProvider built by
 * MainFeedModule.provideQuestionAnswerDatabaseProvider from an IUserDetailsProvider that is drawn
 * from its Provider on every get(). Control passes from get() to provideInstance and then to the
 * proxy, which calls the module and rejects a null result. Nothing is retained, so each get()
 * calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.questions.cache.QuestionAnswerDatabaseProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideQuestionAnswerDatabaseProviderFactory implements Factory<QuestionAnswerDatabaseProvider> {
  private final MainFeedModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  public MainFeedModule_ProvideQuestionAnswerDatabaseProviderFactory(
      MainFeedModule module, Provider<IUserDetailsProvider> userDetailsProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public QuestionAnswerDatabaseProvider get() {
    return provideInstance(module, userDetailsProvider);
  }

  public static QuestionAnswerDatabaseProvider provideInstance(
      MainFeedModule module, Provider<IUserDetailsProvider> userDetailsProvider) {
    // The user details dependency is fetched here, at call time rather than when the factory is
    // made, with one Provider.get() per call.
    return proxyProvideQuestionAnswerDatabaseProvider(module, userDetailsProvider.get());
  }

  public static MainFeedModule_ProvideQuestionAnswerDatabaseProviderFactory create(
      MainFeedModule module, Provider<IUserDetailsProvider> userDetailsProvider) {
    return new MainFeedModule_ProvideQuestionAnswerDatabaseProviderFactory(
        module, userDetailsProvider);
  }

  /**
   * Proxies {@link MainFeedModule#provideQuestionAnswerDatabaseProvider(IUserDetailsProvider)}.
   */
  public static QuestionAnswerDatabaseProvider proxyProvideQuestionAnswerDatabaseProvider(
      MainFeedModule instance, IUserDetailsProvider userDetailsProvider) {
    // A null module result throws a NullPointerException with this message; a non-null one is
    // returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideQuestionAnswerDatabaseProvider(userDetailsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
