/*
 * Fills the view model field of a FragmentClubSearch. injectMembers asks the Provider for an
 * IClubSearchViewModel and hands it to injectViewModel, which writes the field directly.
 */
package com.melsario.myzoneble.Activities.registration.club_search;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentClubSearch_MembersInjector implements MembersInjector<FragmentClubSearch> {
  private final Provider<IClubSearchViewModel> viewModelProvider;

  public FragmentClubSearch_MembersInjector(Provider<IClubSearchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentClubSearch> create(
      Provider<IClubSearchViewModel> viewModelProvider) {
    return new FragmentClubSearch_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentClubSearch instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so a caller that already holds a view model can set the field without a Provider.
  // Whatever is passed is assigned unchecked, including null.
  public static void injectViewModel(FragmentClubSearch instance,
      IClubSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
