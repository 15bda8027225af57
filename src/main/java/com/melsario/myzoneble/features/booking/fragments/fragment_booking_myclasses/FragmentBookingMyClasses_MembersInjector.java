/*
 * Dagger members injector for FragmentBookingMyClasses that assigns its booking, credits and
 * refresh view models from three providers. injectMembers fetches from each provider on every
 * call, in the order booking, credits, refresh. The static inject methods set the package-private
 * fields directly, which ties this class to the fragment's package.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRefreshViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingMyClasses_MembersInjector
    implements MembersInjector<FragmentBookingMyClasses> {
  /**
   * Providers are fixed at construction; what each get() returns follows its binding's scope.
   */
  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<IBookingCreditsViewModel> creditsViewModelProvider;

  private final Provider<IBookingRefreshViewModel> refreshViewModelProvider;

  public FragmentBookingMyClasses_MembersInjector(
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<IBookingCreditsViewModel> creditsViewModelProvider,
      Provider<IBookingRefreshViewModel> refreshViewModelProvider) {
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.creditsViewModelProvider = creditsViewModelProvider;
    this.refreshViewModelProvider = refreshViewModelProvider;
  }

  /**
   * Factory that only wraps the constructor.
   */
  public static MembersInjector<FragmentBookingMyClasses> create(
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<IBookingCreditsViewModel> creditsViewModelProvider,
      Provider<IBookingRefreshViewModel> refreshViewModelProvider) {
    return new FragmentBookingMyClasses_MembersInjector(
        bookingViewModelProvider, creditsViewModelProvider, refreshViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentBookingMyClasses instance) {
    // Each field gets a new get() call on every injection.
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectCreditsViewModel(instance, creditsViewModelProvider.get());
    injectRefreshViewModel(instance, refreshViewModelProvider.get());
  }

  /**
   * Each static method writes one field with no checks and can be used on its own.
   */
  public static void injectBookingViewModel(
      FragmentBookingMyClasses instance, IBookingViewModel bookingViewModel) {
    instance.bookingViewModel = bookingViewModel;
  }

  public static void injectCreditsViewModel(
      FragmentBookingMyClasses instance, IBookingCreditsViewModel creditsViewModel) {
    instance.creditsViewModel = creditsViewModel;
  }

  public static void injectRefreshViewModel(
      FragmentBookingMyClasses instance, IBookingRefreshViewModel refreshViewModel) {
    instance.refreshViewModel = refreshViewModel;
  }
}
