/*
 * Gives an MzScanDialogBuilder3d its view model through the IMzScanDialogBuilder3dViewModel
 * interface. On each injectMembers call the provider held since construction is asked for an
 * instance, and injectViewModel writes it into the builder's viewModel field.
 */
package com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres;

import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanDialogBuilder3dViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MzScanDialogBuilder3d_MembersInjector implements MembersInjector<MzScanDialogBuilder3d> {
  private final Provider<IMzScanDialogBuilder3dViewModel> viewModelProvider;

  public MzScanDialogBuilder3d_MembersInjector(
      Provider<IMzScanDialogBuilder3dViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MzScanDialogBuilder3d> create(
      Provider<IMzScanDialogBuilder3dViewModel> viewModelProvider) {
    return new MzScanDialogBuilder3d_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MzScanDialogBuilder3d instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MzScanDialogBuilder3d instance,
      IMzScanDialogBuilder3dViewModel viewModel) {
    // Assigns without checking the current value, so injecting again overwrites it, and a null
    // viewModel is stored unchanged.
    instance.viewModel = viewModel;
  }
}
