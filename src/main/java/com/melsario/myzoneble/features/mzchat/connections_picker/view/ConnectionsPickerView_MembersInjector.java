/*
 * Fills the viewModel field of a ConnectionsPickerView through Dagger's MembersInjector.
 * injectMembers pulls a fresh value from the stored Provider on each call, while the static
 * injectViewModel assigns a view model the caller already has.
 */
package com.melsario.myzoneble.features.mzchat.connections_picker.view;

import com.melsario.myzoneble.features.mzchat.connections_picker.view_models.IConnectionsPickerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionsPickerView_MembersInjector implements MembersInjector<ConnectionsPickerView> {
  private final Provider<IConnectionsPickerViewModel> viewModelProvider;

  public ConnectionsPickerView_MembersInjector(
      Provider<IConnectionsPickerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConnectionsPickerView> create(
      Provider<IConnectionsPickerViewModel> viewModelProvider) {
    return new ConnectionsPickerView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ConnectionsPickerView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ConnectionsPickerView instance,
      IConnectionsPickerViewModel viewModel) {
    // This is a direct field write, so viewModel on the view must not be private.
    instance.viewModel = viewModel;
  }
}
