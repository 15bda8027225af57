/*
 * Sets the viewModel field of a FragmentDiagnosticsWear from a Dagger Provider: injectMembers asks
 * the provider for an instance on every call and hands it to the static injectViewModel, which
 * writes the field directly. That field must therefore stay visible to this package, and injection
 * has to run before the fragment reads it.
 */
package com.melsario.myzoneble.features.diagnostic.wear;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDiagnosticsWear_MembersInjector implements MembersInjector<FragmentDiagnosticsWear> {
  private final Provider<IDiagnosticsWearViewModel> viewModelProvider;

  public FragmentDiagnosticsWear_MembersInjector(
      Provider<IDiagnosticsWearViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentDiagnosticsWear> create(
      Provider<IDiagnosticsWearViewModel> viewModelProvider) {
    return new FragmentDiagnosticsWear_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentDiagnosticsWear instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentDiagnosticsWear instance,
      IDiagnosticsWearViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
