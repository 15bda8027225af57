/*
 * Builds the ILikesAndCommentsRepository from three dependencies: a DateTimeProvider, a
 * MainFeedUniqueUserDatabase and a MainFeedRetrofitServiceImpl. The factory holds one Provider for
 * each, plus the MainFeedModule. On get it resolves all three and passes them to
 * provideLikesAndCommentsRepository through the static proxy, whose null check ensures the
 * repository handed out is never null. create and the public constructor take the same arguments
 * in the same order, so either can be used to build the factory.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.util_providers.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeedModule_ProvideLikesAndCommentsRepositoryFactory implements Factory<ILikesAndCommentsRepository> {
  private final MainFeedModule module;

  /**
   * A provider of the clock utility, not of the time itself; its get returns a DateTimeProvider
   * instance.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider;

  private final Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider;

  /**
   * Only stores the module and the three providers; nothing is resolved or null-checked until get
   * runs.
   */
  public MainFeedModule_ProvideLikesAndCommentsRepositoryFactory(MainFeedModule module,
      Provider<DateTimeProvider> dateTimeProvider,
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

  public static ILikesAndCommentsRepository provideInstance(MainFeedModule module,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider) {
    // Resolves the providers in order: date-time, then database, then the Retrofit service. If any
    // of their get calls throws, the module method is never reached.
    return proxyProvideLikesAndCommentsRepository(module, dateTimeProvider.get(), mainFeedUniqueUserDatabaseProvider.get(), mainFeedRetrofitServiceProvider.get());
  }

  public static MainFeedModule_ProvideLikesAndCommentsRepositoryFactory create(MainFeedModule module,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider,
      Provider<MainFeedRetrofitServiceImpl> mainFeedRetrofitServiceProvider) {
    return new MainFeedModule_ProvideLikesAndCommentsRepositoryFactory(module, dateTimeProvider, mainFeedUniqueUserDatabaseProvider, mainFeedRetrofitServiceProvider);
  }

  public static ILikesAndCommentsRepository proxyProvideLikesAndCommentsRepository(
      MainFeedModule instance, DateTimeProvider dateTimeProvider,
      MainFeedUniqueUserDatabase mainFeedUniqueUserDatabase,
      MainFeedRetrofitServiceImpl mainFeedRetrofitService) {
    // Forwards the three resolved values in the module method's parameter order and fails with a
    // NullPointerException if the repository comes back null.
    return Preconditions.checkNotNull(instance.provideLikesAndCommentsRepository(dateTimeProvider, mainFeedUniqueUserDatabase, mainFeedRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
