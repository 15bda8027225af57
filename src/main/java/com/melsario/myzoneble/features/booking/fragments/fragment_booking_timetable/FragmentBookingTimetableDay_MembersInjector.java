/*
 * A Dagger MembersInjector for FragmentBookingTimetableDay that fills its one timetable view model
 * field from a Provider. It writes the fragment's package-private field directly. The fragment's
 * onCreate reaches it through the booking component's inject call.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingTimetableDay_MembersInjector implements MembersInjector<FragmentBookingTimetableDay> {
  private final Provider<IBookingTimetableViewModel> bookingTimetableViewModelProvider;

  public FragmentBookingTimetableDay_MembersInjector(
      Provider<IBookingTimetableViewModel> bookingTimetableViewModelProvider) {
    this.bookingTimetableViewModelProvider = bookingTimetableViewModelProvider;
  }

  public static MembersInjector<FragmentBookingTimetableDay> create(
      Provider<IBookingTimetableViewModel> bookingTimetableViewModelProvider) {
    return new FragmentBookingTimetableDay_MembersInjector(bookingTimetableViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookingTimetableDay instance) {
    // A fresh get() runs on each injection. Sharing the instance across pages depends on how the
    // component scopes the binding.
    injectBookingTimetableViewModel(instance, bookingTimetableViewModelProvider.get());
  }

  public static void injectBookingTimetableViewModel(FragmentBookingTimetableDay instance,
      IBookingTimetableViewModel bookingTimetableViewModel) {
    instance.bookingTimetableViewModel = bookingTimetableViewModel;
  }
}
