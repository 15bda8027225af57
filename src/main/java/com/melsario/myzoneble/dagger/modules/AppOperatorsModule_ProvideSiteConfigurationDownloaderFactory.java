/*
 * Produces the ISiteConfiguationNetworkDownloader by resolving a BookingRetrofitService and
 * passing it to the module's provideSiteConfigurationDownloader. get() hands the stored module and
 * provider to provideInstance, which resolves the service and calls
 * proxyProvideSiteConfigurationDownloader, and that method throws if the module yields null. No
 * downloader is kept between calls.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppOperatorsModule_ProvideSiteConfigurationDownloaderFactory implements Factory<ISiteConfiguationNetworkDownloader> {
  private final AppOperatorsModule module;

  /**
   * Yields the BookingRetrofitService handed to the module; it is queried once per get().
   */
  private final Provider<BookingRetrofitService> bookingRetrofitServiceProvider;

  /**
   * Only keeps references; the retrofit service is not requested until get() runs.
   */
  public AppOperatorsModule_ProvideSiteConfigurationDownloaderFactory(
      AppOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    this.module = module;
    this.bookingRetrofitServiceProvider = bookingRetrofitServiceProvider;
  }

  @Override
  public ISiteConfiguationNetworkDownloader get() {
    return provideInstance(module, bookingRetrofitServiceProvider);
  }

  public static ISiteConfiguationNetworkDownloader provideInstance(AppOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    // Resolves the service first, so an error from its provider stops the chain before the module
    // is called.
    return proxyProvideSiteConfigurationDownloader(module, bookingRetrofitServiceProvider.get());
  }

  public static AppOperatorsModule_ProvideSiteConfigurationDownloaderFactory create(
      AppOperatorsModule module,
      Provider<BookingRetrofitService> bookingRetrofitServiceProvider) {
    return new AppOperatorsModule_ProvideSiteConfigurationDownloaderFactory(module, bookingRetrofitServiceProvider);
  }

  public static ISiteConfiguationNetworkDownloader proxyProvideSiteConfigurationDownloader(
      AppOperatorsModule instance, BookingRetrofitService bookingRetrofitService) {
    // Throws NullPointerException with this message when the module returns null for the given
    // service.
    return Preconditions.checkNotNull(instance.provideSiteConfigurationDownloader(bookingRetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
