/*
 * A Dagger MembersInjector for FragmentBookingTimetable2 that fills its eight injected view model
 * fields from Providers. The view models cover coach list, booking, favourites, timetable, search
 * list, credits, refresh and class info. injectMembers takes one value from each provider and
 * passes it to a matching static setter. Each setter assigns one package-private field of the
 * fragment, so those fields must stay non-private and in this package. The constructor, create and
 * injectMembers all list the providers in the same order, beginning with the coach list and ending
 * with class info.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRefreshViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableSearchListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingTimetable2_MembersInjector implements MembersInjector<FragmentBookingTimetable2> {
  /**
   * One final Provider field per injected view model, set once in the constructor and never
   * replaced.
   */
  private final Provider<IBookingCoachListViewModel> coachListViewModelProvider;

  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<IBookingFavouritesViewModel> favouritesViewModelProvider;

  private final Provider<IBookingTimetableViewModel> bookingTimetableViewModelProvider;

  private final Provider<IBookingTimetableSearchListViewModel> searchListViewModelProvider;

  private final Provider<IBookingCreditsViewModel> bookingCreditsViewModelProvider;

  private final Provider<IBookingRefreshViewModel> refreshViewModelProvider;

  private final Provider<IBookingClassInfoViewModel> infoViewModelProvider;

  /**
   * Stores the eight providers as given. Their order must match create and the call in the owning
   * component, because all eight are Provider types and a swap between two parameters of different
   * interfaces would fail to compile, but the order is still how callers pair them.
   */
  public FragmentBookingTimetable2_MembersInjector(
      Provider<IBookingCoachListViewModel> coachListViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<IBookingFavouritesViewModel> favouritesViewModelProvider,
      Provider<IBookingTimetableViewModel> bookingTimetableViewModelProvider,
      Provider<IBookingTimetableSearchListViewModel> searchListViewModelProvider,
      Provider<IBookingCreditsViewModel> bookingCreditsViewModelProvider,
      Provider<IBookingRefreshViewModel> refreshViewModelProvider,
      Provider<IBookingClassInfoViewModel> infoViewModelProvider) {
    this.coachListViewModelProvider = coachListViewModelProvider;
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.favouritesViewModelProvider = favouritesViewModelProvider;
    this.bookingTimetableViewModelProvider = bookingTimetableViewModelProvider;
    this.searchListViewModelProvider = searchListViewModelProvider;
    this.bookingCreditsViewModelProvider = bookingCreditsViewModelProvider;
    this.refreshViewModelProvider = refreshViewModelProvider;
    this.infoViewModelProvider = infoViewModelProvider;
  }

  /**
   * Static factory that passes all eight providers straight to the constructor in the same order.
   */
  public static MembersInjector<FragmentBookingTimetable2> create(
      Provider<IBookingCoachListViewModel> coachListViewModelProvider,
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<IBookingFavouritesViewModel> favouritesViewModelProvider,
      Provider<IBookingTimetableViewModel> bookingTimetableViewModelProvider,
      Provider<IBookingTimetableSearchListViewModel> searchListViewModelProvider,
      Provider<IBookingCreditsViewModel> bookingCreditsViewModelProvider,
      Provider<IBookingRefreshViewModel> refreshViewModelProvider,
      Provider<IBookingClassInfoViewModel> infoViewModelProvider) {
    return new FragmentBookingTimetable2_MembersInjector(coachListViewModelProvider, bookingViewModelProvider, favouritesViewModelProvider, bookingTimetableViewModelProvider, searchListViewModelProvider, bookingCreditsViewModelProvider, refreshViewModelProvider, infoViewModelProvider);
  }

  /**
   * Each call takes a fresh get() from every provider, in the listed order. Whether the fragment
   * shares view model instances with other screens depends on how the component binds and scopes
   * each one.
   */
  @Override
  public void injectMembers(FragmentBookingTimetable2 instance) {
    // Coach list first, then booking, favourites, timetable, search list, credits, refresh and
    // class info. The setters are independent, so this order has no effect on the result.
    injectCoachListViewModel(instance, coachListViewModelProvider.get());
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectFavouritesViewModel(instance, favouritesViewModelProvider.get());
    injectBookingTimetableViewModel(instance, bookingTimetableViewModelProvider.get());
    injectSearchListViewModel(instance, searchListViewModelProvider.get());
    injectBookingCreditsViewModel(instance, bookingCreditsViewModelProvider.get());
    injectRefreshViewModel(instance, refreshViewModelProvider.get());
    injectInfoViewModel(instance, infoViewModelProvider.get());
  }

  /**
   * This static setter and the seven after it each write one field directly. Any of them can be
   * called alone, for example to set a single view model with a chosen value.
   */
  public static void injectCoachListViewModel(FragmentBookingTimetable2 instance,
      IBookingCoachListViewModel coachListViewModel) {
    instance.coachListViewModel = coachListViewModel;
  }

  public static void injectBookingViewModel(FragmentBookingTimetable2 instance,
      IBookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }

  public static void injectFavouritesViewModel(FragmentBookingTimetable2 instance,
      IBookingFavouritesViewModel favouritesViewModel) {
    instance.favouritesViewModel = favouritesViewModel;
  }

  public static void injectBookingTimetableViewModel(FragmentBookingTimetable2 instance,
      IBookingTimetableViewModel bookingTimetableViewModel) {
    instance.bookingTimetableViewModel = bookingTimetableViewModel;
  }

  public static void injectSearchListViewModel(FragmentBookingTimetable2 instance,
      IBookingTimetableSearchListViewModel searchListViewModel) {
    instance.searchListViewModel = searchListViewModel;
  }

  public static void injectBookingCreditsViewModel(FragmentBookingTimetable2 instance,
      IBookingCreditsViewModel bookingCreditsViewModel) {
    instance.bookingCreditsViewModel = bookingCreditsViewModel;
  }

  public static void injectRefreshViewModel(FragmentBookingTimetable2 instance,
      IBookingRefreshViewModel refreshViewModel) {
    instance.refreshViewModel = refreshViewModel;
  }

  public static void injectInfoViewModel(FragmentBookingTimetable2 instance,
      IBookingClassInfoViewModel infoViewModel) {
    instance.infoViewModel = infoViewModel;
  }
}
