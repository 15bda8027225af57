/*
 * Sets the send-photo fragment's viewModel field from a provider. injectMembers fetches one view
 * model from the provider and assigns it through the static helper.
 */
package com.melsario.myzoneble.features.booking.fragments;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingSendPhotoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingSendPhoto_MembersInjector implements MembersInjector<FragmentBookingSendPhoto> {
  /**
   * The provider is held rather than an instance, so a view model is only fetched when
   * injectMembers runs.
   */
  private final Provider<IBookingSendPhotoViewModel> viewModelProvider;

  public FragmentBookingSendPhoto_MembersInjector(
      Provider<IBookingSendPhotoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FragmentBookingSendPhoto> create(
      Provider<IBookingSendPhotoViewModel> viewModelProvider) {
    return new FragmentBookingSendPhoto_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookingSendPhoto instance) {
    // get() is called on each injection, so whether fragments share one view model depends on the
    // binding behind the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FragmentBookingSendPhoto instance,
      IBookingSendPhotoViewModel viewModel) {
    // The assignment is direct, so FragmentBookingSendPhoto.viewModel must stay visible within
    // this package.
    instance.viewModel = viewModel;
  }
}
