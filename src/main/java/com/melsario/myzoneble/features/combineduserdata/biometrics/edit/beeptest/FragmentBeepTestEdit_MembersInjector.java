/*
 * Fills the viewModel field of a FragmentBeepTestEdit. injectMembers asks the stored provider for
 * one view model on each call and passes it to the static injectViewModel, which assigns the field
 * directly.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBeepTestEdit_MembersInjector implements MembersInjector<FragmentBeepTestEdit> {
  /**
   * Holds the provider instead of a resolved view model, so each injected fragment triggers its
   * own get(). Whether that returns a shared or a new instance is decided by the provider.
   */
  private final Provider<IBeepTestEditViewModel> viewModelProvider;

  public FragmentBeepTestEdit_MembersInjector(Provider<IBeepTestEditViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBeepTestEdit> create(
      Provider<IBeepTestEditViewModel> viewModelProvider) {
    return new FragmentBeepTestEdit_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBeepTestEdit instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package, and the fragment
   * sees no value until injection has run.
   */
  public static void injectViewModel(FragmentBeepTestEdit instance,
      IBeepTestEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
