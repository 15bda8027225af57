/*
 * A Dagger members injector holding one provider for FragmentAddNewConnections. injectMembers
 * takes a view model from it and passes it to the static setter, which assigns the field directly.
 */
package com.melsario.myzoneble.features.searchconnections;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentAddNewConnections from its provider on each
 * injection.
 */
public final class FragmentAddNewConnections_MembersInjector implements MembersInjector<FragmentAddNewConnections> {
  private final Provider<ISearchConnectionsViewModel> viewModelProvider;

  public FragmentAddNewConnections_MembersInjector(Provider<ISearchConnectionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentAddNewConnections> create(Provider<ISearchConnectionsViewModel> viewModelProvider) {
    return new FragmentAddNewConnections_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentAddNewConnections instance) {
    // One get per call, so whether repeated injections share a view model depends on how the
    // provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentAddNewConnections instance,
      ISearchConnectionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
