/*
 * Assembles the IBookingRepository from eleven collaborators and passes them to
 * BookingRepositoriesModule.provideBookingRepository. Four are local loaders and four are local
 * savers, covering the current week, next week, the user's bookings and the site configuration.
 * The other three are network parts: downloaders for the site configuration and the week schedule,
 * and a fetcher for the user's bookings. The constructor or create() stores the providers
 * unresolved. get() hands them to provideInstance, which resolves each one and calls the static
 * proxy, where a null repository is rejected. No repository is cached here, so each get() asks
 * every provider and the module again.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IWeekSchedulerNetworkDownloader;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRepositoriesModule_ProvideBookingRepositoryFactory
    implements Factory<IBookingRepository> {
  /**
   * Module whose provideBookingRepository does the actual construction from the eleven resolved
   * parts.
   */
  private final BookingRepositoriesModule module;

  /**
   * Current-week local pair, declared loader first and then saver.
   */
  private final Provider<IBookingCurrentWeekLocalLoader> bookingCurrentWeekLocalLoaderProvider;

  private final Provider<IBookingCurrentWeekLocalSaver> bookingCurrentWeekLocalSaverProvider;

  /**
   * Provider whose value reaches the module under the parameter name bookingMyBookingsLocalLoader.
   */
  private final Provider<IBookingMyBookingsLocalLoader> myBookingsLocalLoaderProvider;

  private final Provider<IBookingMyBookingsLocalSaver> myBookingsLocalSaverProvider;

  /**
   * For next week the saver comes before the loader, unlike the current-week pair. Arguments are
   * positional, so this order has to match the module's parameter list.
   */
  private final Provider<IBookingNextWeekLocalSaver> bookingNextWeekLocalSaverProvider;

  private final Provider<IBookingNextWeekLocalLoader> bookingNextWeekLocalLoaderProvider;

  /**
   * Network side: the site configuration downloader, the week schedule downloader and the bookings
   * fetcher. Each is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<ISiteConfiguationNetworkDownloader> siteConfiguationNetworkDownloaderProvider;

  private final Provider<IWeekSchedulerNetworkDownloader> weekSchedulerNetworkDownloaderProvider;

  private final Provider<IBookingMyBookingsNetworkFetcher> bookingMyBookingsNetworkFetcherProvider;

  /**
   * Site configuration local pair, with the saver ahead of the loader, in the same position the
   * module method expects.
   */
  private final Provider<IBookingSiteConfigurationLocalSaver> siteConfigurationLocalSaverProvider;

  private final Provider<IBookingSiteConfigurationLocalLoader> siteConfigurationLocalLoaderProvider;

  /**
   * Only stores the providers; none of them is asked for a value here, so constructing the factory
   * has no side effects.
   */
  public BookingRepositoriesModule_ProvideBookingRepositoryFactory(
      BookingRepositoriesModule module,
      Provider<IBookingCurrentWeekLocalLoader> bookingCurrentWeekLocalLoaderProvider,
      Provider<IBookingCurrentWeekLocalSaver> bookingCurrentWeekLocalSaverProvider,
      Provider<IBookingMyBookingsLocalLoader> myBookingsLocalLoaderProvider,
      Provider<IBookingMyBookingsLocalSaver> myBookingsLocalSaverProvider,
      Provider<IBookingNextWeekLocalSaver> bookingNextWeekLocalSaverProvider,
      Provider<IBookingNextWeekLocalLoader> bookingNextWeekLocalLoaderProvider,
      Provider<ISiteConfiguationNetworkDownloader> siteConfiguationNetworkDownloaderProvider,
      Provider<IWeekSchedulerNetworkDownloader> weekSchedulerNetworkDownloaderProvider,
      Provider<IBookingMyBookingsNetworkFetcher> bookingMyBookingsNetworkFetcherProvider,
      Provider<IBookingSiteConfigurationLocalSaver> siteConfigurationLocalSaverProvider,
      Provider<IBookingSiteConfigurationLocalLoader> siteConfigurationLocalLoaderProvider) {
    this.module = module;
    this.bookingCurrentWeekLocalLoaderProvider = bookingCurrentWeekLocalLoaderProvider;
    this.bookingCurrentWeekLocalSaverProvider = bookingCurrentWeekLocalSaverProvider;
    this.myBookingsLocalLoaderProvider = myBookingsLocalLoaderProvider;
    this.myBookingsLocalSaverProvider = myBookingsLocalSaverProvider;
    this.bookingNextWeekLocalSaverProvider = bookingNextWeekLocalSaverProvider;
    this.bookingNextWeekLocalLoaderProvider = bookingNextWeekLocalLoaderProvider;
    this.siteConfiguationNetworkDownloaderProvider = siteConfiguationNetworkDownloaderProvider;
    this.weekSchedulerNetworkDownloaderProvider = weekSchedulerNetworkDownloaderProvider;
    this.bookingMyBookingsNetworkFetcherProvider = bookingMyBookingsNetworkFetcherProvider;
    this.siteConfigurationLocalSaverProvider = siteConfigurationLocalSaverProvider;
    this.siteConfigurationLocalLoaderProvider = siteConfigurationLocalLoaderProvider;
  }

  @Override
  public IBookingRepository get() {
    // Every call reruns provideInstance. All eleven providers are asked again, and the module
    // builds a repository anew unless the module or the providers return shared objects.
    return provideInstance(
        module,
        bookingCurrentWeekLocalLoaderProvider,
        bookingCurrentWeekLocalSaverProvider,
        myBookingsLocalLoaderProvider,
        myBookingsLocalSaverProvider,
        bookingNextWeekLocalSaverProvider,
        bookingNextWeekLocalLoaderProvider,
        siteConfiguationNetworkDownloaderProvider,
        weekSchedulerNetworkDownloaderProvider,
        bookingMyBookingsNetworkFetcherProvider,
        siteConfigurationLocalSaverProvider,
        siteConfigurationLocalLoaderProvider);
  }

  /**
   * Takes providers rather than values, so it can be used without a factory instance while still
   * resolving each dependency at call time.
   */
  public static IBookingRepository provideInstance(
      BookingRepositoriesModule module,
      Provider<IBookingCurrentWeekLocalLoader> bookingCurrentWeekLocalLoaderProvider,
      Provider<IBookingCurrentWeekLocalSaver> bookingCurrentWeekLocalSaverProvider,
      Provider<IBookingMyBookingsLocalLoader> myBookingsLocalLoaderProvider,
      Provider<IBookingMyBookingsLocalSaver> myBookingsLocalSaverProvider,
      Provider<IBookingNextWeekLocalSaver> bookingNextWeekLocalSaverProvider,
      Provider<IBookingNextWeekLocalLoader> bookingNextWeekLocalLoaderProvider,
      Provider<ISiteConfiguationNetworkDownloader> siteConfiguationNetworkDownloaderProvider,
      Provider<IWeekSchedulerNetworkDownloader> weekSchedulerNetworkDownloaderProvider,
      Provider<IBookingMyBookingsNetworkFetcher> bookingMyBookingsNetworkFetcherProvider,
      Provider<IBookingSiteConfigurationLocalSaver> siteConfigurationLocalSaverProvider,
      Provider<IBookingSiteConfigurationLocalLoader> siteConfigurationLocalLoaderProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the listed order and
    // all of them before the module runs. If one throws, the remaining providers are skipped and
    // no repository is created.
    return proxyProvideBookingRepository(
        module,
        bookingCurrentWeekLocalLoaderProvider.get(),
        bookingCurrentWeekLocalSaverProvider.get(),
        myBookingsLocalLoaderProvider.get(),
        myBookingsLocalSaverProvider.get(),
        bookingNextWeekLocalSaverProvider.get(),
        bookingNextWeekLocalLoaderProvider.get(),
        siteConfiguationNetworkDownloaderProvider.get(),
        weekSchedulerNetworkDownloaderProvider.get(),
        bookingMyBookingsNetworkFetcherProvider.get(),
        siteConfigurationLocalSaverProvider.get(),
        siteConfigurationLocalLoaderProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps the same parameter order; it resolves nothing.
   */
  public static BookingRepositoriesModule_ProvideBookingRepositoryFactory create(
      BookingRepositoriesModule module,
      Provider<IBookingCurrentWeekLocalLoader> bookingCurrentWeekLocalLoaderProvider,
      Provider<IBookingCurrentWeekLocalSaver> bookingCurrentWeekLocalSaverProvider,
      Provider<IBookingMyBookingsLocalLoader> myBookingsLocalLoaderProvider,
      Provider<IBookingMyBookingsLocalSaver> myBookingsLocalSaverProvider,
      Provider<IBookingNextWeekLocalSaver> bookingNextWeekLocalSaverProvider,
      Provider<IBookingNextWeekLocalLoader> bookingNextWeekLocalLoaderProvider,
      Provider<ISiteConfiguationNetworkDownloader> siteConfiguationNetworkDownloaderProvider,
      Provider<IWeekSchedulerNetworkDownloader> weekSchedulerNetworkDownloaderProvider,
      Provider<IBookingMyBookingsNetworkFetcher> bookingMyBookingsNetworkFetcherProvider,
      Provider<IBookingSiteConfigurationLocalSaver> siteConfigurationLocalSaverProvider,
      Provider<IBookingSiteConfigurationLocalLoader> siteConfigurationLocalLoaderProvider) {
    return new BookingRepositoriesModule_ProvideBookingRepositoryFactory(
        module,
        bookingCurrentWeekLocalLoaderProvider,
        bookingCurrentWeekLocalSaverProvider,
        myBookingsLocalLoaderProvider,
        myBookingsLocalSaverProvider,
        bookingNextWeekLocalSaverProvider,
        bookingNextWeekLocalLoaderProvider,
        siteConfiguationNetworkDownloaderProvider,
        weekSchedulerNetworkDownloaderProvider,
        bookingMyBookingsNetworkFetcherProvider,
        siteConfigurationLocalSaverProvider,
        siteConfigurationLocalLoaderProvider);
  }

  /**
   * Accepts already-resolved collaborators, so a caller holding the eleven objects can build the
   * repository with no providers at all.
   */
  public static IBookingRepository proxyProvideBookingRepository(
      BookingRepositoriesModule instance,
      IBookingCurrentWeekLocalLoader bookingCurrentWeekLocalLoader,
      IBookingCurrentWeekLocalSaver bookingCurrentWeekLocalSaver,
      IBookingMyBookingsLocalLoader bookingMyBookingsLocalLoader,
      IBookingMyBookingsLocalSaver bookingMyBookingsLocalSaver,
      IBookingNextWeekLocalSaver bookingNextWeekLocalSaver,
      IBookingNextWeekLocalLoader bookingNextWeekLocalLoader,
      ISiteConfiguationNetworkDownloader siteConfiguationNetworkDownloader,
      IWeekSchedulerNetworkDownloader weekSchedulerNetworkDownloader,
      IBookingMyBookingsNetworkFetcher bookingMyBookingsNetworkFetcher,
      IBookingSiteConfigurationLocalSaver siteConfigurationLocalSaver,
      IBookingSiteConfigurationLocalLoader siteConfigurationLocalLoader) {
    // A null repository from the module makes checkNotNull throw a NullPointerException with the
    // message below. Consumers therefore never receive null.
    return Preconditions.checkNotNull(
        instance.provideBookingRepository(
            bookingCurrentWeekLocalLoader,
            bookingCurrentWeekLocalSaver,
            bookingMyBookingsLocalLoader,
            bookingMyBookingsLocalSaver,
            bookingNextWeekLocalSaver,
            bookingNextWeekLocalLoader,
            siteConfiguationNetworkDownloader,
            weekSchedulerNetworkDownloader,
            bookingMyBookingsNetworkFetcher,
            siteConfigurationLocalSaver,
            siteConfigurationLocalLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
