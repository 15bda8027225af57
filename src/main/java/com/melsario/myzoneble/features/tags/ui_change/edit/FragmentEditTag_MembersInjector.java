/*
 * Dagger members injector for the tag-editing fragment. injectMembers fetches a view model from
 * the provider and hands it to the static injectViewModel, which assigns it to the fragment's
 * package-visible viewModel field.
 */
package com.melsario.myzoneble.features.tags.ui_change.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEditTag_MembersInjector implements MembersInjector<FragmentEditTag> {
  private final Provider<IEditTagViewModel> viewModelProvider;

  public FragmentEditTag_MembersInjector(Provider<IEditTagViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentEditTag> create(
      Provider<IEditTagViewModel> viewModelProvider) {
    return new FragmentEditTag_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentEditTag instance) {
    // One get per injection; whether repeated injections reuse the same view model depends on the
    // provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentEditTag instance, IEditTagViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
