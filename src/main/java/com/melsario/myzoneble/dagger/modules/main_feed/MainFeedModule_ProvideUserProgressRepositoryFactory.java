/*
 * Supplies an IUserProgressRepository built by MainFeedModule.provideUserProgressRepository from a
 * user-details provider, a MainFeedRetrofitServiceImpl, an IUserProgressCache and a
 * DateTimeProvider. get() forwards the module and the four stored providers to the static
 * provideInstance, which resolves them and passes the results to the static proxy. The proxy calls
 * the module and throws a NullPointerException on a null return. Because nothing is stored, each
 * get() resolves the four providers again and calls the module method again.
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

public final class MainFeedModule_ProvideUserProgressRepositoryFactory implements Factory<IUserProgressRepository> {
  private final MainFeedModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  /**
   * Typed on the concrete MainFeedRetrofitServiceImpl rather than an interface, so the graph must
   * bind that class itself.
   */
  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  private final Provider<IUserProgressCache> userProgressCacheProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public MainFeedModule_ProvideUserProgressRepositoryFactory(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<IUserProgressCache> userProgressCacheProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.mainFeedRetrofitServiceProvider = mainFeedRetrofitServiceProvider;
    this.userProgressCacheProvider = userProgressCacheProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public IUserProgressRepository get() {
    return provideInstance(module, userDetailsProvider, mainFeedRetrofitServiceProvider, userProgressCacheProvider, dateTimeProvider);
  }

  public static IUserProgressRepository provideInstance(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<IUserProgressCache> userProgressCacheProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    // Resolution follows argument order: user details, Retrofit service, progress cache, date-time
    // provider; an exception from any of them stops the call before the module method runs.
    return proxyProvideUserProgressRepository(module, userDetailsProvider.get(), mainFeedRetrofitServiceProvider.get(), userProgressCacheProvider.get(), dateTimeProvider.get());
  }

  public static MainFeedModule_ProvideUserProgressRepositoryFactory create(MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<IUserProgressCache> userProgressCacheProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new MainFeedModule_ProvideUserProgressRepositoryFactory(module, userDetailsProvider, mainFeedRetrofitServiceProvider, userProgressCacheProvider, dateTimeProvider);
  }

  /**
   * Static entry that takes resolved instances directly, letting a caller build the repository
   * without the Provider fields; the argument order mirrors provideUserProgressRepository.
   */
  public static IUserProgressRepository proxyProvideUserProgressRepository(MainFeedModule instance,
      IUserDetailsProvider userDetailsProvider,
      MainFeedRetrofitServiceImpl mainFeedRetrofitServiceImpl,
      IUserProgressCache userProgressCache, DateTimeProvider dateTimeProvider) {
    return Preconditions.checkNotNull(instance.provideUserProgressRepository(userDetailsProvider, mainFeedRetrofitServiceImpl, userProgressCache, dateTimeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
