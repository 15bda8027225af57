/*
 * Assembles a MainFeedRepository from eight dependencies: user details, date-time, the unique-user
 * database, the Retrofit service implementation, schedulers, a data uploader, a new-connections
 * provider and a status cache. get() passes the stored providers to provideInstance, which
 * resolves each one and calls proxyProvideMainFeedRepository, which in turn calls the module
 * method and refuses a null result. Fields are set once in the constructor and never changed, so
 * one factory can serve any number of get() calls. The static methods let a caller that already
 * holds providers, or already holds resolved objects, skip building a factory.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.cache.IStatusCache;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.main_feed.repository.DataUploader;
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider;
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MainFeedRepository from MainFeedRepositoryModule.provideMainFeedRepository; each get()
 * asks the providers again and keeps nothing.
 */
public final class MainFeedRepositoryModule_ProvideMainFeedRepositoryFactory
    implements Factory<MainFeedRepository> {
  /**
   * Owner of provideMainFeedRepository; the module, not this factory, constructs the repository,
   * so whether repositories are shared between calls depends on what the module does.
   */
  private final MainFeedRepositoryModule module;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  private final Provider<DateTimeProvider> dateTimeProviderProvider;

  private final Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider;

  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProviderProvider;

  private final Provider<DataUploader> dataUploaderProvider;

  private final Provider<INewConnectionsProvider> newConnectionsProviderProvider;

  private final Provider<IStatusCache> statusCacheProvider;

  /**
   * Stores the module and eight providers as given, with no null checks; a null provider surfaces
   * only as a NullPointerException inside provideInstance.
   */
  public MainFeedRepositoryModule_ProvideMainFeedRepositoryFactory(MainFeedRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProviderProvider,
      Provider<IStatusCache> statusCacheProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
    this.mainFeedUniqueUserDatabaseProvider = mainFeedUniqueUserDatabaseProvider;
    this.mainFeedRetrofitServiceProvider = mainFeedRetrofitServiceProvider;
    this.rxSchedulerProviderProvider = rxSchedulerProviderProvider;
    this.dataUploaderProvider = dataUploaderProvider;
    this.newConnectionsProviderProvider = newConnectionsProviderProvider;
    this.statusCacheProvider = statusCacheProvider;
  }

  @Override
  public MainFeedRepository get() {
    return provideInstance(module, userDetailsProviderProvider, dateTimeProviderProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider, rxSchedulerProviderProvider, dataUploaderProvider, newConnectionsProviderProvider, statusCacheProvider);
  }

  public static MainFeedRepository provideInstance(MainFeedRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProviderProvider,
      Provider<IStatusCache> statusCacheProvider) {
    // Arguments resolve left to right, user details first and status cache last. A provider that
    // throws stops the chain there, so later providers are not asked and the module method never
    // runs; a provider that returns null is passed to the module unchanged, since only the
    // module's result is checked.
    return proxyProvideMainFeedRepository(module, userDetailsProviderProvider.get(), dateTimeProviderProvider.get(), mainFeedUniqueUserDatabaseProvider.get(), mainFeedRetrofitServiceProvider.get(), rxSchedulerProviderProvider.get(), dataUploaderProvider.get(), newConnectionsProviderProvider.get(), statusCacheProvider.get());
  }

  /**
   * Same result as calling the constructor with these arguments in this order.
   */
  public static MainFeedRepositoryModule_ProvideMainFeedRepositoryFactory create(MainFeedRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<DateTimeProvider> dateTimeProviderProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProviderProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProviderProvider,
      Provider<IStatusCache> statusCacheProvider) {
    return new MainFeedRepositoryModule_ProvideMainFeedRepositoryFactory(module, userDetailsProviderProvider, dateTimeProviderProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider, rxSchedulerProviderProvider, dataUploaderProvider, newConnectionsProviderProvider, statusCacheProvider);
  }

  /**
   * Takes already resolved objects, so a caller holding plain instances can build a repository
   * without wrapping them in providers; the parameter order matches the module method's.
   */
  public static MainFeedRepository proxyProvideMainFeedRepository(MainFeedRepositoryModule instance,
      IUserDetailsProvider userDetailsProvider,
      DateTimeProvider dateTimeProvider,
      MainFeedUniqueUserDatabase mainFeedUniqueUserDatabase,
      MainFeedRetrofitServiceImpl mainFeedRetrofitService,
      RxSchedulerProvider rxSchedulerProvider,
      DataUploader dataUploader,
      INewConnectionsProvider newConnectionsProvider,
      IStatusCache statusCache) {
    // checkNotNull passes a non-null repository straight back and throws NullPointerException with
    // this message for a null one, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideMainFeedRepository(userDetailsProvider, dateTimeProvider, mainFeedUniqueUserDatabase, mainFeedRetrofitService, rxSchedulerProvider, dataUploader, newConnectionsProvider, statusCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
