/*
 * Fills the two injected fields of the fragment for Dagger. The tags view model goes in through
 * the shared helper of FragmentSelectMembers_MembersInjector, and viewModel is set by direct
 * assignment. Each injectMembers call asks both providers for a value at that moment.
 */
package com.melsario.myzoneble.features.challenges.current.edit;

import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentSelectMembers_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEditChallengeSelectMembersIndividual_MembersInjector implements MembersInjector<FragmentEditChallengeSelectMembersIndividual> {
  private final Provider<ITagsViewModel> tagsViewModelProvider;

  private final Provider<IEditIndividualChallengeViewModel> viewModelProvider;

  public FragmentEditChallengeSelectMembersIndividual_MembersInjector(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<IEditIndividualChallengeViewModel> viewModelProvider) {
    this.tagsViewModelProvider = tagsViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentEditChallengeSelectMembersIndividual> create(
      Provider<ITagsViewModel> tagsViewModelProvider,
      Provider<IEditIndividualChallengeViewModel> viewModelProvider) {
    return new FragmentEditChallengeSelectMembersIndividual_MembersInjector(tagsViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentEditChallengeSelectMembersIndividual instance) {
    // The tags view model is set first through the shared selection fragment's injector, then this
    // class's own view model.
    FragmentSelectMembers_MembersInjector.injectTagsViewModel(instance, tagsViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentEditChallengeSelectMembersIndividual instance,
      IEditIndividualChallengeViewModel viewModel) {
    // Direct field assignment requires viewModel to be visible from this package.
    instance.viewModel = viewModel;
  }
}
