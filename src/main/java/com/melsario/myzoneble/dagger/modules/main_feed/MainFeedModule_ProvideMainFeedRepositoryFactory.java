/*
 * Builds a MainFeedRepository for dependency injection by resolving eight dependencies from
 * injected Providers and handing them to MainFeedModule.provideMainFeedRepository. Control runs
 * from get() to provideInstance, which pulls one value from each Provider, and then to
 * proxyProvideMainFeedRepository, which calls the module and rejects a null result. The factory
 * holds only the module and the Providers, all fixed at construction, and keeps no built
 * repository, so each get() runs the module method again. The static create, provideInstance and
 * proxy methods let callers enter the same path with a factory, with Providers, or with values
 * already resolved.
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
 * Implements Dagger's Factory, so callers use it as a javax.inject Provider of MainFeedRepository;
 * any reuse of one repository across injections must come from the module method or from a wrapper
 * around this factory.
 */
public final class MainFeedModule_ProvideMainFeedRepositoryFactory implements Factory<MainFeedRepository> {
  /**
   * The single module instance whose provideMainFeedRepository runs on every get(); any state that
   * module keeps is shared by all repositories built here.
   */
  private final MainFeedModule module;

  /**
   * Like the other Provider fields, this one is queried afresh on every get(), so what each call
   * receives depends on how that Provider is bound.
   */
  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider;

  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  private final Provider<DataUploader> dataUploaderProvider;

  private final Provider<INewConnectionsProvider> newConnectionsProvider;

  private final Provider<IStatusCache> statusCacheProvider;

  public MainFeedModule_ProvideMainFeedRepositoryFactory(
      MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProvider,
      Provider<IStatusCache> statusCacheProvider) {
    // Stores the references as given, with no null checks; a null module or Provider surfaces only
    // later, as a NullPointerException when get() runs.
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
  public MainFeedRepository get() {
    // Delegates to the static path with the stored fields, so instance callers and static callers
    // build the repository the same way.
    return provideInstance(
        module,
        userDetailsProvider,
        dateTimeProvider,
        mainFeedUniqueUserDatabaseProvider,
        mainFeedRetrofitServiceProvider,
        rxSchedulerProvider,
        dataUploaderProvider,
        newConnectionsProvider,
        statusCacheProvider);
  }

  public static MainFeedRepository provideInstance(
      MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProvider,
      Provider<IStatusCache> statusCacheProvider) {
    // Java evaluates these arguments left to right, so the Providers are queried in parameter
    // order, one get() each; if one throws, the later ones are never queried and no repository is
    // made.
    return proxyProvideMainFeedRepository(
        module,
        userDetailsProvider.get(),
        dateTimeProvider.get(),
        mainFeedUniqueUserDatabaseProvider.get(),
        mainFeedRetrofitServiceProvider.get(),
        rxSchedulerProvider.get(),
        dataUploaderProvider.get(),
        newConnectionsProvider.get(),
        statusCacheProvider.get());
  }

  public static MainFeedModule_ProvideMainFeedRepositoryFactory create(
      MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<DataUploader> dataUploaderProvider,
      Provider<INewConnectionsProvider> newConnectionsProvider,
      Provider<IStatusCache> statusCacheProvider) {
    // Equivalent to calling the constructor, offered as a static entry so a component can build
    // the factory from its own Providers.
    return new MainFeedModule_ProvideMainFeedRepositoryFactory(
        module,
        userDetailsProvider,
        dateTimeProvider,
        mainFeedUniqueUserDatabaseProvider,
        mainFeedRetrofitServiceProvider,
        rxSchedulerProvider,
        dataUploaderProvider,
        newConnectionsProvider,
        statusCacheProvider);
  }

  /** Proxies {@link MainFeedModule#provideMainFeedRepository(IUserDetailsProvider, DateTimeProvider, MainFeedUniqueUserDatabase, MainFeedRetrofitServiceImpl, RxSchedulerProvider, DataUploader, INewConnectionsProvider, IStatusCache)}. */
  public static MainFeedRepository proxyProvideMainFeedRepository(
      MainFeedModule instance,
      IUserDetailsProvider userDetailsProvider,
      DateTimeProvider dateTimeProvider,
      MainFeedUniqueUserDatabase mainFeedUniqueUserDatabase,
      MainFeedRetrofitServiceImpl mainFeedRetrofitService,
      RxSchedulerProvider rxSchedulerProvider,
      DataUploader dataUploader,
      INewConnectionsProvider newConnectionsProvider,
      IStatusCache statusCache) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of letting the null reach injected code; a non-null result is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideMainFeedRepository(
            userDetailsProvider,
            dateTimeProvider,
            mainFeedUniqueUserDatabase,
            mainFeedRetrofitService,
            rxSchedulerProvider,
            dataUploader,
            newConnectionsProvider,
            statusCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
