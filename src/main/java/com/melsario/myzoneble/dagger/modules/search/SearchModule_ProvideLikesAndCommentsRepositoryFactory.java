/*
 * Supplies ILikesAndCommentsRepository values built by
 * SearchModule.provideLikesAndCommentsRepository from user details, a DateTimeProvider, a
 * MainFeedUniqueUserDatabase and a MainFeedRetrofitServiceImpl. Each of the four comes from its
 * own Provider; provideInstance resolves them, and the proxy method calls the module and rejects a
 * null result. get() is the injection entry point, while create and the two static methods give
 * the same result without a factory instance.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ILikesAndCommentsRepository from SearchModule.provideLikesAndCommentsRepository; each
 * get() asks the providers again and keeps nothing.
 */
public final class SearchModule_ProvideLikesAndCommentsRepositoryFactory
    implements Factory<ILikesAndCommentsRepository> {
  private final SearchModule module;

  /**
   * Supplies user details, resolved first on each call.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Supplies the DateTimeProvider passed as the second module argument.
   */
  private final Provider<DateTimeProvider> dateTimeProviderProvider;

  /**
   * Supplies the database handed to the module; this class neither opens nor closes it.
   */
  private final Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider;

  /**
   * Supplies the concrete MainFeedRetrofitServiceImpl, not an interface, as the last module
   * argument.
   */
  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  public SearchModule_ProvideLikesAndCommentsRepositoryFactory(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
    this.mainFeedUniqueUserDatabaseProvider = mainFeedUniqueUserDatabaseProvider;
    this.mainFeedRetrofitServiceProvider = mainFeedRetrofitServiceProvider;
  }

  @Override
  public ILikesAndCommentsRepository get() {
    return provideInstance(module, userDetailsProviderProvider, dateTimeProviderProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider);
  }

  public static ILikesAndCommentsRepository provideInstance(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider) {
    // Resolves user details, date-time provider, database and service in that order, once each,
    // before the module method runs; an exception from any provider stops the remaining ones.
    return proxyProvideLikesAndCommentsRepository(module, userDetailsProviderProvider.get(), dateTimeProviderProvider.get(), mainFeedUniqueUserDatabaseProvider.get(), mainFeedRetrofitServiceProvider.get());
  }

  public static SearchModule_ProvideLikesAndCommentsRepositoryFactory create(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider) {
    // Keeps the providers unresolved; the first get() is where any of them is first asked.
    return new SearchModule_ProvideLikesAndCommentsRepositoryFactory(module, userDetailsProviderProvider, dateTimeProviderProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider);
  }

  public static ILikesAndCommentsRepository proxyProvideLikesAndCommentsRepository(SearchModule instance,
      IUserDetailsProvider userDetailsProvider,
      DateTimeProvider dateTimeProvider,
      MainFeedUniqueUserDatabase mainFeedUniqueUserDatabase,
      MainFeedRetrofitServiceImpl mainFeedRetrofitService) {
    // A null return from the module method ends in NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideLikesAndCommentsRepository(userDetailsProvider, dateTimeProvider, mainFeedUniqueUserDatabase, mainFeedRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
