/*
 * Supplies an IBookingCancelButtonViewModel to Dagger by calling
 * BookingVMModule.provideBookingCancelButtonViewModel with four dependencies: the cancel-button
 * repository, the bookings live data, the push-notification repository and the live-board
 * database. The factory keeps one provider for each. get() sends them through provideInstance,
 * which resolves all four in order, and then through proxyProvideBookingCancelButtonViewModel,
 * which invokes the module and rejects a null result. Nothing is cached, so whether callers share
 * an object depends only on the module method and the providers.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCancelButtonRepository;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingVMModule_ProvideBookingCancelButtonViewModelFactory implements Factory<IBookingCancelButtonViewModel> {
  /**
   * Receiver whose provideBookingCancelButtonViewModel builds each result.
   */
  private final BookingVMModule module;

  /**
   * Its value may itself come from BookingRepositoriesModule_ProvideCancelButtonRepositoryFactory,
   * depending on how the graph is wired.
   */
  private final Provider<IBookingCancelButtonRepository> bookingCancelButtonRepositoryProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider;

  /**
   * The database is passed to the module method unchanged, with no check in this class.
   */
  private final Provider<LiveBoardDatabase> liveBoardDatabaseProvider;

  public BookingVMModule_ProvideBookingCancelButtonViewModelFactory(BookingVMModule module, Provider<IBookingCancelButtonRepository> bookingCancelButtonRepositoryProvider, Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider, Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider, Provider<LiveBoardDatabase> liveBoardDatabaseProvider) {
    this.module = module;
    this.bookingCancelButtonRepositoryProvider = bookingCancelButtonRepositoryProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.pushNotificationRepoProvider = pushNotificationRepoProvider;
    this.liveBoardDatabaseProvider = liveBoardDatabaseProvider;
  }

  @Override
  public IBookingCancelButtonViewModel get() {
    return provideInstance(module, bookingCancelButtonRepositoryProvider, bookingMyBookingsLiveDataProvider, pushNotificationRepoProvider, liveBoardDatabaseProvider);
  }

  public static IBookingCancelButtonViewModel provideInstance(BookingVMModule module, Provider<IBookingCancelButtonRepository> bookingCancelButtonRepositoryProvider, Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider, Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider, Provider<LiveBoardDatabase> liveBoardDatabaseProvider) {
    // The four providers are resolved left to right: repository, live data, push repository,
    // database. Any provider that throws stops the ones after it and the module call.
    return proxyProvideBookingCancelButtonViewModel(module, bookingCancelButtonRepositoryProvider.get(), bookingMyBookingsLiveDataProvider.get(), pushNotificationRepoProvider.get(), liveBoardDatabaseProvider.get());
  }

  public static BookingVMModule_ProvideBookingCancelButtonViewModelFactory create(BookingVMModule module, Provider<IBookingCancelButtonRepository> bookingCancelButtonRepositoryProvider, Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider, Provider<IBookingPushNotificationRepository> pushNotificationRepoProvider, Provider<LiveBoardDatabase> liveBoardDatabaseProvider) {
    // Static equivalent of the constructor; no provider is called here.
    return new BookingVMModule_ProvideBookingCancelButtonViewModelFactory(module, bookingCancelButtonRepositoryProvider, bookingMyBookingsLiveDataProvider, pushNotificationRepoProvider, liveBoardDatabaseProvider);
  }

  public static IBookingCancelButtonViewModel proxyProvideBookingCancelButtonViewModel(BookingVMModule instance, IBookingCancelButtonRepository bookingCancelButtonRepository, BookingMyBookingsLiveData bookingMyBookingsLiveData, IBookingPushNotificationRepository pushNotificationRepository, LiveBoardDatabase liveBoardDatabase) {
    // checkNotNull turns a null view model into a NullPointerException carrying this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideBookingCancelButtonViewModel(bookingCancelButtonRepository, bookingMyBookingsLiveData, pushNotificationRepository, liveBoardDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
