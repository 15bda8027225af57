/*
 * Supplies an IBookingCancelButtonRepository to Dagger by delegating to
 * BookingRepositoriesModule.provideCancelButtonRepository. The instance keeps the module and three
 * dependency providers. get() hands them to provideInstance, which resolves each provider and
 * passes the values to proxyProvideCancelButtonRepository, where the module method runs and its
 * result is null-checked. Nothing is cached here, so every get() call resolves all three providers
 * and calls the module method again.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCancelButtonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRepositoriesModule_ProvideCancelButtonRepositoryFactory implements Factory<IBookingCancelButtonRepository> {
  /**
   * Receiver for provideCancelButtonRepository on every get() call.
   */
  private final BookingRepositoriesModule module;

  private final Provider<IBookingMyBookingsLocalSaver> myBookingDbSaverProvider;

  private final Provider<IBookingMyBookingsNetworkFetcher> myBookingsNetworkFetcherProvider;

  private final Provider<IBookingClassCancelOperator> cancelOperatorProvider;

  public BookingRepositoriesModule_ProvideCancelButtonRepositoryFactory(BookingRepositoriesModule module, Provider<IBookingMyBookingsLocalSaver> myBookingDbSaverProvider, Provider<IBookingMyBookingsNetworkFetcher> myBookingsNetworkFetcherProvider, Provider<IBookingClassCancelOperator> cancelOperatorProvider) {
    this.module = module;
    this.myBookingDbSaverProvider = myBookingDbSaverProvider;
    this.myBookingsNetworkFetcherProvider = myBookingsNetworkFetcherProvider;
    this.cancelOperatorProvider = cancelOperatorProvider;
  }

  @Override
  public IBookingCancelButtonRepository get() {
    return provideInstance(module, myBookingDbSaverProvider, myBookingsNetworkFetcherProvider, cancelOperatorProvider);
  }

  public static IBookingCancelButtonRepository provideInstance(BookingRepositoriesModule module, Provider<IBookingMyBookingsLocalSaver> myBookingDbSaverProvider, Provider<IBookingMyBookingsNetworkFetcher> myBookingsNetworkFetcherProvider, Provider<IBookingClassCancelOperator> cancelOperatorProvider) {
    // Java evaluates these arguments left to right: the local saver, then the network fetcher,
    // then the cancel operator. If one of those get() calls throws, the later ones and the module
    // method are never reached.
    return proxyProvideCancelButtonRepository(module, myBookingDbSaverProvider.get(), myBookingsNetworkFetcherProvider.get(), cancelOperatorProvider.get());
  }

  /**
   * Same as the constructor: it only stores the providers and resolves none of them until get() is
   * called.
   */
  public static BookingRepositoriesModule_ProvideCancelButtonRepositoryFactory create(BookingRepositoriesModule module, Provider<IBookingMyBookingsLocalSaver> myBookingDbSaverProvider, Provider<IBookingMyBookingsNetworkFetcher> myBookingsNetworkFetcherProvider, Provider<IBookingClassCancelOperator> cancelOperatorProvider) {
    return new BookingRepositoriesModule_ProvideCancelButtonRepositoryFactory(module, myBookingDbSaverProvider, myBookingsNetworkFetcherProvider, cancelOperatorProvider);
  }

  public static IBookingCancelButtonRepository proxyProvideCancelButtonRepository(BookingRepositoriesModule instance, IBookingMyBookingsLocalSaver myBookingDbSaver, IBookingMyBookingsNetworkFetcher myBookingsNetworkFetcher, IBookingClassCancelOperator cancelOperator) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideCancelButtonRepository(myBookingDbSaver, myBookingsNetworkFetcher, cancelOperator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
