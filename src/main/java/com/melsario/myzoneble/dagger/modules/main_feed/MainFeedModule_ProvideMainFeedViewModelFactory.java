/*
 * Builds the main feed view model, typed as IMainFeedViewModel2, from thirteen dependencies
 * resolved through injected Providers and passed to MainFeedModule.provideMainFeedViewModel. get()
 * forwards the stored module and Providers to provideInstance, which takes one value from each
 * Provider and passes them to proxyProvideMainFeedViewModel. There the module builds the object
 * and a null result is rejected. The inputs include a MainFeedRepository, the type the repository
 * factory in this package supplies, and a BehaviorSubject of SharedItem. Nothing built is retained
 * here, so each get() asks the module for a view model again.
 */
package com.melsario.myzoneble.dagger.modules.main_feed;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.main_feed.PermissionsProvider;
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository;
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository;
import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * Keeps no cache, so if callers need one view model instance reused across injections, that reuse
 * must come from a wrapper around this factory or from the module method itself.
 */
public final class MainFeedModule_ProvideMainFeedViewModelFactory implements Factory<IMainFeedViewModel2> {
  /**
   * The module whose provideMainFeedViewModel builds every view model this factory returns; any
   * state it keeps is shared across them.
   */
  private final MainFeedModule module;

  /**
   * Every Provider field is read only inside the get() path and never in the constructor, so
   * creating the factory does not build any dependency.
   */
  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<IMoveChartRepository> moveChartRepositoryProvider;

  private final Provider<MoveDetailsChangedUploader> moveDetailsChangedUploaderProvider;

  /**
   * If this Provider is backed by the repository factory, each get() here also rebuilds the
   * repository and queries its eight Providers, unless that binding reuses one instance.
   */
  private final Provider<MainFeedRepository> mainFeedRepositoryProvider;

  private final Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider;

  private final Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider;

  private final Provider<PermissionsProvider> permissionsProvider;

  private final Provider<RxSchedulerProvider> rxSchedulerProvider;

  private final Provider<TagInteractor> tagsInteractorProvider;

  private final Provider<IUserProgressRepository> userProgressRepositoryProvider;

  /**
   * The Provider hands out a BehaviorSubject, which replays its latest SharedItem to new
   * subscribers; whether every view model gets the same subject depends on how this Provider is
   * bound.
   */
  private final Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider;

  private final Provider<IHomeProvider> homeProvider;

  public MainFeedModule_ProvideMainFeedViewModelFactory(
      MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<MoveDetailsChangedUploader> moveDetailsChangedUploaderProvider,
      Provider<MainFeedRepository> mainFeedRepositoryProvider,
      Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<TagInteractor> tagsInteractorProvider,
      Provider<IUserProgressRepository> userProgressRepositoryProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider,
      Provider<IHomeProvider> homeProvider) {
    // Stores all fourteen references unchecked; a null Provider or module shows up only on the
    // first get().
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.moveChartRepositoryProvider = moveChartRepositoryProvider;
    this.moveDetailsChangedUploaderProvider = moveDetailsChangedUploaderProvider;
    this.mainFeedRepositoryProvider = mainFeedRepositoryProvider;
    this.moveSummaryRepositoryProvider = moveSummaryRepositoryProvider;
    this.likesAndCommentsRepositoryProvider = likesAndCommentsRepositoryProvider;
    this.permissionsProvider = permissionsProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
    this.tagsInteractorProvider = tagsInteractorProvider;
    this.userProgressRepositoryProvider = userProgressRepositoryProvider;
    this.sharedItemObservableProvider = sharedItemObservableProvider;
    this.homeProvider = homeProvider;
  }

  @Override
  public IMainFeedViewModel2 get() {
    // Each argument is a Provider of a different type, and Java generics are invariant, so
    // reordering these arguments fails to compile rather than miswiring a dependency.
    return provideInstance(
        module,
        userDetailsProvider,
        dateTimeProvider,
        moveChartRepositoryProvider,
        moveDetailsChangedUploaderProvider,
        mainFeedRepositoryProvider,
        moveSummaryRepositoryProvider,
        likesAndCommentsRepositoryProvider,
        permissionsProvider,
        rxSchedulerProvider,
        tagsInteractorProvider,
        userProgressRepositoryProvider,
        sharedItemObservableProvider,
        homeProvider);
  }

  public static IMainFeedViewModel2 provideInstance(
      MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<MoveDetailsChangedUploader> moveDetailsChangedUploaderProvider,
      Provider<MainFeedRepository> mainFeedRepositoryProvider,
      Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<TagInteractor> tagsInteractorProvider,
      Provider<IUserProgressRepository> userProgressRepositoryProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider,
      Provider<IHomeProvider> homeProvider) {
    // Each of the thirteen Providers is queried once, left to right; for example, two get() calls
    // on this factory make 26 Provider.get() calls, and an exception from any Provider stops the
    // rest and leaves no view model.
    return proxyProvideMainFeedViewModel(
        module,
        userDetailsProvider.get(),
        dateTimeProvider.get(),
        moveChartRepositoryProvider.get(),
        moveDetailsChangedUploaderProvider.get(),
        mainFeedRepositoryProvider.get(),
        moveSummaryRepositoryProvider.get(),
        likesAndCommentsRepositoryProvider.get(),
        permissionsProvider.get(),
        rxSchedulerProvider.get(),
        tagsInteractorProvider.get(),
        userProgressRepositoryProvider.get(),
        sharedItemObservableProvider.get(),
        homeProvider.get());
  }

  public static MainFeedModule_ProvideMainFeedViewModelFactory create(
      MainFeedModule module,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<MoveDetailsChangedUploader> moveDetailsChangedUploaderProvider,
      Provider<MainFeedRepository> mainFeedRepositoryProvider,
      Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider,
      Provider<ILikesAndCommentsRepository> likesAndCommentsRepositoryProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<RxSchedulerProvider> rxSchedulerProvider,
      Provider<TagInteractor> tagsInteractorProvider,
      Provider<IUserProgressRepository> userProgressRepositoryProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObservableProvider,
      Provider<IHomeProvider> homeProvider) {
    // Static counterpart of the constructor, taking the module and the thirteen Providers in the
    // same order.
    return new MainFeedModule_ProvideMainFeedViewModelFactory(
        module,
        userDetailsProvider,
        dateTimeProvider,
        moveChartRepositoryProvider,
        moveDetailsChangedUploaderProvider,
        mainFeedRepositoryProvider,
        moveSummaryRepositoryProvider,
        likesAndCommentsRepositoryProvider,
        permissionsProvider,
        rxSchedulerProvider,
        tagsInteractorProvider,
        userProgressRepositoryProvider,
        sharedItemObservableProvider,
        homeProvider);
  }

  /** Proxies {@link MainFeedModule#provideMainFeedViewModel(IUserDetailsProvider, DateTimeProvider, IMoveChartRepository, MoveDetailsChangedUploader, MainFeedRepository, IMoveSummaryRepository, ILikesAndCommentsRepository, PermissionsProvider, RxSchedulerProvider, TagInteractor, IUserProgressRepository, BehaviorSubject, IHomeProvider)}. */
  public static IMainFeedViewModel2 proxyProvideMainFeedViewModel(
      MainFeedModule instance,
      IUserDetailsProvider userDetailsProvider,
      DateTimeProvider dateTimeProvider,
      IMoveChartRepository moveChartRepository,
      MoveDetailsChangedUploader moveDetailsChangedUploader,
      MainFeedRepository mainFeedRepository,
      IMoveSummaryRepository moveSummaryRepository,
      ILikesAndCommentsRepository likesAndCommentsRepository,
      PermissionsProvider permissionsProvider,
      RxSchedulerProvider rxSchedulerProvider,
      TagInteractor tagsInteractor,
      IUserProgressRepository userProgressRepository,
      BehaviorSubject<SharedItem> sharedItemSubject,
      IHomeProvider homeProvider) {
    // The module's result is returned as is when non-null; a null result raises a
    // NullPointerException with this message, so injected code never receives a null view model.
    return Preconditions.checkNotNull(
        instance.provideMainFeedViewModel(
            userDetailsProvider,
            dateTimeProvider,
            moveChartRepository,
            moveDetailsChangedUploader,
            mainFeedRepository,
            moveSummaryRepository,
            likesAndCommentsRepository,
            permissionsProvider,
            rxSchedulerProvider,
            tagsInteractor,
            userProgressRepository,
            sharedItemSubject,
            homeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
