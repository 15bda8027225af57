/*
 * Fills the four injected view-model fields of FragmentBookedClasses under Dagger's
 * MembersInjector interface. Each injectMembers call takes one value from each Provider with get()
 * and writes it directly into the matching field, which works because the fragment's fields are
 * package-private and this class sits in the same package. The static create method builds an
 * injector from the four providers, and the static inject methods let a caller set one field at a
 * time without an injector instance. Whether get() returns a fresh or a shared view model depends
 * on how each provider is bound.
 */
package com.melsario.myzoneble.features.booking.search;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class FragmentBookedClasses_MembersInjector implements MembersInjector<FragmentBookedClasses> {
  /**
   * One provider per injected field; get() is called on each every time injectMembers runs.
   */
  private final Provider<IBookingFavouritesViewModel> favouritesViewModelProvider;

  private final Provider<IBookingClassInfoViewModel> infoViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider;

  public FragmentBookedClasses_MembersInjector(
      Provider<IBookingFavouritesViewModel> favouritesViewModelProvider,
      Provider<IBookingClassInfoViewModel> infoViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider) {
    this.favouritesViewModelProvider = favouritesViewModelProvider;
    this.infoViewModelProvider = infoViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.cancelButtonViewModelProvider = cancelButtonViewModelProvider;
  }

  public static MembersInjector<FragmentBookedClasses> create(
      Provider<IBookingFavouritesViewModel> favouritesViewModelProvider,
      Provider<IBookingClassInfoViewModel> infoViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider) {
    return new FragmentBookedClasses_MembersInjector(favouritesViewModelProvider, infoViewModelProvider, bookingViewModelProvider, cancelButtonViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookedClasses instance) {
    // Fields are set in the order favourites, info, booking, cancel; each assignment is
    // independent of the others.
    injectFavouritesViewModel(instance, favouritesViewModelProvider.get());
    injectInfoViewModel(instance, infoViewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectCancelButtonViewModel(instance, cancelButtonViewModelProvider.get());
  }

  public static void injectFavouritesViewModel(FragmentBookedClasses instance,
      IBookingFavouritesViewModel favouritesViewModel) {
    instance.favouritesViewModel = favouritesViewModel;
  }

  public static void injectInfoViewModel(FragmentBookedClasses instance,
      IBookingClassInfoViewModel infoViewModel) {
    instance.infoViewModel = infoViewModel;
  }

  public static void injectBookingViewModel(FragmentBookedClasses instance,
      IBookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }

  public static void injectCancelButtonViewModel(FragmentBookedClasses instance,
      IBookingCancelButtonViewModel cancelButtonViewModel) {
    instance.cancelButtonViewModel = cancelButtonViewModel;
  }
}
