/*
 * Supplies the IMainFeedRepository, which MoveSummaryRepositoryModule builds from eight inputs:
 * user details, date-time, the unique-user database, the main feed Retrofit service, Rx
 * schedulers, a DataUploader, a new-connections provider and a status cache. get() passes all
 * eight stored providers to provideInstance, which resolves each and calls
 * proxyProvideMainFeedRepository. There the module builds the repository and a null is rejected.
 * The DataUploader input is the type the data re-uploader factory in this package produces. No
 * repository is kept here, so each get() goes through the module again.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.cache.IStatusCache;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.main_feed.repository.DataUploader;
import com.melsario.myzoneble.features.main_feed.repository.IMainFeedRepository;
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSummaryRepositoryModule_ProvideMainFeedRepositoryFactory
    implements Factory<IMainFeedRepository> {

  private final MoveSummaryRepositoryModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider;

  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  private final Provider<DataUploader> dataUploaderProvider;

  private final Provider<INewConnectionsProvider> newConnectionsProvider;

  private final Provider<IStatusCache> statusCacheProvider;

  /**
   * Stores the eight providers in the order the module method expects. None is resolved until
   * get(), so building the factory creates none of the dependencies.
   */
  public MoveSummaryRepositoryModule_ProvideMainFeedRepositoryFactory(
      MoveSummaryRepositoryModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProvider,
      Provider<IStatusCache> statusCacheProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.mainFeedUniqueUserDatabaseProvider = mainFeedUniqueUserDatabaseProvider;
    this.mainFeedRetrofitServiceProvider = mainFeedRetrofitServiceProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.dataUploaderProvider = dataUploaderProvider;
    this.newConnectionsProvider = newConnectionsProvider;
    this.statusCacheProvider = statusCacheProvider;
  }

  @Override
  public IMainFeedRepository get() {
    return provideInstance(module, userDetailsProvider, dateTimeProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider, rxSchedulerProvider, dataUploaderProvider, newConnectionsProvider, statusCacheProvider);
  }

  /**
   * Static form of get() that takes the providers as arguments, so the same wiring can run without
   * a factory instance.
   */
  public static IMainFeedRepository provideInstance(MoveSummaryRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProvider,
      Provider<IStatusCache> statusCacheProvider) {
    // Providers are resolved strictly in parameter order, user details first and status cache
    // last, all before the module runs. If one throws, the later providers are never called and no
    // repository is built. Adding an input means keeping this order aligned with the proxy
    // method's parameters, since the values are passed on by position.
    return proxyProvideMainFeedRepository(module, userDetailsProvider.get(), dateTimeProvider.get(), mainFeedUniqueUserDatabaseProvider.get(), mainFeedRetrofitServiceProvider.get(), rxSchedulerProvider.get(), dataUploaderProvider.get(), newConnectionsProvider.get(), statusCacheProvider.get());
  }

  public static MoveSummaryRepositoryModule_ProvideMainFeedRepositoryFactory create(
      MoveSummaryRepositoryModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProvider,
      Provider<IStatusCache> statusCacheProvider) {
    return new MoveSummaryRepositoryModule_ProvideMainFeedRepositoryFactory(module, userDetailsProvider, dateTimeProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider, rxSchedulerProvider, dataUploaderProvider, newConnectionsProvider, statusCacheProvider);
  }

  /**
   * Parameter order here matches provideMainFeedRepository, which is called with the same
   * arguments in the same order. The database parameter is the MainFeedUniqueUserDatabase resolved
   * by provideInstance.
   */
  public static IMainFeedRepository proxyProvideMainFeedRepository(
      MoveSummaryRepositoryModule instance, IUserDetailsProvider userDetailsProvider,
      DateTimeProvider dateTimeProvider, MainFeedUniqueUserDatabase database,
      MainFeedRetrofitServiceImpl mainFeedRetrofitService,
      RxSchedulerProvider rxSchedulerProvider, DataUploader dataUploader,
      INewConnectionsProvider newConnectionsProvider, IStatusCache statusCache) {
    // A null return from the module becomes a NullPointerException with this message, so callers
    // of get() never see a null repository.
    return Preconditions.checkNotNull(instance.provideMainFeedRepository(userDetailsProvider, dateTimeProvider, database, mainFeedRetrofitService, rxSchedulerProvider, dataUploader, newConnectionsProvider, statusCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
