/*
 * Sets the viewModel field of a ConnectionsSearchBarView. injectMembers asks the Provider given to
 * the constructor or to create for a value and passes it to the static injectViewModel, which
 * callers holding a view model can also use directly.
 */
package com.melsario.myzoneble.features.mzchat.connections_search_bar.views;

import com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models.IConnectionsSearchBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionsSearchBarView_MembersInjector implements MembersInjector<ConnectionsSearchBarView> {
  private final Provider<IConnectionsSearchBarViewModel> viewModelProvider;

  public ConnectionsSearchBarView_MembersInjector(
      Provider<IConnectionsSearchBarViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConnectionsSearchBarView> create(
      Provider<IConnectionsSearchBarViewModel> viewModelProvider) {
    return new ConnectionsSearchBarView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ConnectionsSearchBarView instance) {
    // get() runs once per injection; whether views share one view model depends on the provider's
    // binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ConnectionsSearchBarView instance,
      IConnectionsSearchBarViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
