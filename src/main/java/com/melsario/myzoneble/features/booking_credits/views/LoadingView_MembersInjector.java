/*
 * Sets the viewModel field of a LoadingView to an ILoadingViewModel taken from the stored
 * Provider. injectMembers makes one get call per instance and leaves the write to the static
 * injectViewModel.
 */
package com.melsario.myzoneble.features.booking_credits.views;

import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ILoadingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingView_MembersInjector implements MembersInjector<LoadingView> {
  private final Provider<ILoadingViewModel> viewModelProvider;

  public LoadingView_MembersInjector(Provider<ILoadingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoadingView> create(
      Provider<ILoadingViewModel> viewModelProvider) {
    return new LoadingView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoadingView instance) {
    // Any exception thrown by the provider's get escapes before the field is touched.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LoadingView instance, ILoadingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
