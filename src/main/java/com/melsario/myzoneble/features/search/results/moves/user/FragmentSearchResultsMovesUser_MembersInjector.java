/*
 * A Dagger members injector for the single user results fragment, fed by two providers. One
 * supplies the moves data view model declared on the base class and the other the fragment's own
 * view model.
 */
package com.melsario.myzoneble.features.search.results.moves.user;

import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves_MembersInjector;
import com.melsario.myzoneble.features.search.results.moves.IMovesDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the moves view model inherited from FragmentSearchResultsMoves, then the injected viewModel
 * field of a FragmentSearchResultsMovesUser.
 */
public final class FragmentSearchResultsMovesUser_MembersInjector implements MembersInjector<FragmentSearchResultsMovesUser> {
  private final Provider<IMovesDataViewModel> movesDataViewModelProvider;

  private final Provider<ISearchResultsMovesUserViewModel> viewModelProvider;

  public FragmentSearchResultsMovesUser_MembersInjector(Provider<IMovesDataViewModel> movesDataViewModelProvider,
      Provider<ISearchResultsMovesUserViewModel> viewModelProvider) {
    this.movesDataViewModelProvider = movesDataViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSearchResultsMovesUser> create(Provider<IMovesDataViewModel> movesDataViewModelProvider,
      Provider<ISearchResultsMovesUserViewModel> viewModelProvider) {
    return new FragmentSearchResultsMovesUser_MembersInjector(movesDataViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSearchResultsMovesUser instance) {
    // The base class field comes first, through the shared static setter.
    // FragmentSearchResultsMoves hands this value to its adapter in onCreateView.
    FragmentSearchResultsMoves_MembersInjector.injectMovesDataViewModel(instance, movesDataViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSearchResultsMovesUser instance,
      ISearchResultsMovesUserViewModel viewModel) {
    // Writes the lateinit field directly; reading it before this runs throws
    // UninitializedPropertyAccessException.
    instance.viewModel = viewModel;
  }
}
