/*
 * Dagger members injector for FragmentCreateGroupPage2: injectMembers takes one ITagsViewModel
 * from the provider per call and assigns it straight to the fragment's tagsViewModel field, which
 * therefore cannot be private.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2;

import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateGroupPage2_MembersInjector implements MembersInjector<FragmentCreateGroupPage2> {
  private final Provider<ITagsViewModel> tagsViewModelProvider;

  public FragmentCreateGroupPage2_MembersInjector(
      Provider<ITagsViewModel> tagsViewModelProvider) {
    this.tagsViewModelProvider = tagsViewModelProvider;
  }

  public static MembersInjector<FragmentCreateGroupPage2> create(
      Provider<ITagsViewModel> tagsViewModelProvider) {
    return new FragmentCreateGroupPage2_MembersInjector(tagsViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateGroupPage2 instance) {
    // A new get happens on every injection, so whether fragments share one view model rests on the
    // provider's scope.
    injectTagsViewModel(instance, tagsViewModelProvider.get());
  }

  public static void injectTagsViewModel(FragmentCreateGroupPage2 instance,
      ITagsViewModel tagsViewModel) {
    instance.tagsViewModel = tagsViewModel;
  }
}
