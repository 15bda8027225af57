/*
 * Sets the tags view model field on FragmentSelectMembers from its Dagger provider. Its static
 * injectTagsViewModel is also called by both subclass injectors.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSelectMembers_MembersInjector implements MembersInjector<FragmentSelectMembers> {
  private final Provider<ITagsViewModel> tagsViewModelProvider;

  public FragmentSelectMembers_MembersInjector(Provider<ITagsViewModel> tagsViewModelProvider) {
    this.tagsViewModelProvider = tagsViewModelProvider;
  }

  public static MembersInjector<FragmentSelectMembers> create(
      Provider<ITagsViewModel> tagsViewModelProvider) {
    return new FragmentSelectMembers_MembersInjector(tagsViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentSelectMembers instance) {
    injectTagsViewModel(instance, tagsViewModelProvider.get());
  }

  public static void injectTagsViewModel(FragmentSelectMembers instance,
      ITagsViewModel tagsViewModel) {
    // A direct field write, so tagsViewModel must stay non-final and visible to this package for
    // subclass injection to keep working.
    instance.tagsViewModel = tagsViewModel;
  }
}
