/*
 * Fills the booking fragment's three dependencies, which are the booking view model, the
 * class-cover view model and the photo picker. Each comes from its own provider. injectMembers
 * fetches one object from each provider and hands it to a static helper that assigns the matching
 * package-visible field. The static helpers can also be called directly to set a single field, for
 * example in a test.
 */
package com.melsario.myzoneble.features.booking.fragments;

import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBooking_MembersInjector implements MembersInjector<FragmentBooking> {
  /**
   * All three providers are kept and only read in injectMembers, so nothing is resolved when the
   * injector is built.
   */
  private final Provider<IBookingViewModel> bookingViewModelProvider;

  private final Provider<IBookingClassCoverViewModel> classCoverViewModelProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentBooking_MembersInjector(
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<IBookingClassCoverViewModel> classCoverViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.bookingViewModelProvider = bookingViewModelProvider;
    this.classCoverViewModelProvider = classCoverViewModelProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  public static MembersInjector<FragmentBooking> create(
      Provider<IBookingViewModel> bookingViewModelProvider,
      Provider<IBookingClassCoverViewModel> classCoverViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    // create only wraps the constructor, and the providers must be passed in the same order the
    // constructor declares.
    return new FragmentBooking_MembersInjector(bookingViewModelProvider, classCoverViewModelProvider, photoPickerProvider);
  }

  @Override
  public void injectMembers(FragmentBooking instance) {
    // The three fields are set one after another in this order. If a provider throws, the fields
    // after it stay unset.
    injectBookingViewModel(instance, bookingViewModelProvider.get());
    injectClassCoverViewModel(instance, classCoverViewModelProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
  }

  public static void injectBookingViewModel(FragmentBooking instance,
      IBookingViewModel bookingViewModel) {
    // A direct field write, so FragmentBooking.bookingViewModel cannot be made private without
    // changing this helper.
    instance.bookingViewModel = bookingViewModel;
  }

  public static void injectClassCoverViewModel(FragmentBooking instance,
      IBookingClassCoverViewModel classCoverViewModel) {
    instance.classCoverViewModel = classCoverViewModel;
  }

  public static void injectPhotoPicker(FragmentBooking instance, IPhotoPicker photoPicker) {
    // The picker is assigned as given, and a null from the provider is stored without any check.
    instance.photoPicker = photoPicker;
  }
}
