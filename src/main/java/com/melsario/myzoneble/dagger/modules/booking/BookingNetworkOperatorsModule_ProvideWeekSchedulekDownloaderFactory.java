/*
 * Supplies an IWeekSchedulerNetworkDownloader to the dependency graph by taking a
 * BookingRetrofitService from its provider and passing it to the module's
 * provideWeekSchedulekDownloader method. A call to get() goes through provideInstance, which
 * resolves the service, and then to the static proxy, which rejects a null result. The factory
 * keeps only the module and the service provider, so each get() asks both again and never reuses
 * an earlier downloader.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.interfaces.IWeekSchedulerNetworkDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingNetworkOperatorsModule_ProvideWeekSchedulekDownloaderFactory
    implements Factory<IWeekSchedulerNetworkDownloader> {
  /**
   * Module whose provideWeekSchedulekDownloader builds the downloader on every get().
   */
  private final BookingNetworkOperatorsModule module;

  private final Provider<BookingRetrofitService> bookingRetrofitServiceProvider;

  public BookingNetworkOperatorsModule_ProvideWeekSchedulekDownloaderFactory(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    this.module = module;
    this.bookingRetrofitServiceProvider = bookingRetrofitServiceProvider;
  }

  @Override
  public IWeekSchedulerNetworkDownloader get() {
    return provideInstance(module, bookingRetrofitServiceProvider);
  }

  public static IWeekSchedulerNetworkDownloader provideInstance(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // The service is pulled from its provider before the module method runs, so if the provider
    // throws, no downloader is built.
    return proxyProvideWeekSchedulekDownloader(
        module, bookingRetrofitServiceProvider.get());
  }

  public static BookingNetworkOperatorsModule_ProvideWeekSchedulekDownloaderFactory create(
      BookingNetworkOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    return new BookingNetworkOperatorsModule_ProvideWeekSchedulekDownloaderFactory(module, bookingRetrofitServiceProvider);
  }

  public static IWeekSchedulerNetworkDownloader proxyProvideWeekSchedulekDownloader(
      BookingNetworkOperatorsModule instance, BookingRetrofitService bookingRetrofitService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // consumers never receive a null downloader.
    return Preconditions.checkNotNull(
        instance.provideWeekSchedulekDownloader(bookingRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
