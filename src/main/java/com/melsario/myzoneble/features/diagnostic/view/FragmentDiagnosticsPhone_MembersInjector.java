/*
 * Follows Dagger's MembersInjector contract for FragmentDiagnosticsPhone. injectMembers gets an
 * IDiagnosticsViewModel from the stored provider on each call and delegates to the static
 * injectViewModel. injectViewModel only assigns the fragment's field, so it can also be used
 * without a provider.
 */
package com.melsario.myzoneble.features.diagnostic.view;

import com.melsario.myzoneble.features.diagnostic.viewmodel.IDiagnosticsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a FragmentDiagnosticsPhone from its provider on each
 * injection.
 */
public final class FragmentDiagnosticsPhone_MembersInjector implements MembersInjector<FragmentDiagnosticsPhone> {
  private final Provider<IDiagnosticsViewModel> viewModelProvider;

  public FragmentDiagnosticsPhone_MembersInjector(Provider<IDiagnosticsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentDiagnosticsPhone> create(Provider<IDiagnosticsViewModel> viewModelProvider) {
    return new FragmentDiagnosticsPhone_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentDiagnosticsPhone instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be accessible from this package. It holds
   * whichever object the provider returned for this call.
   */
  public static void injectViewModel(FragmentDiagnosticsPhone instance,
      IDiagnosticsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
