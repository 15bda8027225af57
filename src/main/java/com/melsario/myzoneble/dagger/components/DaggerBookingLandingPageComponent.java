/*
 * Assembles the object graph for the booking landing page: it creates three live-data holders
 * itself (events, my bookings and current page) from a BookingLandingPageLiveDataModule and hands
 * out everything else by delegating to a parent BookingIntegrationComponent. Each of the three
 * local holders is built lazily through a DoubleCheck provider, so it is made on first request and
 * the same instance is returned for the life of this component. Every delegated method asks the
 * parent on each call and rejects a null result. Instances can only be made through Builder, which
 * must be given the parent component before build() is called; the module is optional and defaults
 * to a new one.
 */
package com.melsario.myzoneble.dagger.components;

import com.google.gson.Gson;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.dagger.modules.booking.BookingLandingPageLiveDataModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingLandingPageLiveDataModule_ProvideBookingCurrentPageLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLandingPageLiveDataModule_ProvideBookingMyBookingsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking.BookingLandingPageLiveDataModule_ProvidesEventsLiveDataFactory;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models.IABCFinancialOAuthViewModel;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDatabase;
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao;
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.UrlLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ILoadingViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.IPhotoPickerViewModel;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements BookingLandingPageComponent. Thirty-one accessors delegate to the parent, and three
 * are backed by fields filled in initialize(). Two different instances of this class each keep
 * their own three live-data objects.
 */
public final class DaggerBookingLandingPageComponent implements BookingLandingPageComponent {
  /**
   * Parent that serves every accessor not backed by one of the three providers below. It is copied
   * from the Builder once, and build() guarantees it is non-null, so the delegating methods never
   * check it.
   */
  private BookingIntegrationComponent bookingIntegrationComponent;

  /**
   * Memoizing provider. Its first get() runs the module's events factory, and later calls return
   * that same object.
   */
  private Provider<BookingEventsLiveData> providesEventsLiveDataProvider;

  private Provider<BookingMyBookingsLiveData> provideBookingMyBookingsLiveDataProvider;

  private Provider<BookingCurrentPageLiveData> provideBookingCurrentPageLiveDataProvider;

  /**
   * Private, so the only path is Builder.build(), which has already defaulted the module and
   * checked the parent before this runs.
   */
  private DaggerBookingLandingPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. It only wires providers and creates no live-data objects yet.
   * That happens on the first call to the matching accessor.
   */
  private void initialize(final Builder builder) {

    this.bookingIntegrationComponent = builder.bookingIntegrationComponent;

    // DoubleCheck.provider wraps the plain factory so the module method runs at most once per
    // component, even if two threads call get() together. Without the wrapper, each
    // eventsLiveData() call would build a fresh holder, and observers on one would miss values
    // posted to another.
    this.providesEventsLiveDataProvider =
        DoubleCheck.provider(
            BookingLandingPageLiveDataModule_ProvidesEventsLiveDataFactory.create(
                builder.bookingLandingPageLiveDataModule));

    // Same memoizing wrapper, over the same module instance, for the my-bookings holder.
    this.provideBookingMyBookingsLiveDataProvider =
        DoubleCheck.provider(
            BookingLandingPageLiveDataModule_ProvideBookingMyBookingsLiveDataFactory.create(
                builder.bookingLandingPageLiveDataModule));

    // Same memoizing wrapper for the current-page holder. The three providers are independent, so
    // requesting one does not build the others.
    this.provideBookingCurrentPageLiveDataProvider =
        DoubleCheck.provider(
            BookingLandingPageLiveDataModule_ProvideBookingCurrentPageLiveDataFactory.create(
                builder.bookingLandingPageLiveDataModule));
  }

  /**
   * Delegates to the parent. checkNotNull throws a NullPointerException carrying the given message
   * if the parent returns null, so callers of this accessor never receive null.
   */
  @Override
  public String token() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.token(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns whatever the parent returns on each call. Any sharing of the database object depends
   * on how the parent provides it, because nothing is cached here.
   */
  @Override
  public AppDatabase appDatabase() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.appDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The downloader, loader and saver below all come from the parent as interfaces. This component
   * only forwards them with the same null check.
   */
  @Override
  public ISiteConfiguationNetworkDownloader siteConfiguationNetworkDownloader() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.siteConfiguationNetworkDownloader(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IBookingSiteConfigurationLocalLoader siteConfigurationLocalLoader() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.siteConfigurationLocalLoader(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IBookingSiteConfigurationLocalSaver siteConfigurationLocalSaver() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.siteConfigurationLocalSaver(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoadingScreenLiveData loadingScreenLiveData() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.loadingScreenLiveData(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoadingScreenViewModel loadingScreenViewModel() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.loadingScreenViewModel(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Unlike the three landing-page holders, this site-configuration holder belongs to the parent.
   * Other components built on the same parent may therefore reach the same object.
   */
  @Override
  public SiteConfigurationLiveData siteConfigurationLiveData() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.siteConfigurationLiveData(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BookingSiteConfigurationDao siteConfigDao() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.siteConfigDao(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BookingRetrofitService bookingService() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.bookingService(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * First call runs the module's factory through DoubleCheck, and later calls return the identical
   * instance. No null check is applied here, unlike the delegated accessors.
   */
  @Override
  public BookingEventsLiveData eventsLiveData() {
    return providesEventsLiveDataProvider.get();
  }

  /**
   * Memoized like eventsLiveData(). Repeated calls on one component yield one shared my-bookings
   * holder.
   */
  @Override
  public BookingMyBookingsLiveData myBookingsLiveData() {
    return provideBookingMyBookingsLiveDataProvider.get();
  }

  /**
   * Memoized like eventsLiveData(). Screens that take this from the same component see the same
   * current-page state.
   */
  @Override
  public BookingCurrentPageLiveData bookingCurrentPageLiveData() {
    return provideBookingCurrentPageLiveDataProvider.get();
  }

  /**
   * The ABC Financial error, URL, loading, token, service and storage accessors from here on are
   * all plain delegations to the parent, each null-checked.
   */
  @Override
  public ErrorLiveData abcFinancialErrorLiveData() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.abcFinancialErrorLiveData(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The accessor name is kept exactly as the interface declares it, since it overrides that
   * method.
   */
  @Override
  public UrlLiveData abcFinancialUrlLiveDat() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.abcFinancialUrlLiveDat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoadingLiveData abcFinancialLoadingLiveData() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.abcFinancialLoadingLiveData(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoadingViewModel abcFinancialLoadingViewModel() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.abcFinancialLoadingViewModel(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ABCFinancialRetrofitService abcFinancialRetrofitService() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.abcFinancialRetrofitService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AccessTokenLiveData abcFinancialAccessTokenLiveData() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.abcFinancialAccessTokenLiveData(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ABCFinancialDatabase abcFinancialDatabase() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.abcFinancialDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ABCFinancialDao abcFinancialDao() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.abcFinancialDao(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Scheduler provider comes from the parent on every call. No scheduler is created in this
   * component.
   */
  @Override
  public RxSchedulerProvider scheduler() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.scheduler(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserDetailsProvider userDetails() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.userDetails(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OnDemandNetwork onDemandNetwork() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.onDemandNetwork(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IOnDemandCache onDemandCache() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.onDemandCache(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwarded under the same method name the parent exposes, provideOnDemandFavoritesCache, rather
   * than a shorter accessor name.
   */
  @Override
  public IOnDemandFavoritesCache provideOnDemandFavoritesCache() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.provideOnDemandFavoritesCache(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IABCFinancialOAuthViewModel oauthViewModel() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.oauthViewModel(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INavigationDataViewModel navigationDataViewModel() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.navigationDataViewModel(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPhotoPicker pickPhotoAndCropUtil() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.pickPhotoAndCropUtil(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPhotoPickerViewModel pickPhotoAndCropViewModel() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.pickPhotoAndCropViewModel(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMZRemoteViewModel mzRemoteViewModel() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.mzRemoteViewModel(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LiveBoardDatabase liveBoardDatabase() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.liveBoardDatabase(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both selected-class holders belong to the parent, not to the landing-page module. Their state
   * can outlive this component if the parent keeps them.
   */
  @Override
  public BookingSelectedClassLiveData provideBookingSelectedClassLiveData() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.provideBookingSelectedClassLiveData(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BookingSelectedClassDisplayLiveData bookingSelectClassDisplayLiveData() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.bookingSelectClassDisplayLiveData(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Last delegating accessor. Like all the others, it fails fast with a NullPointerException
   * instead of passing a null parent result to the caller.
   */
  @Override
  public Analytics analytics() {
    return Preconditions.checkNotNull(
        bookingIntegrationComponent.analytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fluent builder. Setters may be called in any order and more than once, the last value wins,
   * and a null argument is rejected at once.
   */
  public static final class Builder {
    private BookingLandingPageLiveDataModule bookingLandingPageLiveDataModule;

    private BookingIntegrationComponent bookingIntegrationComponent;

    private Builder() {}

    /**
     * Checks the inputs here rather than in the constructor. A missing module is replaced with a
     * default, while a missing parent is an error because it has no default.
     */
    public BookingLandingPageComponent build() {
      // The module needs no arguments, so omitting bookingLandingPageLiveDataModule(...) is
      // allowed and a new instance is used.
      if (bookingLandingPageLiveDataModule == null) {
        this.bookingLandingPageLiveDataModule = new BookingLandingPageLiveDataModule();
      }
      // Without a parent, all delegating accessors would have nothing to call. Building fails with
      // an IllegalStateException naming the parent type instead.
      if (bookingIntegrationComponent == null) {
        throw new IllegalStateException(
            BookingIntegrationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads both fields once. Later changes to the
      // builder do not affect the built component.
      return new DaggerBookingLandingPageComponent(this);
    }

    /**
     * Lets callers supply their own module, for example to supply different live-data objects.
     * Passing null throws a NullPointerException immediately instead of falling back to the
     * default.
     */
    public Builder bookingLandingPageLiveDataModule(
        BookingLandingPageLiveDataModule bookingLandingPageLiveDataModule) {
      this.bookingLandingPageLiveDataModule =
          Preconditions.checkNotNull(bookingLandingPageLiveDataModule);
      return this;
    }

    /**
     * Required input. Passing null throws a NullPointerException here. Never calling this makes
     * build() throw an IllegalStateException.
     */
    public Builder bookingIntegrationComponent(BookingIntegrationComponent component) {
      this.bookingIntegrationComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
