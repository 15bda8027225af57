/*
 * Supplies an IQuestionsRepository by passing a user-details provider, a home provider, a
 * questions cache and a QuestionsRetrofitService to MainFeedModule.provideQuestionsRepository.
 * get() hands the module and the four stored providers to the static provideInstance, which
 * resolves each of them and calls the static proxy. The proxy invokes the module and turns a null
 * return into a NullPointerException. The factory caches nothing, so each get() resolves all four
 * providers and goes through the module again.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService;
import com.melsario.myzoneble.features.questions.repository.IQuestionsCache;
import com.melsario.myzoneble.features.questions.repository.IQuestionsRepository;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideQuestionsRepositoryFactory implements Factory<IQuestionsRepository> {
  private final MainFeedModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<IHomeProvider> homeProvider;

  /**
   * Stored unresolved; the cache is looked up only inside provideInstance, each time get() is
   * called.
   */
  private final Provider<IQuestionsCache> questionsCacheProvider;

  private final Provider<QuestionsRetrofitService> questionsRetrofitServiceProvider;

  public MainFeedModule_ProvideQuestionsRepositoryFactory(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider, Provider<IHomeProvider> homeProvider,
      Provider<IQuestionsCache> questionsCacheProvider,
      Provider<QuestionsRetrofitService> questionsRetrofitServiceProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.homeProvider = homeProvider;
    this.questionsCacheProvider = questionsCacheProvider;
    this.questionsRetrofitServiceProvider = questionsRetrofitServiceProvider;
  }

  @Override
  public IQuestionsRepository get() {
    return provideInstance(module, userDetailsProvider, homeProvider, questionsCacheProvider, questionsRetrofitServiceProvider);
  }

  public static IQuestionsRepository provideInstance(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider, Provider<IHomeProvider> homeProvider,
      Provider<IQuestionsCache> questionsCacheProvider,
      Provider<QuestionsRetrofitService> questionsRetrofitServiceProvider) {
    // Providers are resolved left to right: user details, home, questions cache, then the Retrofit
    // service; if one throws, the later ones are not resolved and the module method is not called.
    return proxyProvideQuestionsRepository(module, userDetailsProvider.get(), homeProvider.get(), questionsCacheProvider.get(), questionsRetrofitServiceProvider.get());
  }

  public static MainFeedModule_ProvideQuestionsRepositoryFactory create(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider, Provider<IHomeProvider> homeProvider,
      Provider<IQuestionsCache> questionsCacheProvider,
      Provider<QuestionsRetrofitService> questionsRetrofitServiceProvider) {
    return new MainFeedModule_ProvideQuestionsRepositoryFactory(module, userDetailsProvider, homeProvider, questionsCacheProvider, questionsRetrofitServiceProvider);
  }

  /**
   * Callable directly with already-resolved instances, bypassing the Provider fields; argument
   * order must match provideQuestionsRepository.
   */
  public static IQuestionsRepository proxyProvideQuestionsRepository(MainFeedModule instance,
      IUserDetailsProvider userDetailsProvider, IHomeProvider homeProvider,
      IQuestionsCache questionsCache, QuestionsRetrofitService questionsRetrofitService) {
    return Preconditions.checkNotNull(instance.provideQuestionsRepository(userDetailsProvider, homeProvider, questionsCache, questionsRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
