/*
 * Supplies ISearchResultsMovesFilterViewModel values from
 * SearchModule.provideSearchResultsMovesFilterViewModel, passing it a filter presentation and an
 * RxSchedulerProvider taken from two providers. get() delegates to provideInstance, which resolves
 * both and calls the null-checking proxy.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.search.results.moves.filter.ISearchResultsMovesFilterPresentation;
import com.melsario.myzoneble.features.search.results.moves.filter.ISearchResultsMovesFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchResultsMovesFilterViewModel from
 * SearchModule.provideSearchResultsMovesFilterViewModel; each get() asks the providers again and
 * keeps nothing.
 */
public final class SearchModule_ProvideSearchResultsMovesFilterViewModelFactory
    implements Factory<ISearchResultsMovesFilterViewModel> {
  /**
   * Module that builds each view model; fixed at construction.
   */
  private final SearchModule module;

  /**
   * Supplies the presentation; its type is the one
   * SearchModule_ProvideSearchResultsFilterPresentationFactory produces.
   */
  private final Provider<ISearchResultsMovesFilterPresentation> presentationProvider;

  /**
   * Supplies the RxSchedulerProvider used as the module's scheduler argument.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public SearchModule_ProvideSearchResultsMovesFilterViewModelFactory(SearchModule module,
      Provider<ISearchResultsMovesFilterPresentation> presentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.presentationProvider = presentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISearchResultsMovesFilterViewModel get() {
    return provideInstance(module, presentationProvider, schedulerProvider);
  }

  public static ISearchResultsMovesFilterViewModel provideInstance(SearchModule module,
      Provider<ISearchResultsMovesFilterPresentation> presentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The presentation is resolved before the scheduler, each once per call; if either provider
    // throws, the module method is never called.
    return proxyProvideSearchResultsMovesFilterViewModel(module, presentationProvider.get(), schedulerProvider.get());
  }

  public static SearchModule_ProvideSearchResultsMovesFilterViewModelFactory create(SearchModule module,
      Provider<ISearchResultsMovesFilterPresentation> presentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Only stores the module and providers; nothing is resolved here.
    return new SearchModule_ProvideSearchResultsMovesFilterViewModelFactory(module, presentationProvider, schedulerProvider);
  }

  public static ISearchResultsMovesFilterViewModel proxyProvideSearchResultsMovesFilterViewModel(SearchModule instance,
      ISearchResultsMovesFilterPresentation presentation,
      RxSchedulerProvider scheduler) {
    // A null view model from the module makes Preconditions.checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSearchResultsMovesFilterViewModel(presentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
