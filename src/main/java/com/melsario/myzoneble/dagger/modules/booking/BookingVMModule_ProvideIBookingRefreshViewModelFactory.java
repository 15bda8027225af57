/*
 * Builds an IBookingRefreshViewModel each time one is requested, by handing the booking module a
 * token string, a booking repository and four live data holders. The constructor and create only
 * store the module and the six providers and resolve nothing. get passes them to provideInstance,
 * which calls every provider once and forwards the values to proxyProvideIBookingRefreshViewModel.
 * That method calls the module and rejects a null result. No result is cached here, so whether two
 * calls share a view model or its inputs depends on the module and on the scope of each provider.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRefreshViewModel;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingVMModule_ProvideIBookingRefreshViewModelFactory implements Factory<IBookingRefreshViewModel> {
  /**
   * Module whose provideIBookingRefreshViewModel does the real construction; every view model this
   * factory returns comes from that one instance.
   */
  private final BookingVMModule module;

  /**
   * Bound by the plain String type, so this is the only String input; it is asked for a fresh
   * value on every get rather than read once at construction.
   */
  private final Provider<String> tokenProvider;

  private final Provider<IBookingRepository> bookingRepositoryProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider;

  private final Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider;

  /**
   * Only stores references, so a provider that cannot yet supply its value causes no failure until
   * get is called.
   */
  public BookingVMModule_ProvideIBookingRefreshViewModelFactory(BookingVMModule module,
      Provider<String> tokenProvider, Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.loadingScreenLiveDataProvider = loadingScreenLiveDataProvider;
    this.weekSchedulerLiveDataProvider = weekSchedulerLiveDataProvider;
  }

  @Override
  public IBookingRefreshViewModel get() {
    // Delegates on every call without remembering the last result, so each request goes through
    // all six providers and the module again.
    return provideInstance(module, tokenProvider, bookingRepositoryProvider, bookingMyBookingsLiveDataProvider, siteConfigurationLiveDataProvider, loadingScreenLiveDataProvider, weekSchedulerLiveDataProvider);
  }

  public static IBookingRefreshViewModel provideInstance(BookingVMModule module,
      Provider<String> tokenProvider, Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order, token first and week scheduler last. If one throws, the later ones are never asked
    // and the module is not called.
    return proxyProvideIBookingRefreshViewModel(module, tokenProvider.get(), bookingRepositoryProvider.get(), bookingMyBookingsLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), loadingScreenLiveDataProvider.get(), weekSchedulerLiveDataProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; it stores the providers
   * and resolves none of them.
   */
  public static BookingVMModule_ProvideIBookingRefreshViewModelFactory create(BookingVMModule module,
      Provider<String> tokenProvider, Provider<IBookingRepository> bookingRepositoryProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<LoadingScreenLiveData> loadingScreenLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider) {
    return new BookingVMModule_ProvideIBookingRefreshViewModelFactory(module, tokenProvider, bookingRepositoryProvider, bookingMyBookingsLiveDataProvider, siteConfigurationLiveDataProvider, loadingScreenLiveDataProvider, weekSchedulerLiveDataProvider);
  }

  public static IBookingRefreshViewModel proxyProvideIBookingRefreshViewModel(BookingVMModule instance,
      String token, IBookingRepository bookingRepository,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData,
      LoadingScreenLiveData loadingScreenLiveData,
      WeekSchedulerLiveData weekSchedulerLiveData) {
    // Arguments must stay in the order of the module method's parameters. If the module returns
    // null, checkNotNull throws a NullPointerException carrying the quoted message instead of
    // passing null to the caller.
    return Preconditions.checkNotNull(instance.provideIBookingRefreshViewModel(token, bookingRepository, bookingMyBookingsLiveData, siteConfigurationLiveData, loadingScreenLiveData, weekSchedulerLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
