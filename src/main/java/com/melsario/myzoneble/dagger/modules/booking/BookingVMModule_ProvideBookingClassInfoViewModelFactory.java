/*
 * Supplies an IBookingClassInfoViewModel to Dagger by calling
 * BookingVMModule.provideBookingClassInfoViewModel with three live-data objects: the week
 * scheduler, the site configuration and the bookings. The factory stores the module and one
 * provider for each. get() resolves the three providers through provideInstance and calls the
 * module via proxyProvideBookingClassInfoViewModel, which throws on a null result. No instance is
 * kept between calls.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingVMModule_ProvideBookingClassInfoViewModelFactory implements Factory<IBookingClassInfoViewModel> {
  /**
   * Module that builds the view model; it is the receiver on each get() call.
   */
  private final BookingVMModule module;

  private final Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  /**
   * The same provider type is used by the cancel-button view-model factory, so both view models
   * may receive one object if its binding is scoped.
   */
  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  public BookingVMModule_ProvideBookingClassInfoViewModelFactory(BookingVMModule module, Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider, Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider, Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    this.module = module;
    this.weekSchedulerLiveDataProvider = weekSchedulerLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
  }

  @Override
  public IBookingClassInfoViewModel get() {
    return provideInstance(module, weekSchedulerLiveDataProvider, siteConfigurationLiveDataProvider, bookingMyBookingsLiveDataProvider);
  }

  public static IBookingClassInfoViewModel provideInstance(BookingVMModule module, Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider, Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider, Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    // Resolution order is week scheduler, then site configuration, then bookings. A throw from any
    // provider prevents the module call.
    return proxyProvideBookingClassInfoViewModel(module, weekSchedulerLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), bookingMyBookingsLiveDataProvider.get());
  }

  public static BookingVMModule_ProvideBookingClassInfoViewModelFactory create(BookingVMModule module, Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider, Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider, Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider) {
    // Static equivalent of the constructor; it only stores its arguments.
    return new BookingVMModule_ProvideBookingClassInfoViewModelFactory(module, weekSchedulerLiveDataProvider, siteConfigurationLiveDataProvider, bookingMyBookingsLiveDataProvider);
  }

  public static IBookingClassInfoViewModel proxyProvideBookingClassInfoViewModel(BookingVMModule instance, WeekSchedulerLiveData weekSchedulerLiveData, SiteConfigurationLiveData siteConfigurationLiveData, BookingMyBookingsLiveData bookingMyBookingsLiveData) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideBookingClassInfoViewModel(weekSchedulerLiveData, siteConfigurationLiveData, bookingMyBookingsLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
