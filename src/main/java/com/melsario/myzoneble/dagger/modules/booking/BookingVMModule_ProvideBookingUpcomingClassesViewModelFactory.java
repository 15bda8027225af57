/*
 * Builds an IBookingUpcomingClassesViewModel by handing nine dependencies to
 * BookingVMModule.provideBookingUpcomingClassesViewModel. The call path runs from create to the
 * constructor, which stores the providers, then from get through provideInstance, which resolves
 * them, and finally to proxyProvideBookingUpcomingClassesViewModel, which calls the module. No
 * provider is resolved until get runs. Whether repeated calls share dependency instances is
 * decided by the providers passed in, not by this class. A null result from the module is turned
 * into an exception rather than returned.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassCommentClickedLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhotoLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.live_data.UpcommingClassesLiveData;
import com.melsario.myzoneble.features.booking.live_data.WeekSchedulerLiveData;
import com.melsario.myzoneble.features.booking.mappers.MyBookingsToDayEntriesMapper;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingUpcomingClassesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and one Provider per parameter of the module's provide method, with the same
 * types in the same order; if that method's signature changes, every field, constructor parameter
 * and static method here must change with it.
 */
public final class BookingVMModule_ProvideBookingUpcomingClassesViewModelFactory implements Factory<IBookingUpcomingClassesViewModel> {
  /**
   * The module instance whose provideBookingUpcomingClassesViewModel does the actual construction;
   * it is passed through unchanged and is never resolved through a provider.
   */
  private final BookingVMModule module;

  /**
   * Each Provider field is kept unresolved so that values are fetched only when get runs, not when
   * the factory is built.
   */
  private final Provider<BookingEventsLiveData> bookingEventsLiveDataProvider;

  private final Provider<MyBookingsToDayEntriesMapper> myBookingsToDayEntriesMapperProvider;

  private final Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider;

  private final Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider;

  private final Provider<UpcommingClassesLiveData> upcommingClassesLiveDataProvider;

  private final Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider;

  private final Provider<BookingSendClassPhotoLiveData> sendClassPhotoLiveDataProvider;

  private final Provider<IBookingCoachListRepository> coachListRepositoryProvider;

  private final Provider<BookingSendClassCommentClickedLiveData> sendClassCommentClickedLiveDataProvider;

  /**
   * Only stores references and calls no provider, so building the factory never touches a
   * dependency; a null argument is not checked here and would only fail later, when get
   * dereferences it.
   */
  public BookingVMModule_ProvideBookingUpcomingClassesViewModelFactory(BookingVMModule module,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<MyBookingsToDayEntriesMapper> myBookingsToDayEntriesMapperProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<UpcommingClassesLiveData> upcommingClassesLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<BookingSendClassPhotoLiveData> sendClassPhotoLiveDataProvider,
      Provider<IBookingCoachListRepository> coachListRepositoryProvider,
      Provider<BookingSendClassCommentClickedLiveData> sendClassCommentClickedLiveDataProvider) {
    this.module = module;
    this.bookingEventsLiveDataProvider = bookingEventsLiveDataProvider;
    this.myBookingsToDayEntriesMapperProvider = myBookingsToDayEntriesMapperProvider;
    this.bookingMyBookingsLiveDataProvider = bookingMyBookingsLiveDataProvider;
    this.siteConfigurationLiveDataProvider = siteConfigurationLiveDataProvider;
    this.upcommingClassesLiveDataProvider = upcommingClassesLiveDataProvider;
    this.weekSchedulerLiveDataProvider = weekSchedulerLiveDataProvider;
    this.sendClassPhotoLiveDataProvider = sendClassPhotoLiveDataProvider;
    this.coachListRepositoryProvider = coachListRepositoryProvider;
    this.sendClassCommentClickedLiveDataProvider = sendClassCommentClickedLiveDataProvider;
  }

  /**
   * Each call resolves all nine providers again and invokes the module again, so two calls yield
   * two module calls. Whether they return the same object depends on the module and on how the
   * providers are scoped.
   */
  @Override
  public IBookingUpcomingClassesViewModel get() {
    return provideInstance(module, bookingEventsLiveDataProvider, myBookingsToDayEntriesMapperProvider, bookingMyBookingsLiveDataProvider, siteConfigurationLiveDataProvider, upcommingClassesLiveDataProvider, weekSchedulerLiveDataProvider, sendClassPhotoLiveDataProvider, coachListRepositoryProvider, sendClassCommentClickedLiveDataProvider);
  }

  /**
   * Calls get on each provider once, left to right in parameter order, before the module is
   * called. A provider that throws stops the remaining ones from being resolved and the module
   * from being reached. Being static, it lets callers that hold providers but no factory object
   * reuse the same path.
   */
  public static IBookingUpcomingClassesViewModel provideInstance(BookingVMModule module,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<MyBookingsToDayEntriesMapper> myBookingsToDayEntriesMapperProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<UpcommingClassesLiveData> upcommingClassesLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<BookingSendClassPhotoLiveData> sendClassPhotoLiveDataProvider,
      Provider<IBookingCoachListRepository> coachListRepositoryProvider,
      Provider<BookingSendClassCommentClickedLiveData> sendClassCommentClickedLiveDataProvider) {
    // The argument order must match the module method's parameter order exactly, because several
    // arguments are LiveData types that are easy to swap when editing.
    return proxyProvideBookingUpcomingClassesViewModel(module, bookingEventsLiveDataProvider.get(), myBookingsToDayEntriesMapperProvider.get(), bookingMyBookingsLiveDataProvider.get(), siteConfigurationLiveDataProvider.get(), upcommingClassesLiveDataProvider.get(), weekSchedulerLiveDataProvider.get(), sendClassPhotoLiveDataProvider.get(), coachListRepositoryProvider.get(), sendClassCommentClickedLiveDataProvider.get());
  }

  /**
   * Static entry point that wraps the constructor. It keeps the same ten arguments in the same
   * order and does no extra work.
   */
  public static BookingVMModule_ProvideBookingUpcomingClassesViewModelFactory create(BookingVMModule module,
      Provider<BookingEventsLiveData> bookingEventsLiveDataProvider,
      Provider<MyBookingsToDayEntriesMapper> myBookingsToDayEntriesMapperProvider,
      Provider<BookingMyBookingsLiveData> bookingMyBookingsLiveDataProvider,
      Provider<SiteConfigurationLiveData> siteConfigurationLiveDataProvider,
      Provider<UpcommingClassesLiveData> upcommingClassesLiveDataProvider,
      Provider<WeekSchedulerLiveData> weekSchedulerLiveDataProvider,
      Provider<BookingSendClassPhotoLiveData> sendClassPhotoLiveDataProvider,
      Provider<IBookingCoachListRepository> coachListRepositoryProvider,
      Provider<BookingSendClassCommentClickedLiveData> sendClassCommentClickedLiveDataProvider) {
    return new BookingVMModule_ProvideBookingUpcomingClassesViewModelFactory(module, bookingEventsLiveDataProvider, myBookingsToDayEntriesMapperProvider, bookingMyBookingsLiveDataProvider, siteConfigurationLiveDataProvider, upcommingClassesLiveDataProvider, weekSchedulerLiveDataProvider, sendClassPhotoLiveDataProvider, coachListRepositoryProvider, sendClassCommentClickedLiveDataProvider);
  }

  /**
   * Takes already-resolved values instead of providers and only delegates to the module. This
   * allows the module method to be called directly with concrete objects, for example in a test.
   */
  public static IBookingUpcomingClassesViewModel proxyProvideBookingUpcomingClassesViewModel(
      BookingVMModule instance, BookingEventsLiveData bookingEventsLiveData,
      MyBookingsToDayEntriesMapper myBookingsToDayEntriesMapper,
      BookingMyBookingsLiveData bookingMyBookingsLiveData,
      SiteConfigurationLiveData siteConfigurationLiveData,
      UpcommingClassesLiveData upcommingClassesLiveData,
      WeekSchedulerLiveData weekSchedulerLiveData,
      BookingSendClassPhotoLiveData sendClassPhotoLiveData,
      IBookingCoachListRepository coachListRepository,
      BookingSendClassCommentClickedLiveData sendClassCommentClickedLiveData) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
    // module returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideBookingUpcomingClassesViewModel(bookingEventsLiveData, myBookingsToDayEntriesMapper, bookingMyBookingsLiveData, siteConfigurationLiveData, upcommingClassesLiveData, weekSchedulerLiveData, sendClassPhotoLiveData, coachListRepository, sendClassCommentClickedLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
