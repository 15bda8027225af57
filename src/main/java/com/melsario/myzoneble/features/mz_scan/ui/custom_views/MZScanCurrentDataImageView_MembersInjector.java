/*
 * Copies the provider's current view model into the image view's field on every injectMembers
 * call. create and injectViewModel are static, so a component can use either without holding this
 * object.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentImagesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected viewModel field of a MZScanCurrentDataImageView from its provider on each
 * injection.
 */
public final class MZScanCurrentDataImageView_MembersInjector implements MembersInjector<MZScanCurrentDataImageView> {
  private final Provider<IMzScanCurrentImagesViewModel> viewModelProvider;

  public MZScanCurrentDataImageView_MembersInjector(Provider<IMzScanCurrentImagesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MZScanCurrentDataImageView> create(Provider<IMzScanCurrentImagesViewModel> viewModelProvider) {
    return new MZScanCurrentDataImageView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MZScanCurrentDataImageView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MZScanCurrentDataImageView instance,
      IMzScanCurrentImagesViewModel viewModel) {
    // A Java write is possible because the view's lateinit property exposes its backing field with
    // the property's visibility.
    instance.viewModel = viewModel;
  }
}
