/*
 * Dagger members injector for the tag list fragment. injectMembers pulls a view model from the
 * provider and passes it to the static injectViewModel, which stores it in the fragment's
 * package-visible viewModel field.
 */
package com.melsario.myzoneble.features.tags.ui_current_tags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTagsList_MembersInjector implements MembersInjector<FragmentTagsList> {
  private final Provider<ITagsListViewModel> viewModelProvider;

  public FragmentTagsList_MembersInjector(Provider<ITagsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentTagsList> create(
      Provider<ITagsListViewModel> viewModelProvider) {
    return new FragmentTagsList_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentTagsList instance) {
    // get runs once per injection; whether two injections share one view model depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentTagsList instance, ITagsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
