/*
 * Keeps the view-model provider that it receives through the constructor or through create.
 * injectMembers asks it for a value on each call and passes that value to the static
 * injectViewModel. injectViewModel can also be used alone.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentFilterAddConnectionsEdit from its provider on
 * each injection.
 */
public final class FragmentFilterAddConnectionsEdit_MembersInjector implements MembersInjector<FragmentFilterAddConnectionsEdit> {
  private final Provider<IAddConnectionsEditViewModel> viewModelProvider;

  public FragmentFilterAddConnectionsEdit_MembersInjector(Provider<IAddConnectionsEditViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentFilterAddConnectionsEdit> create(Provider<IAddConnectionsEditViewModel> viewModelProvider) {
    return new FragmentFilterAddConnectionsEdit_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFilterAddConnectionsEdit instance) {
    // Sharing of the view model between fragments depends only on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentFilterAddConnectionsEdit instance,
      IAddConnectionsEditViewModel viewModel) {
    // The value is assigned as given, with no null check.
    instance.viewModel = viewModel;
  }
}
