/*
 * Fills the view model field of a FragmentCompleteProfile. injectMembers obtains one
 * ICompleteProfileViewModel from the Provider each time it runs and passes it to injectViewModel,
 * which writes the field.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentCompleteProfile_MembersInjector implements MembersInjector<FragmentCompleteProfile> {
  private final Provider<ICompleteProfileViewModel> viewModelProvider;

  public FragmentCompleteProfile_MembersInjector(
      Provider<ICompleteProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCompleteProfile> create(
      Provider<ICompleteProfileViewModel> viewModelProvider) {
    return new FragmentCompleteProfile_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCompleteProfile instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so a caller that already has a view model can assign it without a Provider. No check
  // is made, so null is stored as given.
  public static void injectViewModel(FragmentCompleteProfile instance,
      ICompleteProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
