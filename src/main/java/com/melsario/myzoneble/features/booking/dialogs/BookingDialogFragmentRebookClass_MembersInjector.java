/*
 * Dagger members injector that fills the rebook dialog fragment's two injectable fields.
 * injectMembers asks each provider for a value when it is called, rebook view model first and
 * loading screen view model second. It assigns them through the static helpers, which can also be
 * called directly with ready instances. create is a static factory that is equivalent to the
 * constructor.
 */
package com.melsario.myzoneble.features.booking.dialogs;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRebookViewModel;
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDialogFragmentRebookClass_MembersInjector implements MembersInjector<BookingDialogFragmentRebookClass> {
  private final Provider<IBookingRebookViewModel> rebookViewModelProvider;

  private final Provider<ILoadingScreenViewModel> loadingScreenViewModelProvider;

  public BookingDialogFragmentRebookClass_MembersInjector(
      Provider<IBookingRebookViewModel> rebookViewModelProvider,
      Provider<ILoadingScreenViewModel> loadingScreenViewModelProvider) {
    this.rebookViewModelProvider = rebookViewModelProvider;
    this.loadingScreenViewModelProvider = loadingScreenViewModelProvider;
  }

  public static MembersInjector<BookingDialogFragmentRebookClass> create(
      Provider<IBookingRebookViewModel> rebookViewModelProvider,
      Provider<ILoadingScreenViewModel> loadingScreenViewModelProvider) {
    return new BookingDialogFragmentRebookClass_MembersInjector(rebookViewModelProvider, loadingScreenViewModelProvider);
  }

  @Override
  public void injectMembers(BookingDialogFragmentRebookClass instance) {
    // The providers are read on each injectMembers call, not when the injector is built.
    injectRebookViewModel(instance, rebookViewModelProvider.get());
    injectLoadingScreenViewModel(instance, loadingScreenViewModelProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be reachable from this package.
   */
  public static void injectRebookViewModel(BookingDialogFragmentRebookClass instance,
      IBookingRebookViewModel rebookViewModel) {
    instance.rebookViewModel = rebookViewModel;
  }

  public static void injectLoadingScreenViewModel(BookingDialogFragmentRebookClass instance,
      ILoadingScreenViewModel loadingScreenViewModel) {
    instance.loadingScreenViewModel = loadingScreenViewModel;
  }
}
