/*
 * Dagger members injector for the tag-creation fragment. injectMembers asks the provider for a
 * view model and passes it to the static injectViewModel, which writes it straight into the
 * fragment's package-visible viewModel field.
 */
package com.melsario.myzoneble.features.tags.ui_change.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateTag_MembersInjector implements MembersInjector<FragmentCreateTag> {
  private final Provider<ICreateTagViewModel> viewModelProvider;

  public FragmentCreateTag_MembersInjector(Provider<ICreateTagViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCreateTag> create(
      Provider<ICreateTagViewModel> viewModelProvider) {
    return new FragmentCreateTag_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateTag instance) {
    // get is called once per injection; whether repeated injections share one view model depends
    // on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentCreateTag instance, ICreateTagViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
