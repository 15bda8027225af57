/*
 * Dagger members injector that fills the three @Inject view-model fields of
 * FragmentBookingFavouriteClasses from providers. injectMembers asks each provider for a value on
 * every call and assigns the fields in a fixed order: favourites, class info, booking. The static
 * inject methods write the package-private fields directly, so this class must stay in the
 * fragment's package.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingFavouriteClasses_MembersInjector
    implements MembersInjector<FragmentBookingFavouriteClasses> {
  /**
   * Providers are captured once; whether get() returns a shared or a new instance depends on each
   * binding's scope.
   */
  private final Provider<IBookingFavouritesViewModel> favouritesViewModelProvider;

  private final Provider<IBookingClassInfoViewModel> infoViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  public FragmentBookingFavouriteClasses_MembersInjector(
      Provider<IBookingFavouritesViewModel> favouritesViewModelProvider,
      Provider<IBookingClassInfoViewModel> infoViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider) {
    this.favouritesViewModelProvider = favouritesViewModelProvider;
    this.infoViewModelProvider = infoViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<FragmentBookingFavouriteClasses> create(
      Provider<IBookingFavouritesViewModel> favouritesViewModelProvider,
      Provider<IBookingClassInfoViewModel> infoViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider) {
    return new FragmentBookingFavouriteClasses_MembersInjector(
        favouritesViewModelProvider, infoViewModelProvider, bookingViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookingFavouriteClasses instance) {
    // Each field is filled from a fresh get() call every time a fragment is injected.
    injectFavouritesViewModel(instance, favouritesViewModelProvider.get());
    injectInfoViewModel(instance, infoViewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
  }

  /**
   * Direct field write with no null check; can also be called on its own to inject a single field.
   */
  public static void injectFavouritesViewModel(
      FragmentBookingFavouriteClasses instance,
      IBookingFavouritesViewModel favouritesViewModel) {
    instance.favouritesViewModel = favouritesViewModel;
  }

  public static void injectInfoViewModel(
      FragmentBookingFavouriteClasses instance,
      IBookingClassInfoViewModel infoViewModel) {
    instance.infoViewModel = infoViewModel;
  }

  public static void injectBookingViewModel(
      FragmentBookingFavouriteClasses instance,
      IBookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }
}
