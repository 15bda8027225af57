/*
 * Gives an MzScanSurfacesHolder its view model. The provider passed to create or the constructor
 * is stored, and each injectMembers call asks it for an instance and writes it into the holder's
 * viewModel field through injectViewModel.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanSurfacesHolderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MzScanSurfacesHolder_MembersInjector implements MembersInjector<MzScanSurfacesHolder> {
  private final Provider<MzScanSurfacesHolderViewModel> viewModelProvider;

  public MzScanSurfacesHolder_MembersInjector(
      Provider<MzScanSurfacesHolderViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanSurfacesHolder> create(
      Provider<MzScanSurfacesHolderViewModel> viewModelProvider) {
    return new MzScanSurfacesHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanSurfacesHolder instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static and independent of any provider, so a caller that already holds a view model can assign
   * it without building an injector; a null argument is stored as is.
   */
  public static void injectViewModel(MzScanSurfacesHolder instance,
      MzScanSurfacesHolderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
