/*
 * Dagger members injector for the booking info dialog's single injectable field. injectMembers
 * asks the provider for a remote view model and assigns it through the static helper, which can
 * also be called directly. The dialog triggers this through the live board component in init,
 * before it uses the field.
 */
package com.melsario.myzoneble.features.booking.dialogs;

import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogBookingInfo_MembersInjector implements MembersInjector<DialogBookingInfo> {
  private final Provider<IMZRemoteViewModel> mzRemoteViewModelProvider;

  public DialogBookingInfo_MembersInjector(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider) {
    this.mzRemoteViewModelProvider = mzRemoteViewModelProvider;
  }

  public static MembersInjector<DialogBookingInfo> create(
      Provider<IMZRemoteViewModel> mzRemoteViewModelProvider) {
    return new DialogBookingInfo_MembersInjector(mzRemoteViewModelProvider);
  }

  @Override
  public void injectMembers(DialogBookingInfo instance) {
    injectMzRemoteViewModel(instance, mzRemoteViewModelProvider.get());
  }

  public static void injectMzRemoteViewModel(DialogBookingInfo instance,
      IMZRemoteViewModel mzRemoteViewModel) {
    // Writes straight to the package-visible field.
    instance.mzRemoteViewModel = mzRemoteViewModel;
  }
}
