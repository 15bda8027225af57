/*
 * Builds an IUserProgressRepository from user details, the main-feed Retrofit service
 * implementation, a user-progress cache and a date-time provider through
 * MainFeedRepositoryModule.provideUserProgressRepository. get() hands the stored providers to
 * provideInstance, which resolves them and calls the proxy method; the proxy calls the module and
 * rejects a null result. The module and four providers are final and set only in the constructor,
 * and nothing is stored between calls.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.cache.progress.IUserProgressCache;
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IUserProgressRepository from MainFeedRepositoryModule.provideUserProgressRepository;
 * each get() asks the providers again and keeps nothing.
 */
public final class MainFeedRepositoryModule_ProvideUserProgressRepositoryFactory
    implements Factory<IUserProgressRepository> {
  private final MainFeedRepositoryModule module;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  /**
   * Resolved once per get(), so the cache given to each new repository is whatever this provider
   * returns at that moment.
   */
  private final Provider<IUserProgressCache> userProgressCacheProvider;

  private final Provider<DateTimeProvider> dateTimeProviderProvider;

  public MainFeedRepositoryModule_ProvideUserProgressRepositoryFactory(MainFeedRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<IUserProgressCache> userProgressCacheProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.mainFeedRetrofitServiceProvider = mainFeedRetrofitServiceProvider;
    this.userProgressCacheProvider = userProgressCacheProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
  }

  @Override
  public IUserProgressRepository get() {
    return provideInstance(module, userDetailsProviderProvider, mainFeedRetrofitServiceProvider, userProgressCacheProvider, dateTimeProviderProvider);
  }

  public static IUserProgressRepository provideInstance(MainFeedRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<IUserProgressCache> userProgressCacheProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider) {
    // Left-to-right evaluation fetches user details, then the service, then the cache, then the
    // date-time provider; a throw from any of them skips the rest and the module call.
    return proxyProvideUserProgressRepository(module, userDetailsProviderProvider.get(), mainFeedRetrofitServiceProvider.get(), userProgressCacheProvider.get(), dateTimeProviderProvider.get());
  }

  public static MainFeedRepositoryModule_ProvideUserProgressRepositoryFactory create(MainFeedRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<IUserProgressCache> userProgressCacheProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider) {
    return new MainFeedRepositoryModule_ProvideUserProgressRepositoryFactory(module, userDetailsProviderProvider, mainFeedRetrofitServiceProvider, userProgressCacheProvider, dateTimeProviderProvider);
  }

  public static IUserProgressRepository proxyProvideUserProgressRepository(MainFeedRepositoryModule instance,
      IUserDetailsProvider userDetailsProvider,
      MainFeedRetrofitServiceImpl mainFeedRetrofitService,
      IUserProgressCache userProgressCache,
      DateTimeProvider dateTimeProvider) {
    // Only the module's return value is null-checked: a null result throws NullPointerException
    // with this message, while null arguments reach the module unchecked.
    return Preconditions.checkNotNull(instance.provideUserProgressRepository(userDetailsProvider, mainFeedRetrofitService, userProgressCache, dateTimeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
