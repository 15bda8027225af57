/*
 * Supplies an IBookingRebookRepository to Dagger by passing the class-details network fetcher from
 * its provider into BookingRepositoriesModule.provieRebookRepository. Each get() resolves the
 * provider again, calls the module method through proxyProvieRebookRepository and throws if the
 * result is null, so callers never receive null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRebookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRepositoriesModule_ProvieRebookRepositoryFactory implements Factory<IBookingRebookRepository> {
  private final BookingRepositoriesModule module;

  /**
   * Resolved on every get() call rather than held as a resolved value.
   */
  private final Provider<IBookingClassDetailsNetworkFetcher> bookingClassDetailsNetworkFetcherProvider;

  public BookingRepositoriesModule_ProvieRebookRepositoryFactory(BookingRepositoriesModule module, Provider<IBookingClassDetailsNetworkFetcher> bookingClassDetailsNetworkFetcherProvider) {
    this.module = module;
    this.bookingClassDetailsNetworkFetcherProvider = bookingClassDetailsNetworkFetcherProvider;
  }

  @Override
  public IBookingRebookRepository get() {
    return provideInstance(module, bookingClassDetailsNetworkFetcherProvider);
  }

  public static IBookingRebookRepository provideInstance(BookingRepositoriesModule module, Provider<IBookingClassDetailsNetworkFetcher> bookingClassDetailsNetworkFetcherProvider) {
    // The fetcher is obtained first; if its provider throws, provieRebookRepository is not called.
    return proxyProvieRebookRepository(module, bookingClassDetailsNetworkFetcherProvider.get());
  }

  public static BookingRepositoriesModule_ProvieRebookRepositoryFactory create(BookingRepositoriesModule module, Provider<IBookingClassDetailsNetworkFetcher> bookingClassDetailsNetworkFetcherProvider) {
    // Stores the module and provider without resolving anything.
    return new BookingRepositoriesModule_ProvieRebookRepositoryFactory(module, bookingClassDetailsNetworkFetcherProvider);
  }

  public static IBookingRebookRepository proxyProvieRebookRepository(BookingRepositoriesModule instance, IBookingClassDetailsNetworkFetcher bookingClassDetailsNetworkFetcher) {
    // A null from provieRebookRepository is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provieRebookRepository(bookingClassDetailsNetworkFetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
