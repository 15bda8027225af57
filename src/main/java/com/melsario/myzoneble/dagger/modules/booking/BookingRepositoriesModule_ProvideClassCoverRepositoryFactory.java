/*
 * Supplies an IBookingClassCoverRepository to Dagger by calling
 * BookingRepositoriesModule.provideClassCoverRepository with a local saver, a bookings network
 * fetcher and a make-booking connector. The constructor and create only store the module and the
 * providers. Each get() goes through provideInstance, which resolves all three providers in order,
 * then through proxyProvideClassCoverRepository, which calls the module and rejects a null result.
 * Nothing is cached, so repeated get() calls repeat the whole chain.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher;
import com.melsario.myzoneble.features.booking.operators.interfaces.IMakeBookingNetworkConnector;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingClassCoverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRepositoriesModule_ProvideClassCoverRepositoryFactory implements Factory<IBookingClassCoverRepository> {
  /**
   * Module object that owns provideClassCoverRepository; it is passed to the static methods as the
   * receiver.
   */
  private final BookingRepositoriesModule module;

  private final Provider<IBookingMyBookingsLocalSaver> myBookingDbSaverProvider;

  private final Provider<IBookingMyBookingsNetworkFetcher> myBookingsNetworkFetcherProvider;

  /**
   * Its resolved value reaches the module method as the makeBookingNetworkConnector parameter.
   */
  private final Provider<IMakeBookingNetworkConnector> makeBookingRetrofitConnectorProvider;

  public BookingRepositoriesModule_ProvideClassCoverRepositoryFactory(BookingRepositoriesModule module, Provider<IBookingMyBookingsLocalSaver> myBookingDbSaverProvider, Provider<IBookingMyBookingsNetworkFetcher> myBookingsNetworkFetcherProvider, Provider<IMakeBookingNetworkConnector> makeBookingRetrofitConnectorProvider) {
    this.module = module;
    this.myBookingDbSaverProvider = myBookingDbSaverProvider;
    this.myBookingsNetworkFetcherProvider = myBookingsNetworkFetcherProvider;
    this.makeBookingRetrofitConnectorProvider = makeBookingRetrofitConnectorProvider;
  }

  @Override
  public IBookingClassCoverRepository get() {
    // Uses the same static path that callers holding only the module and providers can invoke
    // directly.
    return provideInstance(module, myBookingDbSaverProvider, myBookingsNetworkFetcherProvider, makeBookingRetrofitConnectorProvider);
  }

  public static IBookingClassCoverRepository provideInstance(BookingRepositoriesModule module, Provider<IBookingMyBookingsLocalSaver> myBookingDbSaverProvider, Provider<IBookingMyBookingsNetworkFetcher> myBookingsNetworkFetcherProvider, Provider<IMakeBookingNetworkConnector> makeBookingRetrofitConnectorProvider) {
    // Providers are resolved on each call in argument order: saver, fetcher, connector. A provider
    // that throws stops the module method from running.
    return proxyProvideClassCoverRepository(module, myBookingDbSaverProvider.get(), myBookingsNetworkFetcherProvider.get(), makeBookingRetrofitConnectorProvider.get());
  }

  public static BookingRepositoriesModule_ProvideClassCoverRepositoryFactory create(BookingRepositoriesModule module, Provider<IBookingMyBookingsLocalSaver> myBookingDbSaverProvider, Provider<IBookingMyBookingsNetworkFetcher> myBookingsNetworkFetcherProvider, Provider<IMakeBookingNetworkConnector> makeBookingRetrofitConnectorProvider) {
    // Static equivalent of the constructor; it resolves no provider.
    return new BookingRepositoriesModule_ProvideClassCoverRepositoryFactory(module, myBookingDbSaverProvider, myBookingsNetworkFetcherProvider, makeBookingRetrofitConnectorProvider);
  }

  public static IBookingClassCoverRepository proxyProvideClassCoverRepository(BookingRepositoriesModule instance, IBookingMyBookingsLocalSaver myBookingDbSaver, IBookingMyBookingsNetworkFetcher myBookingsNetworkFetcher, IMakeBookingNetworkConnector makeBookingNetworkConnector) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null result.
    return Preconditions.checkNotNull(instance.provideClassCoverRepository(myBookingDbSaver, myBookingsNetworkFetcher, makeBookingNetworkConnector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
