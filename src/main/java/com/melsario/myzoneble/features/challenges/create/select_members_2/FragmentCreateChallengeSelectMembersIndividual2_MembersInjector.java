/*
 * Fills the two injected fields of the individual member-selection fragment from Dagger providers.
 * The tags view model is set through the shared FragmentSelectMembers injector, then the screen's
 * own challenge view model is set here.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateChallengeSelectMembersIndividual2_MembersInjector implements MembersInjector<FragmentCreateChallengeSelectMembersIndividual2> {
  private final Provider<ITagsViewModel> tagsViewModelProvider;

  private final Provider<ICreateChallengeViewModel> viewModelProvider;

  public FragmentCreateChallengeSelectMembersIndividual2_MembersInjector(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<ICreateChallengeViewModel> viewModelProvider) {
    this.tagsViewModelProvider = tagsViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCreateChallengeSelectMembersIndividual2> create(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<ICreateChallengeViewModel> viewModelProvider) {
    return new FragmentCreateChallengeSelectMembersIndividual2_MembersInjector(tagsViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateChallengeSelectMembersIndividual2 instance) {
    // The tags view model is assigned through FragmentSelectMembers_MembersInjector, which accepts
    // this instance because the fragment is a FragmentSelectMembers, and then the challenge view
    // model is assigned.
    FragmentSelectMembers_MembersInjector.injectTagsViewModel(instance, tagsViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentCreateChallengeSelectMembersIndividual2 instance,
      ICreateChallengeViewModel viewModel) {
    // Writes the field directly, so viewModel must stay a non-final field visible from this
    // package.
    instance.viewModel = viewModel;
  }
}
