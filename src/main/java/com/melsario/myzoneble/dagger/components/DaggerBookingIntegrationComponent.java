/*
 * Assembles the object graph for the booking integration feature. A Builder collects a required
 * parent AppComponent and an optional ABCFinancialIntegrationModule, and the private constructor
 * wires the module's factories into local providers. Accessors either forward to the parent
 * component, throwing NullPointerException if it returns null, or return a module object from a
 * local provider. Each local provider is wrapped in DoubleCheck, so its object is created on first
 * request and then shared for the life of this component instance. That sharing includes the OAuth
 * view model, which the OAuthWebView injection hands out as well.
 */
package com.melsario.myzoneble.dagger.components;

import android.content.Context;

import com.google.gson.Gson;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Room2.AppDatabase;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideAbcFinancialDaoFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideAccessTokenLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideContextFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideErrorLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideLoadingLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideLoadingViewModelFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideOAuthViewModelFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule_ProvideUrlLiveDatFactory;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models.IABCFinancialOAuthViewModel;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView_MembersInjector;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDatabase;
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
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

@SuppressWarnings("all")
public final class DaggerBookingIntegrationComponent implements BookingIntegrationComponent {
  /**
   * Parent graph that every forwarding accessor delegates to. It is assigned once in initialize
   * and is non-null, because build refuses to construct without it.
   */
  private AppComponent appComponent;

  /**
   * Adapts the parent's token() to a Provider so it can be passed into the OAuth view model
   * factory alongside the memoized providers. Unlike them it is not wrapped in DoubleCheck.
   */
  private AppComponentTokenProvider tokenProvider;

  /**
   * Like every Provider field below, this one holds a DoubleCheck wrapper, so repeated get calls
   * return one instance per component rather than a new object each time.
   */
  private Provider<ErrorLiveData> provideErrorLiveDataProvider;

  private Provider<UrlLiveData> provideUrlLiveDatProvider;

  private Provider<LoadingLiveData> provideLoadingLiveDataProvider;

  private Provider<ILoadingViewModel> provideLoadingViewModelProvider;

  private Provider<ABCFinancialRetrofitService> provideRetrofitServiceProvider;

  private Provider<AccessTokenLiveData> provideAccessTokenLiveDataProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Depends on provideContextProvider, so the Context is first requested when the database is.
   */
  private Provider<ABCFinancialDatabase> provideDatabaseProvider;

  /**
   * Depends on provideDatabaseProvider; requesting the DAO builds the database first if it does
   * not exist yet.
   */
  private Provider<ABCFinancialDao> provideAbcFinancialDaoProvider;

  /**
   * Takes the token adapter, the DAO and the access-token, error, loading, Retrofit service and
   * URL providers. Every object it receives is the same instance this component's accessors
   * return.
   */
  private Provider<IABCFinancialOAuthViewModel> provideOAuthViewModelProvider;

  /**
   * Only Builder.build calls this, after it has checked that the app component is present and
   * supplied a default module.
   */
  private DaggerBookingIntegrationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.provideErrorLiveDataProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideErrorLiveDataFactory.create(builder.aBCFinancialIntegrationModule));
    this.provideUrlLiveDatProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideUrlLiveDatFactory.create(builder.aBCFinancialIntegrationModule));
    this.provideLoadingLiveDataProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideLoadingLiveDataFactory.create(builder.aBCFinancialIntegrationModule));
    // The view model receives the memoized LoadingLiveData provider, so it observes the same
    // instance that abcFinancialLoadingLiveData() returns.
    this.provideLoadingViewModelProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideLoadingViewModelFactory.create(builder.aBCFinancialIntegrationModule, provideLoadingLiveDataProvider));
    this.provideRetrofitServiceProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideRetrofitServiceFactory.create(builder.aBCFinancialIntegrationModule));
    this.provideAccessTokenLiveDataProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideAccessTokenLiveDataFactory.create(builder.aBCFinancialIntegrationModule));
    this.provideContextProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideContextFactory.create(builder.aBCFinancialIntegrationModule));
    // Only the provider is passed here; no Context or database is created until the first get
    // call.
    this.provideDatabaseProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideDatabaseFactory.create(builder.aBCFinancialIntegrationModule, provideContextProvider));
    this.provideAbcFinancialDaoProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideAbcFinancialDaoFactory.create(builder.aBCFinancialIntegrationModule, provideDatabaseProvider));
    // Created before the OAuth view model wiring below, which takes it as its first dependency.
    this.tokenProvider = new AppComponentTokenProvider(builder.appComponent);
    // Providers rather than instances are passed, so building this graph does not yet create the
    // DAO, database, Retrofit service or LiveData objects. They come into existence when the view
    // model is first requested.
    this.provideOAuthViewModelProvider = DoubleCheck.provider(ABCFinancialIntegrationModule_ProvideOAuthViewModelFactory.create(builder.aBCFinancialIntegrationModule, tokenProvider, provideAbcFinancialDaoProvider, provideAccessTokenLiveDataProvider, provideErrorLiveDataProvider, provideLoadingLiveDataProvider, provideRetrofitServiceProvider, provideUrlLiveDatProvider));
  }

  @Override
  public String token() {
    // Forwards to the parent and never returns null. A null token from the parent surfaces here as
    // a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(appComponent.token(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppDatabase appDatabase() {
    return Preconditions.checkNotNull(appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoadingScreenLiveData loadingScreenLiveData() {
    return Preconditions.checkNotNull(appComponent.loadingScreenLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoadingScreenViewModel loadingScreenViewModel() {
    return Preconditions.checkNotNull(appComponent.loadingScreenViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISiteConfiguationNetworkDownloader siteConfiguationNetworkDownloader() {
    return Preconditions.checkNotNull(appComponent.siteConfiguationNetworkDownloader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IBookingSiteConfigurationLocalLoader siteConfigurationLocalLoader() {
    return Preconditions.checkNotNull(appComponent.siteConfigurationLocalLoader(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IBookingSiteConfigurationLocalSaver siteConfigurationLocalSaver() {
    return Preconditions.checkNotNull(appComponent.siteConfigurationLocalSaver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SiteConfigurationLiveData siteConfigurationLiveData() {
    // The accessor name differs from the parent method it forwards to (siteConfigLiveData), so
    // renaming one side does not rename the other.
    return Preconditions.checkNotNull(appComponent.siteConfigLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BookingSiteConfigurationDao siteConfigDao() {
    return Preconditions.checkNotNull(appComponent.siteConfigDao(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BookingRetrofitService bookingService() {
    return Preconditions.checkNotNull(appComponent.bookingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ErrorLiveData abcFinancialErrorLiveData() {
    // Each call returns the same ErrorLiveData instance, which is also the one the OAuth view
    // model writes to.
    return provideErrorLiveDataProvider.get();
  }

  @Override
  public UrlLiveData abcFinancialUrlLiveDat() {
    // Returns the shared UrlLiveData, also given to the OAuth view model.
    return provideUrlLiveDatProvider.get();
  }

  @Override
  public LoadingLiveData abcFinancialLoadingLiveData() {
    return provideLoadingLiveDataProvider.get();
  }

  @Override
  public ILoadingViewModel abcFinancialLoadingViewModel() {
    // The first call also creates the shared LoadingLiveData if nothing has requested it yet.
    return provideLoadingViewModelProvider.get();
  }

  @Override
  public ABCFinancialRetrofitService abcFinancialRetrofitService() {
    return provideRetrofitServiceProvider.get();
  }

  @Override
  public AccessTokenLiveData abcFinancialAccessTokenLiveData() {
    return provideAccessTokenLiveDataProvider.get();
  }

  @Override
  public ABCFinancialDatabase abcFinancialDatabase() {
    // The first call triggers the module's Context provider and then builds the database once.
    return provideDatabaseProvider.get();
  }

  @Override
  public ABCFinancialDao abcFinancialDao() {
    // Returns the one DAO for this component, taken from the shared database instance.
    return provideAbcFinancialDaoProvider.get();
  }

  @Override
  public RxSchedulerProvider scheduler() {
    // Forwards to the parent; this component has no scheduler of its own.
    return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserDetailsProvider userDetails() {
    return Preconditions.checkNotNull(appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OnDemandNetwork onDemandNetwork() {
    return Preconditions.checkNotNull(appComponent.onDemandNetwork(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IOnDemandCache onDemandCache() {
    return Preconditions.checkNotNull(appComponent.onDemandCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IOnDemandFavoritesCache provideOnDemandFavoritesCache() {
    // The parent's method name is reused unchanged, so this accessor is named like a provider
    // method even though it only forwards.
    return Preconditions.checkNotNull(appComponent.provideOnDemandFavoritesCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IABCFinancialOAuthViewModel oauthViewModel() {
    // The first call builds the view model and any of its dependencies not yet created. Later
    // calls, and injectOAuthWebView, return that same instance.
    return provideOAuthViewModelProvider.get();
  }

  @Override
  public void inject(OAuthWebView oAuthWebView) {
    // Delegates to the private helper; the returned web view is discarded because the caller
    // already holds it.
    injectOAuthWebView(oAuthWebView);
  }

  @Override
  public INavigationDataViewModel navigationDataViewModel() {
    return Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPhotoPicker pickPhotoAndCropUtil() {
    return Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPhotoPickerViewModel pickPhotoAndCropViewModel() {
    return Preconditions.checkNotNull(appComponent.pickPhotoAndCropViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMZRemoteViewModel mzRemoteViewModel() {
    return Preconditions.checkNotNull(appComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LiveBoardDatabase liveBoardDatabase() {
    return Preconditions.checkNotNull(appComponent.liveBoardDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BookingSelectedClassLiveData provideBookingSelectedClassLiveData() {
    return Preconditions.checkNotNull(appComponent.provideBookingSelectedClassLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BookingSelectedClassDisplayLiveData bookingSelectClassDisplayLiveData() {
    return Preconditions.checkNotNull(appComponent.bookingSelectClassDisplayLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics analytics() {
    // Forwards to the parent with the same null check as the other parent-backed accessors.
    return Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method");
  }

  private OAuthWebView injectOAuthWebView(OAuthWebView instance) {
    // Sets the view model field on the given web view to the component's single OAuth view model.
    // Two web views injected from one component therefore share one view model.
    OAuthWebView_MembersInjector.injectViewModel(instance, provideOAuthViewModelProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and more than once, with the last value kept. Only build
   * validates the result.
   */
  public static final class Builder {
    private ABCFinancialIntegrationModule aBCFinancialIntegrationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public BookingIntegrationComponent build() {
      // A missing module is not an error; a default ABCFinancialIntegrationModule is created
      // instead.
      if (aBCFinancialIntegrationModule == null) {
        this.aBCFinancialIntegrationModule = new ABCFinancialIntegrationModule();
      }
      // The app component has no default. For example, builder().build() without appComponent(...)
      // throws IllegalStateException naming AppComponent's canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingIntegrationComponent(this);
    }

    public Builder aBCFinancialIntegrationModule(ABCFinancialIntegrationModule aBCFinancialIntegrationModule) {
      // Rejects null at the call site, so a null module can never reach the default-creation
      // branch in build.
      this.aBCFinancialIntegrationModule = Preconditions.checkNotNull(aBCFinancialIntegrationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws here rather than later in build. That keeps the
      // IllegalStateException in build for the case where the setter was never called at all.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks the parent for the token again instead of caching it, so separate gets can see
   * different values. Because the OAuth view model is built once, its factory reads the token only
   * when that first instance is made.
   */
  private static class AppComponentTokenProvider implements Provider<String> {
    private final AppComponent appComponent;

    AppComponentTokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // Applies the same non-null rule as the token() accessor, so the view model factory never
      // receives a null token.
      return Preconditions.checkNotNull(appComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
