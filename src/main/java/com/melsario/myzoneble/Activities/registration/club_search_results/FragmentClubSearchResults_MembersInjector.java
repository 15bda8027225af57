/*
 * Fills the view model field of a FragmentClubSearchResults. injectMembers takes one
 * IClubSearchResultsViewModel from the Provider per call and passes it to injectViewModel, which
 * assigns the field directly.
 */
package com.melsario.myzoneble.Activities.registration.club_search_results;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentClubSearchResults_MembersInjector implements MembersInjector<FragmentClubSearchResults> {
  private final Provider<IClubSearchResultsViewModel> viewModelProvider;

  public FragmentClubSearchResults_MembersInjector(
      Provider<IClubSearchResultsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentClubSearchResults> create(
      Provider<IClubSearchResultsViewModel> viewModelProvider) {
    return new FragmentClubSearchResults_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentClubSearchResults instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so a caller can set the field with a view model it already holds, bypassing the
  // Provider. The value is assigned without any check, null included.
  public static void injectViewModel(FragmentClubSearchResults instance,
      IClubSearchResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
