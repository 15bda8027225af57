/*
 * Builds the LiveData list of BookingEntityPastClass by giving a String token and a
 * BookingPastClassesDao to BookingLiveDataModule.provideBookingPastClassesEntitiesLiveData. The
 * factory keeps the module and two providers; get() passes them to provideInstance, which resolves
 * the providers and calls the proxy with the resulting values. The proxy invokes the module and
 * refuses a null result, so a null never reaches the injection site.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.features.booking.room.dao.BookingEntityPastClass;
import com.melsario.myzoneble.features.booking.room.dao.BookingPastClassesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BookingLiveDataModule_ProvideBookingPastClassesEntitiesLiveDataFactory implements Factory<LiveData<List<BookingEntityPastClass>>> {
  private final BookingLiveDataModule module;

  /**
   * Token source; read once per get() call rather than when the factory is built.
   */
  private final Provider<String> tokenProvider;

  /**
   * Supplies the past-classes DAO; also read again on each request.
   */
  private final Provider<BookingPastClassesDao> bookingPastClassesDaoProvider;

  public BookingLiveDataModule_ProvideBookingPastClassesEntitiesLiveDataFactory(
      BookingLiveDataModule module, Provider<String> tokenProvider,
      Provider<BookingPastClassesDao> bookingPastClassesDaoProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.bookingPastClassesDaoProvider = bookingPastClassesDaoProvider;
  }

  /**
   * No stored value: each call reads both providers and runs the module method again.
   */
  @Override
  public LiveData<List<BookingEntityPastClass>> get() {
    return provideInstance(module, tokenProvider, bookingPastClassesDaoProvider);
  }

  public static LiveData<List<BookingEntityPastClass>> provideInstance(
      BookingLiveDataModule module, Provider<String> tokenProvider,
      Provider<BookingPastClassesDao> bookingPastClassesDaoProvider) {
    // Arguments are evaluated left to right, so the token is resolved before the DAO; an exception
    // from either provider means the module is never reached.
    return proxyProvideBookingPastClassesEntitiesLiveData(module, tokenProvider.get(), bookingPastClassesDaoProvider.get());
  }

  /**
   * Builds the factory from the module and providers without reading either provider.
   */
  public static BookingLiveDataModule_ProvideBookingPastClassesEntitiesLiveDataFactory create(
      BookingLiveDataModule module, Provider<String> tokenProvider,
      Provider<BookingPastClassesDao> bookingPastClassesDaoProvider) {
    return new BookingLiveDataModule_ProvideBookingPastClassesEntitiesLiveDataFactory(module, tokenProvider, bookingPastClassesDaoProvider);
  }

  /**
   * Takes resolved values instead of providers, for callers that already hold the token and DAO.
   */
  public static LiveData<List<BookingEntityPastClass>> proxyProvideBookingPastClassesEntitiesLiveData(
      BookingLiveDataModule instance, String token, BookingPastClassesDao bookingPastClassesDao) {
    // A null LiveData from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBookingPastClassesEntitiesLiveData(token, bookingPastClassesDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
