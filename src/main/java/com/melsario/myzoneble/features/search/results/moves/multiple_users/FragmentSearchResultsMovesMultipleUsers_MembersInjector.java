/*
 * A Dagger members injector for the multiple users results fragment. It holds one provider for the
 * base class's moves data view model and one for the fragment's own view model. Its constructor
 * and create take them in that order.
 */
package com.melsario.myzoneble.features.search.results.moves.multiple_users;

import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves_MembersInjector;
import com.melsario.myzoneble.features.search.results.moves.IMovesDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the moves view model inherited from FragmentSearchResultsMoves, then the injected viewModel
 * field of a FragmentSearchResultsMovesMultipleUsers.
 */
public final class FragmentSearchResultsMovesMultipleUsers_MembersInjector implements MembersInjector<FragmentSearchResultsMovesMultipleUsers> {
  private final Provider<IMovesDataViewModel> movesDataViewModelProvider;

  private final Provider<ISearchResultsMovesMultipleUsersViewModel> viewModelProvider;

  public FragmentSearchResultsMovesMultipleUsers_MembersInjector(Provider<IMovesDataViewModel> movesDataViewModelProvider,
      Provider<ISearchResultsMovesMultipleUsersViewModel> viewModelProvider) {
    this.movesDataViewModelProvider = movesDataViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentSearchResultsMovesMultipleUsers> create(Provider<IMovesDataViewModel> movesDataViewModelProvider,
      Provider<ISearchResultsMovesMultipleUsersViewModel> viewModelProvider) {
    return new FragmentSearchResultsMovesMultipleUsers_MembersInjector(movesDataViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSearchResultsMovesMultipleUsers instance) {
    // Delegates to the base injector's static setter instead of assigning the field itself, so the
    // inherited field is set in one place.
    FragmentSearchResultsMoves_MembersInjector.injectMovesDataViewModel(instance, movesDataViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentSearchResultsMovesMultipleUsers instance,
      ISearchResultsMovesMultipleUsersViewModel viewModel) {
    // A direct field write. This works because a Kotlin lateinit property exposes its backing
    // field with the setter's visibility.
    instance.viewModel = viewModel;
  }
}
