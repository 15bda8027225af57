/*
 * Supplies an IBookingTimetableRepository to Dagger from
 * BookingRepositoriesModule.provideTimetableRepository, given a class-details fetcher and a cancel
 * operator. Construction only stores the module and the two providers. Each get() resolves both
 * providers through provideInstance and hands the values to proxyProvideTimetableRepository, which
 * calls the module and enforces a non-null result. Nothing is cached here.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingTimetableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRepositoriesModule_ProvideTimetableRepositoryFactory implements Factory<IBookingTimetableRepository> {
  private final BookingRepositoriesModule module;

  /**
   * Its resolved value becomes the classDetailsLoader argument of the module method.
   */
  private final Provider<IBookingClassDetailsNetworkFetcher> classDetailsLoaderProvider;

  private final Provider<IBookingClassCancelOperator> cancelOperatorProvider;

  public BookingRepositoriesModule_ProvideTimetableRepositoryFactory(BookingRepositoriesModule module, Provider<IBookingClassDetailsNetworkFetcher> classDetailsLoaderProvider, Provider<IBookingClassCancelOperator> cancelOperatorProvider) {
    this.module = module;
    this.classDetailsLoaderProvider = classDetailsLoaderProvider;
    this.cancelOperatorProvider = cancelOperatorProvider;
  }

  @Override
  public IBookingTimetableRepository get() {
    return provideInstance(module, classDetailsLoaderProvider, cancelOperatorProvider);
  }

  public static IBookingTimetableRepository provideInstance(BookingRepositoriesModule module, Provider<IBookingClassDetailsNetworkFetcher> classDetailsLoaderProvider, Provider<IBookingClassCancelOperator> cancelOperatorProvider) {
    // The class-details fetcher is resolved before the cancel operator, following Java's
    // left-to-right argument evaluation. A throw from either provider skips the module call.
    return proxyProvideTimetableRepository(module, classDetailsLoaderProvider.get(), cancelOperatorProvider.get());
  }

  public static BookingRepositoriesModule_ProvideTimetableRepositoryFactory create(BookingRepositoriesModule module, Provider<IBookingClassDetailsNetworkFetcher> classDetailsLoaderProvider, Provider<IBookingClassCancelOperator> cancelOperatorProvider) {
    // Static equivalent of the constructor; it resolves no provider.
    return new BookingRepositoriesModule_ProvideTimetableRepositoryFactory(module, classDetailsLoaderProvider, cancelOperatorProvider);
  }

  public static IBookingTimetableRepository proxyProvideTimetableRepository(BookingRepositoriesModule instance, IBookingClassDetailsNetworkFetcher classDetailsLoader, IBookingClassCancelOperator cancelOperator) {
    // A null return from provideTimetableRepository is reported as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideTimetableRepository(classDetailsLoader, cancelOperator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
