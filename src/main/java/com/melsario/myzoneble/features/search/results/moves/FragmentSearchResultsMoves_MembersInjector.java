/*
 * A Dagger injector for the search results base fragment. The subclass injectors also call its
 * static injectMovesDataViewModel, so the inherited field is set in one place.
 */
package com.melsario.myzoneble.features.search.results.moves;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected movesDataViewModel field of a FragmentSearchResultsMoves from its provider on
 * each injection.
 */
public final class FragmentSearchResultsMoves_MembersInjector implements MembersInjector<FragmentSearchResultsMoves> {
  private final Provider<IMovesDataViewModel> movesDataViewModelProvider;

  public FragmentSearchResultsMoves_MembersInjector(Provider<IMovesDataViewModel> movesDataViewModelProvider) {
    this.movesDataViewModelProvider = movesDataViewModelProvider;
  }

  public static MembersInjector<FragmentSearchResultsMoves> create(Provider<IMovesDataViewModel> movesDataViewModelProvider) {
    return new FragmentSearchResultsMoves_MembersInjector(movesDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSearchResultsMoves instance) {
    // The provider is read on every injectMembers call, so each fragment gets whatever the binding
    // supplies at that moment.
    injectMovesDataViewModel(instance, movesDataViewModelProvider.get());
  }

  public static void injectMovesDataViewModel(FragmentSearchResultsMoves instance,
      IMovesDataViewModel movesDataViewModel) {
    instance.movesDataViewModel = movesDataViewModel;
  }
}
