/*
 * Keeps the view-model provider that it receives through the constructor or through create.
 * injectMembers asks that provider for a fresh value on each call and passes it to the static
 * injectViewModel. injectViewModel can also be called alone to set the field directly.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentFilterAddConnectionsCreate from its provider on
 * each injection.
 */
public final class FragmentFilterAddConnectionsCreate_MembersInjector implements MembersInjector<FragmentFilterAddConnectionsCreate> {
  private final Provider<IAddConnectionsCreateViewModel> viewModelProvider;

  public FragmentFilterAddConnectionsCreate_MembersInjector(Provider<IAddConnectionsCreateViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentFilterAddConnectionsCreate> create(Provider<IAddConnectionsCreateViewModel> viewModelProvider) {
    return new FragmentFilterAddConnectionsCreate_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentFilterAddConnectionsCreate instance) {
    // Whether separate fragments share one view model depends on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentFilterAddConnectionsCreate instance,
      IAddConnectionsCreateViewModel viewModel) {
    // The value is assigned as given, with no null check.
    instance.viewModel = viewModel;
  }
}
