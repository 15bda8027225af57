/*
 * Injects an UploadButton with an IScaleResultsViewModel. create and the constructor only store
 * the Provider. The view model is fetched in injectMembers, and injectViewModel writes it straight
 * into the button's viewModel field.
 */
package com.melsario.myzoneble.features.scales_qr.views;

import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadButton_MembersInjector implements MembersInjector<UploadButton> {
  private final Provider<IScaleResultsViewModel> viewModelProvider;

  public UploadButton_MembersInjector(Provider<IScaleResultsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UploadButton> create(
      Provider<IScaleResultsViewModel> viewModelProvider) {
    return new UploadButton_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UploadButton instance) {
    // The field is set after the button exists, so the button cannot rely on it before this call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(UploadButton instance, IScaleResultsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
