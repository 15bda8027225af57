/*
 * Supplies an IBookingCoachListRepository to Dagger by passing the class-info network fetcher from
 * its provider to BookingRepositoriesModule.provideCoachListRepository. get() resolves the
 * provider on every call, runs the module method and throws rather than return null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassInfoNetworFetcher;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRepositoriesModule_ProvideCoachListRepositoryFactory implements Factory<IBookingCoachListRepository> {
  private final BookingRepositoriesModule module;

  /**
   * Resolved once per get() call, not at construction.
   */
  private final Provider<IBookingClassInfoNetworFetcher> classInfoNetworFetcherProvider;

  public BookingRepositoriesModule_ProvideCoachListRepositoryFactory(BookingRepositoriesModule module, Provider<IBookingClassInfoNetworFetcher> classInfoNetworFetcherProvider) {
    this.module = module;
    this.classInfoNetworFetcherProvider = classInfoNetworFetcherProvider;
  }

  @Override
  public IBookingCoachListRepository get() {
    return provideInstance(module, classInfoNetworFetcherProvider);
  }

  public static IBookingCoachListRepository provideInstance(BookingRepositoriesModule module, Provider<IBookingClassInfoNetworFetcher> classInfoNetworFetcherProvider) {
    // The provider is resolved before the module is called, so an exception from the provider
    // means the module method never runs.
    return proxyProvideCoachListRepository(module, classInfoNetworFetcherProvider.get());
  }

  public static BookingRepositoriesModule_ProvideCoachListRepositoryFactory create(BookingRepositoriesModule module, Provider<IBookingClassInfoNetworFetcher> classInfoNetworFetcherProvider) {
    return new BookingRepositoriesModule_ProvideCoachListRepositoryFactory(module, classInfoNetworFetcherProvider);
  }

  public static IBookingCoachListRepository proxyProvideCoachListRepository(BookingRepositoriesModule instance, IBookingClassInfoNetworFetcher classInfoNetworFetcher) {
    // checkNotNull turns a null result from provideCoachListRepository into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideCoachListRepository(classInfoNetworFetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
