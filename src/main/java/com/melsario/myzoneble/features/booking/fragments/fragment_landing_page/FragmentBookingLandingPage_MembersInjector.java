/*
 * Dagger members injector that fills the fragment's two @Inject fields from providers.
 * injectMembers calls get() on each provider once per call, so every injection receives whatever
 * the provider returns at that moment. The static inject methods write the fragment's
 * package-private fields directly, which is why this class sits in the fragment's package.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_landing_page;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingLandingPageViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBookingLandingPage_MembersInjector implements MembersInjector<FragmentBookingLandingPage> {
  private final Provider<IBookingLandingPageViewModel> viewModelProvider;

  private final Provider<IBookingTimetableViewModel> timetableViewModelProvider;

  public FragmentBookingLandingPage_MembersInjector(
      Provider<IBookingLandingPageViewModel> viewModelProvider,
      Provider<IBookingTimetableViewModel> timetableViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.timetableViewModelProvider = timetableViewModelProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<FragmentBookingLandingPage> create(
      Provider<IBookingLandingPageViewModel> viewModelProvider,
      Provider<IBookingTimetableViewModel> timetableViewModelProvider) {
    return new FragmentBookingLandingPage_MembersInjector(viewModelProvider, timetableViewModelProvider);
  }

  /**
   * Sets viewModel first, then timetableViewModel.
   */
  @Override
  public void injectMembers(FragmentBookingLandingPage instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectTimetableViewModel(instance, timetableViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectViewModel(FragmentBookingLandingPage instance,
      IBookingLandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTimetableViewModel(FragmentBookingLandingPage instance,
      IBookingTimetableViewModel timetableViewModel) {
    instance.timetableViewModel = timetableViewModel;
  }
}
