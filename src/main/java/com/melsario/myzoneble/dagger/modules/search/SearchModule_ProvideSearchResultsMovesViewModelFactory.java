/*
 * Assembles the moves data view model shown in search results from four inputs: a user progress
 * repository, a move chart repository, a likes-and-comments interactor and a scheduler provider.
 * get() forwards the stored module and the four providers to provideInstance, which resolves each
 * provider once per call, in that order. The resolved values go to
 * proxyProvideSearchResultsMovesViewModel, the single point that calls the module and checks for
 * null. create and the constructor do no resolving, so a provider that cannot yet supply a value
 * fails only when get() first runs.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.search.results.moves.ILikesAndCommentsInteractor;
import com.melsario.myzoneble.features.search.results.moves.IMovesDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMovesDataViewModel from SearchModule.provideSearchResultsMovesViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class SearchModule_ProvideSearchResultsMovesViewModelFactory
    implements Factory<IMovesDataViewModel> {
  /**
   * Module that actually builds the view model; it is called on every get(), and this factory
   * keeps no result between calls.
   */
  private final SearchModule module;

  private final Provider<IUserProgressRepository> userProgressRepositoryProvider;

  private final Provider<IMoveChartRepository> moveChartRepositoryProvider;

  private final Provider<ILikesAndCommentsInteractor> likesAndCommentsInteractorProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Only stores the five references; nothing is resolved or checked until get().
   */
  public SearchModule_ProvideSearchResultsMovesViewModelFactory(SearchModule module,
      Provider<IUserProgressRepository> userProgressRepositoryProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<ILikesAndCommentsInteractor> likesAndCommentsInteractorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.userProgressRepositoryProvider = userProgressRepositoryProvider;
    this.moveChartRepositoryProvider = moveChartRepositoryProvider;
    this.likesAndCommentsInteractorProvider = likesAndCommentsInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IMovesDataViewModel get() {
    // Passes the fields straight through, so what is built depends only on the module and
    // providers given at construction.
    return provideInstance(module, userProgressRepositoryProvider, moveChartRepositoryProvider, likesAndCommentsInteractorProvider, schedulerProvider);
  }

  public static IMovesDataViewModel provideInstance(SearchModule module,
      Provider<IUserProgressRepository> userProgressRepositoryProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<ILikesAndCommentsInteractor> likesAndCommentsInteractorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Left-to-right evaluation fixes the order: progress repository, chart repository,
    // likes-and-comments interactor, then scheduler. For example, two get() calls ask each of the
    // four providers twice, eight calls in all, and the module's provides method runs twice.
    return proxyProvideSearchResultsMovesViewModel(module, userProgressRepositoryProvider.get(), moveChartRepositoryProvider.get(), likesAndCommentsInteractorProvider.get(), schedulerProvider.get());
  }

  public static SearchModule_ProvideSearchResultsMovesViewModelFactory create(SearchModule module,
      Provider<IUserProgressRepository> userProgressRepositoryProvider,
      Provider<IMoveChartRepository> moveChartRepositoryProvider,
      Provider<ILikesAndCommentsInteractor> likesAndCommentsInteractorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Equivalent to the public constructor; both leave every provider unresolved.
    return new SearchModule_ProvideSearchResultsMovesViewModelFactory(module, userProgressRepositoryProvider, moveChartRepositoryProvider, likesAndCommentsInteractorProvider, schedulerProvider);
  }

  public static IMovesDataViewModel proxyProvideSearchResultsMovesViewModel(SearchModule instance,
      IUserProgressRepository userProgressRepository,
      IMoveChartRepository moveChartRepository,
      ILikesAndCommentsInteractor likesAndCommentsInteractor,
      RxSchedulerProvider scheduler) {
    // Turns a null from the module into a NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideSearchResultsMovesViewModel(userProgressRepository, moveChartRepository, likesAndCommentsInteractor, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
