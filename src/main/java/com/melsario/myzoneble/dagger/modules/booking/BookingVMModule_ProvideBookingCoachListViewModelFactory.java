/*
 * Builds the coach-list booking view model on request by pairing a BookingVMModule with seven
 * Providers for its dependencies. The constructor and create only store the providers, so nothing
 * is built until get() is called. get() passes the stored fields to provideInstance, which
 * resolves each provider once and hands the values to proxyProvideBookingCoachListViewModel. That
 * method calls the module's provideBookingCoachListViewModel and rejects a null result. The
 * provider order must stay the same in every method, because arguments are matched by position and
 * not by name.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingCoachListLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingCoachPageDisplayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.ErrorToastsLiveData;
import com.melsario.myzoneble.features.booking.mappers.BookingCoachListResponseToPageDisplayMapper;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingVMModule_ProvideBookingCoachListViewModelFactory implements Factory<IBookingCoachListViewModel> {
  /**
   * Module whose provideBookingCoachListViewModel method creates the view model; it is kept by
   * reference and called again on every get().
   */
  private final BookingVMModule module;

  /**
   * Providers are kept unresolved, so building this factory creates none of the repository, mapper
   * or live-data objects; they are fetched only inside provideInstance.
   */
  private final Provider<IBookingCoachListRepository> bookingCoachListRepositoryProvider;

  private final Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider;

  private final Provider<BookingCoachListResponseToPageDisplayMapper> bookingCoachListMapperProvider;

  private final Provider<BookingEventsLiveData> bookingEventsLiveDataProvider;

  private final Provider<BookingCoachListLiveData> bookingCoachListLiveDataProvider;

  private final Provider<BookingCoachPageDisplayLiveData> bookingCoachPageDisplayLiveDataProvider;

  private final Provider<ErrorToastsLiveData> errorToastsLiveDataProvider;

  public BookingVMModule_ProvideBookingCoachListViewModelFactory(BookingVMModule module,
      Provider<IBookingCoachListRepository> bookingCoachListRepositoryProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingCoachListResponseToPageDisplayMapper> bookingCoachListMapperProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingCoachListLiveData> bookingCoachListLiveDataProvider,
      Provider<BookingCoachPageDisplayLiveData> bookingCoachPageDisplayLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider) {
    // Fields are assigned exactly as passed, with no null check; a null provider fails only later,
    // as a NullPointerException when provideInstance calls get() on it.
    this.module = module;
    this.bookingCoachListRepositoryProvider = bookingCoachListRepositoryProvider;
    this.currentPageLiveDataProvider = currentPageLiveDataProvider;
    this.bookingCoachListMapperProvider = bookingCoachListMapperProvider;
    this.bookingEventsLiveDataProvider = bookingEventsLiveDataProvider;
    this.bookingCoachListLiveDataProvider = bookingCoachListLiveDataProvider;
    this.bookingCoachPageDisplayLiveDataProvider = bookingCoachPageDisplayLiveDataProvider;
    this.errorToastsLiveDataProvider = errorToastsLiveDataProvider;
  }

  @Override
  public IBookingCoachListViewModel get() {
    // Each request goes through provideInstance and the module method again; this factory keeps no
    // earlier result, so any reuse depends on the module or the providers.
    return provideInstance(module, bookingCoachListRepositoryProvider, currentPageLiveDataProvider, bookingCoachListMapperProvider, bookingEventsLiveDataProvider, bookingCoachListLiveDataProvider, bookingCoachPageDisplayLiveDataProvider, errorToastsLiveDataProvider);
  }

  public static IBookingCoachListViewModel provideInstance(BookingVMModule module,
      Provider<IBookingCoachListRepository> bookingCoachListRepositoryProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingCoachListResponseToPageDisplayMapper> bookingCoachListMapperProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingCoachListLiveData> bookingCoachListLiveDataProvider,
      Provider<BookingCoachPageDisplayLiveData> bookingCoachPageDisplayLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in parameter
    // order; if one throws, the later ones are never called and the module method never runs.
    return proxyProvideBookingCoachListViewModel(module, bookingCoachListRepositoryProvider.get(), currentPageLiveDataProvider.get(), bookingCoachListMapperProvider.get(), bookingEventsLiveDataProvider.get(), bookingCoachListLiveDataProvider.get(), bookingCoachPageDisplayLiveDataProvider.get(), errorToastsLiveDataProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same module and seven providers in the same
   * order and returning a new factory that wraps them.
   */
  public static BookingVMModule_ProvideBookingCoachListViewModelFactory create(BookingVMModule module,
      Provider<IBookingCoachListRepository> bookingCoachListRepositoryProvider,
      Provider<BookingCurrentPageLiveData> currentPageLiveDataProvider,
      Provider<BookingCoachListResponseToPageDisplayMapper> bookingCoachListMapperProvider,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<BookingCoachListLiveData> bookingCoachListLiveDataProvider,
      Provider<BookingCoachPageDisplayLiveData> bookingCoachPageDisplayLiveDataProvider,
      Provider<ErrorToastsLiveData> errorToastsLiveDataProvider) {
    return new BookingVMModule_ProvideBookingCoachListViewModelFactory(module, bookingCoachListRepositoryProvider, currentPageLiveDataProvider, bookingCoachListMapperProvider, bookingEventsLiveDataProvider, bookingCoachListLiveDataProvider, bookingCoachPageDisplayLiveDataProvider, errorToastsLiveDataProvider);
  }

  /**
   * Takes values that are already resolved instead of Providers, so a caller that already holds
   * all seven dependencies can reach the module method directly.
   */
  public static IBookingCoachListViewModel proxyProvideBookingCoachListViewModel(
      BookingVMModule instance, IBookingCoachListRepository bookingCoachListRepository,
      BookingCurrentPageLiveData currentPageLiveData,
      BookingCoachListResponseToPageDisplayMapper bookingCoachListMapper,
      BookingEventsLiveData bookingEventsLiveData,
      BookingCoachListLiveData bookingCoachListLiveData,
      BookingCoachPageDisplayLiveData bookingCoachPageDisplayLiveData,
      ErrorToastsLiveData errorToastsLiveData) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands back null; the seven arguments must follow the module method's
    // parameter order.
    return Preconditions.checkNotNull(instance.provideBookingCoachListViewModel(bookingCoachListRepository, currentPageLiveData, bookingCoachListMapper, bookingEventsLiveData, bookingCoachListLiveData, bookingCoachPageDisplayLiveData, errorToastsLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
