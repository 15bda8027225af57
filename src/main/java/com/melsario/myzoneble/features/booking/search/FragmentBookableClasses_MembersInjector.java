/*
 * Sets the four view model fields of FragmentBookableClasses from Dagger providers. Each
 * injectMembers call asks each provider once for the favourites, class info, booking and
 * cancel-button view models, in that order, and writes them through the public static inject
 * methods. Those methods assign the fields directly, which works because the fields are
 * package-private and this class is in the same package. Each static method can also be called on
 * its own to set a single field.
 */
package com.melsario.myzoneble.features.booking.search;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookableClasses_MembersInjector implements MembersInjector<FragmentBookableClasses> {
  private final Provider<IBookingFavouritesViewModel> favouritesViewModelProvider;

  private final Provider<IBookingClassInfoViewModel> infoViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider;

  public FragmentBookableClasses_MembersInjector(Provider<IBookingFavouritesViewModel> favouritesViewModelProvider, Provider<IBookingClassInfoViewModel> infoViewModelProvider, Provider<IBookingViewModel> bookingViewModelProvider, Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider) {
    this.favouritesViewModelProvider = favouritesViewModelProvider;
    this.infoViewModelProvider = infoViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.cancelButtonViewModelProvider = cancelButtonViewModelProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FragmentBookableClasses> create(Provider<IBookingFavouritesViewModel> favouritesViewModelProvider, Provider<IBookingClassInfoViewModel> infoViewModelProvider, Provider<IBookingViewModel> bookingViewModelProvider, Provider<IBookingCancelButtonViewModel> cancelButtonViewModelProvider) {
    return new FragmentBookableClasses_MembersInjector(favouritesViewModelProvider, infoViewModelProvider, bookingViewModelProvider, cancelButtonViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookableClasses instance) {
    // Values are fetched at injection time, so whether fragments share a view model depends on how
    // each provider is scoped.
    injectFavouritesViewModel(instance, favouritesViewModelProvider.get());
    injectInfoViewModel(instance, infoViewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectCancelButtonViewModel(instance, cancelButtonViewModelProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument leaves the field null until the next
   * injection.
   */
  public static void injectFavouritesViewModel(FragmentBookableClasses instance,
      IBookingFavouritesViewModel favouritesViewModel) {
    instance.favouritesViewModel = favouritesViewModel;
  }

  public static void injectInfoViewModel(FragmentBookableClasses instance,
      IBookingClassInfoViewModel infoViewModel) {
    instance.infoViewModel = infoViewModel;
  }

  public static void injectBookingViewModel(FragmentBookableClasses instance,
      IBookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }

  public static void injectCancelButtonViewModel(FragmentBookableClasses instance,
      IBookingCancelButtonViewModel cancelButtonViewModel) {
    instance.cancelButtonViewModel = cancelButtonViewModel;
  }
}
