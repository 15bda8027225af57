/*
 * A Dagger MembersInjector for FragmentBookingPastClasses that fills its three injected view model
 * fields from Providers. The fragment's onCreate reaches it through the booking component's inject
 * call. injectMembers takes one value from each provider and hands it to a static setter. The
 * setters write the fragment's package-private fields directly, so those fields must stay
 * non-private and in this package.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_past_classes;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingPastClasses_MembersInjector implements MembersInjector<FragmentBookingPastClasses> {
  /**
   * Each field holds one Provider, and each Provider serves exactly one fragment field.
   */
  private final Provider<IBookingPastClassesViewModel> pastClassesViewModelProvider;

  private final Provider<IBookingFavouritesViewModel> favouritesViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  public FragmentBookingPastClasses_MembersInjector(
      Provider<IBookingPastClassesViewModel> pastClassesViewModelProvider,
      Provider<IBookingFavouritesViewModel> favouritesViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider) {
    this.pastClassesViewModelProvider = pastClassesViewModelProvider;
    this.favouritesViewModelProvider = favouritesViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
  }

  /**
   * Static factory matching the constructor's argument order: past classes, favourites, booking.
   */
  public static MembersInjector<FragmentBookingPastClasses> create(
      Provider<IBookingPastClassesViewModel> pastClassesViewModelProvider,
      Provider<IBookingFavouritesViewModel> favouritesViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider) {
    return new FragmentBookingPastClasses_MembersInjector(pastClassesViewModelProvider, favouritesViewModelProvider, bookingViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookingPastClasses instance) {
    // get() is called on every injection. Whether fragments share a view model instance depends on
    // how the component binds and scopes each provider.
    injectPastClassesViewModel(instance, pastClassesViewModelProvider.get());
    injectFavouritesViewModel(instance, favouritesViewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
  }

  /**
   * Each static setter assigns a single field and can also be called on its own with a ready
   * value.
   */
  public static void injectPastClassesViewModel(FragmentBookingPastClasses instance,
      IBookingPastClassesViewModel pastClassesViewModel) {
    instance.pastClassesViewModel = pastClassesViewModel;
  }

  public static void injectFavouritesViewModel(FragmentBookingPastClasses instance,
      IBookingFavouritesViewModel favouritesViewModel) {
    instance.favouritesViewModel = favouritesViewModel;
  }

  public static void injectBookingViewModel(FragmentBookingPastClasses instance,
      IBookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }
}
