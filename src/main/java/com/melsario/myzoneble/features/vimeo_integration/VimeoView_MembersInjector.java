/*
 * Sets a VimeoView's viewModel field to an IVimeoViewModel taken from a Dagger Provider. Each
 * injectMembers call asks the provider again and hands the result to injectViewModel, which writes
 * the field directly.
 */
package com.melsario.myzoneble.features.vimeo_integration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VimeoView_MembersInjector implements MembersInjector<VimeoView> {
  private final Provider<IVimeoViewModel> viewModelProvider;

  public VimeoView_MembersInjector(Provider<IVimeoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VimeoView> create(Provider<IVimeoViewModel> viewModelProvider) {
    return new VimeoView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VimeoView instance) {
    // Whether repeated injections share one view model depends on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      VimeoView instance, IVimeoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
