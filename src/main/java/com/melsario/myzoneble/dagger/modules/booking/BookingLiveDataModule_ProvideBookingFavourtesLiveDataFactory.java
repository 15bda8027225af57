/*
 * Supplies the LiveData list of BookingEntityFavourite by passing a String token and a
 * BookingFavouritesDao to BookingLiveDataModule.provideBookingFavourtesLiveData. The factory holds
 * the module and two providers; get() passes them to provideInstance, which resolves both
 * providers into plain values and hands them to the proxy. The proxy calls the module and refuses
 * a null result.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import androidx.lifecycle.LiveData;

import com.melsario.myzoneble.features.booking.room.dao.BookingEntityFavourite;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BookingLiveDataModule_ProvideBookingFavourtesLiveDataFactory implements Factory<LiveData<List<BookingEntityFavourite>>> {
  private final BookingLiveDataModule module;

  /**
   * Token source, queried on each get() instead of once at construction.
   */
  private final Provider<String> tokenProvider;

  /**
   * DAO source, likewise resolved again on each request.
   */
  private final Provider<BookingFavouritesDao> bookingFavouritesDaoProvider;

  public BookingLiveDataModule_ProvideBookingFavourtesLiveDataFactory(BookingLiveDataModule module,
      Provider<String> tokenProvider, Provider<BookingFavouritesDao> bookingFavouritesDaoProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.bookingFavouritesDaoProvider = bookingFavouritesDaoProvider;
  }

  /**
   * Nothing is cached, so each call reads both providers again and runs the module method again.
   */
  @Override
  public LiveData<List<BookingEntityFavourite>> get() {
    return provideInstance(module, tokenProvider, bookingFavouritesDaoProvider);
  }

  public static LiveData<List<BookingEntityFavourite>> provideInstance(
      BookingLiveDataModule module, Provider<String> tokenProvider,
      Provider<BookingFavouritesDao> bookingFavouritesDaoProvider) {
    // Java evaluates arguments left to right, so the token is fetched before the DAO; if either
    // provider throws, the module is never called.
    return proxyProvideBookingFavourtesLiveData(module, tokenProvider.get(), bookingFavouritesDaoProvider.get());
  }

  /**
   * Only stores the module and providers; no provider is read until get().
   */
  public static BookingLiveDataModule_ProvideBookingFavourtesLiveDataFactory create(
      BookingLiveDataModule module, Provider<String> tokenProvider,
      Provider<BookingFavouritesDao> bookingFavouritesDaoProvider) {
    return new BookingLiveDataModule_ProvideBookingFavourtesLiveDataFactory(module, tokenProvider, bookingFavouritesDaoProvider);
  }

  /**
   * Entry point that takes already resolved values, for callers that hold the token and DAO
   * directly.
   */
  public static LiveData<List<BookingEntityFavourite>> proxyProvideBookingFavourtesLiveData(
      BookingLiveDataModule instance, String token, BookingFavouritesDao bookingFavouritesDao) {
    // A null LiveData from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideBookingFavourtesLiveData(token, bookingFavouritesDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
