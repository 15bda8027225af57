/*
 * A Dagger members injector that fills both the field declared on the base search results fragment
 * and the filter fragment's own field, each from a separate provider given to the constructor or
 * create. It reuses the base injector's static method, so the inherited field is set the same way
 * as for the other subclasses.
 */
package com.melsario.myzoneble.features.search.results.moves.filter;

import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves_MembersInjector;
import com.melsario.myzoneble.features.search.results.moves.IMovesDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the moves view model inherited from FragmentSearchResultsMoves, then the injected viewModel
 * field of a FragmentSearchResultsMovesFilter.
 */
public final class FragmentSearchResultsMovesFilter_MembersInjector implements MembersInjector<FragmentSearchResultsMovesFilter> {
  private final Provider<IMovesDataViewModel> movesDataViewModelProvider;

  private final Provider<ISearchResultsMovesFilterViewModel> viewModelProvider;

  public FragmentSearchResultsMovesFilter_MembersInjector(Provider<IMovesDataViewModel> movesDataViewModelProvider,
      Provider<ISearchResultsMovesFilterViewModel> viewModelProvider) {
    this.movesDataViewModelProvider = movesDataViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSearchResultsMovesFilter> create(Provider<IMovesDataViewModel> movesDataViewModelProvider,
      Provider<ISearchResultsMovesFilterViewModel> viewModelProvider) {
    return new FragmentSearchResultsMovesFilter_MembersInjector(movesDataViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSearchResultsMovesFilter instance) {
    // The base class field is set first, in the order Dagger injects supertype members. Neither
    // field is read here, so the order matters only to code that runs during a provider's get.
    FragmentSearchResultsMoves_MembersInjector.injectMovesDataViewModel(instance, movesDataViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSearchResultsMovesFilter instance,
      ISearchResultsMovesFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
