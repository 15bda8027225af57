/*
 * Supplies a QuestionAnswerUploader to the Dagger graph by calling
 * MainFeedModule.provideQuestionsAnswerUploader with a user-details provider and an
 * offline-requests processor. get() passes the stored module and providers to the static
 * provideInstance. That method resolves both providers and hands the results to the static proxy,
 * which calls the module and rejects a null return. The factory keeps no result, so every get()
 * resolves the providers and calls the module method again.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.features.questions.QuestionAnswerUploader;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideQuestionsAnswerUploaderFactory implements Factory<QuestionAnswerUploader> {
  private final MainFeedModule module;

  /**
   * Kept as an unresolved Provider so the dependency is obtained only when get() runs, not when
   * the factory is built.
   */
  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  public MainFeedModule_ProvideQuestionsAnswerUploaderFactory(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  @Override
  public QuestionAnswerUploader get() {
    return provideInstance(module, userDetailsProvider, offlineRequestsProcessorProvider);
  }

  public static QuestionAnswerUploader provideInstance(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    // Java evaluates arguments left to right, so the user-details provider is resolved before the
    // offline-requests processor.
    return proxyProvideQuestionsAnswerUploader(module, userDetailsProvider.get(), offlineRequestsProcessorProvider.get());
  }

  public static MainFeedModule_ProvideQuestionsAnswerUploaderFactory create(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new MainFeedModule_ProvideQuestionsAnswerUploaderFactory(module, userDetailsProvider, offlineRequestsProcessorProvider);
  }

  public static QuestionAnswerUploader proxyProvideQuestionsAnswerUploader(MainFeedModule instance,
      IUserDetailsProvider userDetailsProvider, IOfflineRequestsProcessor offlineRequestsProcessor) {
    return Preconditions.checkNotNull(instance.provideQuestionsAnswerUploader(userDetailsProvider, offlineRequestsProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
