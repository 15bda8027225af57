/*
 * Supplies ILikesAndCommentsInteractor values by resolving four dependencies (a likes-and-comments
 * repository, a move-details-changed uploader, user details and schedulers) and passing them to
 * SearchModule.provideLikesAndCommentsInteractor. The instance path is get() to provideInstance to
 * proxyProvideLikesAndCommentsInteractor, and the two static methods let callers build a value
 * without holding a factory. The module's result is null-checked before it leaves the class.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.IMoveDetailsChangedUploader;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.features.search.results.moves.ILikesAndCommentsInteractor;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ILikesAndCommentsInteractor from SearchModule.provideLikesAndCommentsInteractor; each
 * get() asks the providers again and keeps nothing.
 */
public final class SearchModule_ProvideLikesAndCommentsInteractorFactory
    implements Factory<ILikesAndCommentsInteractor> {
  private final SearchModule module;

  /**
   * Supplies the repository, the first module argument and the first provider resolved on each
   * call.
   */
  private final Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider;

  /**
   * Supplies the uploader; its type is the one
   * SearchModule_ProvideMoveDetailsChangedRepositoryFactory produces.
   */
  private final Provider<IMoveDetailsChangedUploader> moveDetailsChangedUploaderProvider;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Supplies the RxSchedulerProvider, passed last as the module's scheduler argument.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public SearchModule_ProvideLikesAndCommentsInteractorFactory(SearchModule module,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<IMoveDetailsChangedUploader> moveDetailsChangedUploaderProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.likesAndCommentsRepositoryProvider = likesAndCommentsRepositoryProvider;
    this.moveDetailsChangedUploaderProvider = moveDetailsChangedUploaderProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ILikesAndCommentsInteractor get() {
    // Hands the stored module and all four providers over unchanged; no dependency is resolved
    // here.
    return provideInstance(module, likesAndCommentsRepositoryProvider, moveDetailsChangedUploaderProvider, userDetailsProviderProvider, schedulerProvider);
  }

  public static ILikesAndCommentsInteractor provideInstance(SearchModule module,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<IMoveDetailsChangedUploader> moveDetailsChangedUploaderProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Left-to-right evaluation fixes the order: repository, uploader, user details, then
    // scheduler, each resolved exactly once per call; if any provider throws, the later ones are
    // not asked and the module method is not reached.
    return proxyProvideLikesAndCommentsInteractor(module, likesAndCommentsRepositoryProvider.get(), moveDetailsChangedUploaderProvider.get(), userDetailsProviderProvider.get(), schedulerProvider.get());
  }

  public static SearchModule_ProvideLikesAndCommentsInteractorFactory create(SearchModule module,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<IMoveDetailsChangedUploader> moveDetailsChangedUploaderProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Only stores its arguments; nothing is resolved until get().
    return new SearchModule_ProvideLikesAndCommentsInteractorFactory(module, likesAndCommentsRepositoryProvider, moveDetailsChangedUploaderProvider, userDetailsProviderProvider, schedulerProvider);
  }

  public static ILikesAndCommentsInteractor proxyProvideLikesAndCommentsInteractor(SearchModule instance,
      ILikesAndCommentsRepository likesAndCommentsRepository,
      IMoveDetailsChangedUploader moveDetailsChangedUploader,
      IUserDetailsProvider userDetailsProvider,
      RxSchedulerProvider scheduler) {
    // Preconditions.checkNotNull turns a null from the module into NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.provideLikesAndCommentsInteractor(likesAndCommentsRepository, moveDetailsChangedUploader, userDetailsProvider, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
