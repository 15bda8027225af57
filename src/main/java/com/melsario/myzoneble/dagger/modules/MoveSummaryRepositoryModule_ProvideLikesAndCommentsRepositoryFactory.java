/*
 * Supplies an ILikesAndCommentsRepository that MoveSummaryRepositoryModule assembles from a
 * DateTimeProvider, a MainFeedUniqueUserDatabase and a MainFeedRetrofitServiceImpl. get() hands
 * the three stored providers to provideInstance, which resolves them and calls
 * proxyProvideLikesAndCommentsRepository. That method invokes the module and rejects a null
 * result. The factory keeps no repository between calls, so each get() builds through the module
 * again. The providers decide whether the database and service are shared or fresh.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.util_providers.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSummaryRepositoryModule_ProvideLikesAndCommentsRepositoryFactory
    implements Factory<ILikesAndCommentsRepository> {

  private final MoveSummaryRepositoryModule module;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider;

  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  public MoveSummaryRepositoryModule_ProvideLikesAndCommentsRepositoryFactory(
      MoveSummaryRepositoryModule module, Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider) {
    this.module = module;
    this.dateTimeProvider = dateTimeProvider;
    this.mainFeedUniqueUserDatabaseProvider = mainFeedUniqueUserDatabaseProvider;
    this.mainFeedRetrofitServiceProvider = mainFeedRetrofitServiceProvider;
  }

  @Override
  public ILikesAndCommentsRepository get() {
    return provideInstance(module, dateTimeProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider);
  }

  public static ILikesAndCommentsRepository provideInstance(MoveSummaryRepositoryModule module,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider) {
    // Arguments resolve left to right: date-time provider, then database, then Retrofit service,
    // all before the module is called. An exception in an earlier provider leaves the later ones
    // and the module untouched.
    return proxyProvideLikesAndCommentsRepository(module, dateTimeProvider.get(), mainFeedUniqueUserDatabaseProvider.get(), mainFeedRetrofitServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without resolving any of them,
   * so creating the factory builds none of the three dependencies.
   */
  public static MoveSummaryRepositoryModule_ProvideLikesAndCommentsRepositoryFactory create(
      MoveSummaryRepositoryModule module, Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider) {
    return new MoveSummaryRepositoryModule_ProvideLikesAndCommentsRepositoryFactory(module, dateTimeProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider);
  }

  public static ILikesAndCommentsRepository proxyProvideLikesAndCommentsRepository(
      MoveSummaryRepositoryModule instance, DateTimeProvider dateTimeProvider,
      MainFeedUniqueUserDatabase mainFeedUniqueUserDatabase,
      MainFeedRetrofitServiceImpl mainFeedRetrofitService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLikesAndCommentsRepository(dateTimeProvider, mainFeedUniqueUserDatabase, mainFeedRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
