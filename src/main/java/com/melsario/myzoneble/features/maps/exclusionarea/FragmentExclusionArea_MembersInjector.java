/*
 * Fills in the viewModel field of a FragmentExclusionArea from a provider: injectMembers fetches
 * one view model per call and passes it to the static injectViewModel, which assigns the field
 * directly.
 */
package com.melsario.myzoneble.features.maps.exclusionarea;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentExclusionArea_MembersInjector implements MembersInjector<FragmentExclusionArea> {
  private final Provider<IExclusionAreaViewModel> viewModelProvider;

  public FragmentExclusionArea_MembersInjector(Provider<IExclusionAreaViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentExclusionArea> create(
      Provider<IExclusionAreaViewModel> viewModelProvider) {
    return new FragmentExclusionArea_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentExclusionArea instance) {
    // Each injection calls get() again, so whether fragments share a view model depends on how the
    // provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentExclusionArea instance,
      IExclusionAreaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
