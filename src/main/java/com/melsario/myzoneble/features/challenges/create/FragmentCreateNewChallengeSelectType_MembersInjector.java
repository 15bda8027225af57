/*
 * Dagger members injector that sets the selection fragment's viewModel field. injectMembers takes
 * one ICreateChallengeViewModel from the Provider on each call and passes it to the static
 * injectViewModel, which writes the field.
 */
package com.melsario.myzoneble.features.challenges.create;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateNewChallengeSelectType_MembersInjector implements MembersInjector<FragmentCreateNewChallengeSelectType> {
  private final Provider<ICreateChallengeViewModel> viewModelProvider;

  public FragmentCreateNewChallengeSelectType_MembersInjector(
      Provider<ICreateChallengeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentCreateNewChallengeSelectType> create(
      Provider<ICreateChallengeViewModel> viewModelProvider) {
    return new FragmentCreateNewChallengeSelectType_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateNewChallengeSelectType instance) {
    // Whether repeated injections share one view model depends on how the provider is scoped, not
    // on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentCreateNewChallengeSelectType instance,
      ICreateChallengeViewModel viewModel) {
    // Direct assignment requires viewModel to be non-private and visible from this package.
    instance.viewModel = viewModel;
  }
}
