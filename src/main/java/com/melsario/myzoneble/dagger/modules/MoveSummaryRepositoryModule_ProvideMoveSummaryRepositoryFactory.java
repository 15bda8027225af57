/*
 * Supplies the move summary repository by resolving six dependencies and passing them to the
 * module's provideMoveSummaryRepository. Those dependencies are user details, the data network,
 * the main feed repository, likes and comments, the data cache and the mapper. get forwards the
 * stored providers to the static provideInstance, which calls get on each one and passes the
 * results to proxyProvideMoveSummaryRepository. There the module builds the repository and a null
 * result is rejected. The constructor and create only store the providers, so nothing is resolved
 * until get runs.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.main_feed.repository.IMainFeedRepository;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataCache;
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataMapper;
import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataNetwork;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSummaryRepositoryModule_ProvideMoveSummaryRepositoryFactory implements Factory<IMoveSummaryRepository> {
  private final MoveSummaryRepositoryModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<MoveSummaryDataNetwork> moveSummaryDataNetworkProvider;

  private final Provider<IMainFeedRepository> mainFeedRepositoryProvider;

  private final Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider;

  private final Provider<MoveSummaryDataCache> moveSummaryDataCacheProvider;

  private final Provider<MoveSummaryDataMapper> mapperProvider;

  /**
   * Stores all seven arguments without null checks; the parameter order must match the order that
   * create and provideInstance use.
   */
  public MoveSummaryRepositoryModule_ProvideMoveSummaryRepositoryFactory(
      MoveSummaryRepositoryModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MoveSummaryDataNetwork> moveSummaryDataNetworkProvider,
      Provider<IMainFeedRepository> mainFeedRepositoryProvider,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<MoveSummaryDataCache> moveSummaryDataCacheProvider,
      Provider<MoveSummaryDataMapper> mapperProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.moveSummaryDataNetworkProvider = moveSummaryDataNetworkProvider;
    this.mainFeedRepositoryProvider = mainFeedRepositoryProvider;
    this.likesAndCommentsRepositoryProvider = likesAndCommentsRepositoryProvider;
    this.moveSummaryDataCacheProvider = moveSummaryDataCacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IMoveSummaryRepository get() {
    // This factory keeps no reference to the result, so each call resolves every provider again
    // and runs the module method again.
    return provideInstance(module, userDetailsProvider, moveSummaryDataNetworkProvider, mainFeedRepositoryProvider, likesAndCommentsRepositoryProvider, moveSummaryDataCacheProvider, mapperProvider);
  }

  public static IMoveSummaryRepository provideInstance(MoveSummaryRepositoryModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MoveSummaryDataNetwork> moveSummaryDataNetworkProvider,
      Provider<IMainFeedRepository> mainFeedRepositoryProvider,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<MoveSummaryDataCache> moveSummaryDataCacheProvider,
      Provider<MoveSummaryDataMapper> mapperProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved in this order. If
    // one of them throws, the later ones are never resolved and no repository is built.
    return proxyProvideMoveSummaryRepository(module, userDetailsProvider.get(), moveSummaryDataNetworkProvider.get(), mainFeedRepositoryProvider.get(), likesAndCommentsRepositoryProvider.get(), moveSummaryDataCacheProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry that only wraps the seven arguments in a new factory; it resolves nothing.
   */
  public static MoveSummaryRepositoryModule_ProvideMoveSummaryRepositoryFactory create(
      MoveSummaryRepositoryModule module, Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<MoveSummaryDataNetwork> moveSummaryDataNetworkProvider,
      Provider<IMainFeedRepository> mainFeedRepositoryProvider,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<MoveSummaryDataCache> moveSummaryDataCacheProvider,
      Provider<MoveSummaryDataMapper> mapperProvider) {
    return new MoveSummaryRepositoryModule_ProvideMoveSummaryRepositoryFactory(module, userDetailsProvider, moveSummaryDataNetworkProvider, mainFeedRepositoryProvider, likesAndCommentsRepositoryProvider, moveSummaryDataCacheProvider, mapperProvider);
  }

  public static IMoveSummaryRepository proxyProvideMoveSummaryRepository(
      MoveSummaryRepositoryModule instance, IUserDetailsProvider userDetailsProvider,
      MoveSummaryDataNetwork dataNetwork, IMainFeedRepository mainFeedRepository,
      ILikesAndCommentsRepository likesAndCommentsRepository, MoveSummaryDataCache dataCache,
      MoveSummaryDataMapper mapper) {
    // The network, cache and mapper arguments are passed in the order the module method declares
    // them. A null return from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMoveSummaryRepository(userDetailsProvider, dataNetwork, mainFeedRepository, likesAndCommentsRepository, dataCache, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
