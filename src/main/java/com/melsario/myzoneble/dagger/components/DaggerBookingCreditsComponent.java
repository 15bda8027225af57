/*
 * Builds the object graph that supplies view models to the booking-credits fragment and its views.
 * The Builder collects an optional module (a default one is made if absent) and a required parent
 * component, and the private constructor wires every provider once in initialize. Objects this
 * graph creates (the transaction, the current-step live data and four view models) are wrapped in
 * DoubleCheck, so each is built once per graph instance and then shared by every view injected
 * from it. Objects the parent owns are fetched through small nested providers that ask the parent
 * on every get and reject null. Each public inject method fills one view's field from these
 * providers.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.dagger.modules.booking_credits.BookingCreditsModule;
import com.melsario.myzoneble.dagger.modules.booking_credits.BookingCreditsModule_ProvideBookingCreditFragmentViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking_credits.BookingCreditsModule_ProvideConfirmViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking_credits.BookingCreditsModule_ProvideCurrentPageLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.booking_credits.BookingCreditsModule_ProvideSelectQuantityViewModelFactory;
import com.melsario.myzoneble.dagger.modules.booking_credits.BookingCreditsModule_ProvideTransactionFactory;
import com.melsario.myzoneble.dagger.modules.booking_credits.BookingCreditsModule_ProvideTransactionViewModelFactory;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView_MembersInjector;
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;
import com.melsario.myzoneble.features.booking.live_data.BookingCurrentPageLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingMyBookingsLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking_credits.fragments.FragmentBookingCreditsOAuth;
import com.melsario.myzoneble.features.booking_credits.fragments.FragmentBookingCreditsOAuth_MembersInjector;
import com.melsario.myzoneble.features.booking_credits.models.Transaction;
import com.melsario.myzoneble.features.booking_credits.view_models.CurrentStepLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IBookingCreditFragmentViewModel;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IConfirmViewModel;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IQuantitySelectionViewModel;
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ITransactionViewModel;
import com.melsario.myzoneble.features.booking_credits.views.ConfirmLayoutView;
import com.melsario.myzoneble.features.booking_credits.views.ConfirmLayoutView_MembersInjector;
import com.melsario.myzoneble.features.booking_credits.views.LoadingView;
import com.melsario.myzoneble.features.booking_credits.views.LoadingView_MembersInjector;
import com.melsario.myzoneble.features.booking_credits.views.PaymentMethodView;
import com.melsario.myzoneble.features.booking_credits.views.PaymentMethodView_MembersInjector;
import com.melsario.myzoneble.features.booking_credits.views.SelectQuantityLayoutView;
import com.melsario.myzoneble.features.booking_credits.views.SelectQuantityLayoutView_MembersInjector;
import com.melsario.myzoneble.features.booking_credits.views.SelectQuantityView;
import com.melsario.myzoneble.features.booking_credits.views.SelectQuantityView_MembersInjector;
import com.melsario.myzoneble.features.booking_credits.views.SummaryView;
import com.melsario.myzoneble.features.booking_credits.views.SummaryView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Scoped values live exactly as long as this instance, so views injected through two different
 * instances receive two different view models and transactions.
 */
public final class DaggerBookingCreditsComponent implements BookingCreditsComponent {
  /**
   * Kept after initialize because two inject methods (OAuthWebView and LoadingView) read their
   * view models straight from the parent rather than through a provider field.
   */
  private BookingLandingPageComponent bookingLandingPageComponent;

  /**
   * Memoized transaction handed to all four view-model factories, which is how the quantity,
   * confirm, fragment and payment-method steps end up working on one shared transaction object.
   */
  private Provider<Transaction> provideTransactionProvider;

  private AccessTokenLiveDataProvider abcFinancialAccessTokenLiveDataProvider;

  /**
   * Despite the field name this yields CurrentStepLiveData from the module, a different type from
   * the parent's BookingCurrentPageLiveData; the fragment, quantity and confirm view models share
   * the one cached instance.
   */
  private Provider<CurrentStepLiveData> provideCurrentPageLiveDataProvider;

  private ErrorLiveDataProvider abcFinancialErrorLiveDataProvider;

  private EventsLiveDataProvider eventsLiveDataProvider;

  private BookingCurrentPageLiveDataProvider bookingCurrentPageLiveDataProvider;

  private Provider<IBookingCreditFragmentViewModel> provideBookingCreditFragmentViewModelProvider;

  private RetrofitServiceProvider abcFinancialRetrofitServiceProvider;

  private LoadingLiveDataProvider abcFinancialLoadingLiveDataProvider;

  private Provider<IQuantitySelectionViewModel> provideSelectQuantityViewModelProvider;

  private MyBookingsLiveDataProvider myBookingsLiveDataProvider;

  private SiteConfigurationLiveDataProvider siteConfigurationLiveDataProvider;

  private TokenProvider tokenProvider;

  private Provider<IConfirmViewModel> provideConfirmViewModelProvider;

  private Provider<ITransactionViewModel> provideTransactionViewModelProvider;

  /**
   * Reachable only through Builder.build, which has already defaulted the module and checked that
   * the parent is set.
   */
  private DaggerBookingCreditsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.bookingLandingPageComponent = builder.bookingLandingPageComponent;
    // DoubleCheck.provider caches the first value returned by the wrapped factory and returns that
    // same object on every later get, using locking so concurrent first calls still produce one
    // instance.
    this.provideTransactionProvider =
        DoubleCheck.provider(BookingCreditsModule_ProvideTransactionFactory.create(builder.bookingCreditsModule));
    // These adapter providers do not cache; whether repeated gets return the same object is
    // decided by the parent component.
    this.abcFinancialAccessTokenLiveDataProvider = new AccessTokenLiveDataProvider(builder.bookingLandingPageComponent);
    this.provideCurrentPageLiveDataProvider =
        DoubleCheck.provider(BookingCreditsModule_ProvideCurrentPageLiveDataFactory.create(builder.bookingCreditsModule));
    this.abcFinancialErrorLiveDataProvider = new ErrorLiveDataProvider(builder.bookingLandingPageComponent);
    this.eventsLiveDataProvider = new EventsLiveDataProvider(builder.bookingLandingPageComponent);
    this.bookingCurrentPageLiveDataProvider =
        new BookingCurrentPageLiveDataProvider(builder.bookingLandingPageComponent);
    // The fragment view model combines the shared transaction and step with the parent's access
    // token, error, events and booking-page live data.
    this.provideBookingCreditFragmentViewModelProvider =
        DoubleCheck.provider(BookingCreditsModule_ProvideBookingCreditFragmentViewModelFactory.create(builder.bookingCreditsModule, provideTransactionProvider, abcFinancialAccessTokenLiveDataProvider, provideCurrentPageLiveDataProvider, abcFinancialErrorLiveDataProvider, eventsLiveDataProvider, bookingCurrentPageLiveDataProvider));
    this.abcFinancialRetrofitServiceProvider = new RetrofitServiceProvider(builder.bookingLandingPageComponent);
    this.abcFinancialLoadingLiveDataProvider = new LoadingLiveDataProvider(builder.bookingLandingPageComponent);
    // The quantity-selection view model adds the parent's network service and loading live data to
    // the shared transaction, step and error live data.
    this.provideSelectQuantityViewModelProvider =
        DoubleCheck.provider(BookingCreditsModule_ProvideSelectQuantityViewModelFactory.create(builder.bookingCreditsModule, provideTransactionProvider, provideCurrentPageLiveDataProvider, abcFinancialErrorLiveDataProvider, abcFinancialRetrofitServiceProvider, abcFinancialLoadingLiveDataProvider));
    this.myBookingsLiveDataProvider = new MyBookingsLiveDataProvider(builder.bookingLandingPageComponent);
    this.siteConfigurationLiveDataProvider = new SiteConfigurationLiveDataProvider(builder.bookingLandingPageComponent);
    this.tokenProvider = new TokenProvider(builder.bookingLandingPageComponent);
    // The confirm view model takes the widest set of inputs: everything the quantity view model
    // uses, plus my-bookings live data, site configuration and the parent's token string.
    this.provideConfirmViewModelProvider =
        DoubleCheck.provider(BookingCreditsModule_ProvideConfirmViewModelFactory.create(builder.bookingCreditsModule, provideTransactionProvider, provideCurrentPageLiveDataProvider, abcFinancialErrorLiveDataProvider, abcFinancialRetrofitServiceProvider, myBookingsLiveDataProvider, siteConfigurationLiveDataProvider, tokenProvider, abcFinancialLoadingLiveDataProvider));
    // The payment-method view model depends only on the module and the shared transaction.
    this.provideTransactionViewModelProvider =
        DoubleCheck.provider(BookingCreditsModule_ProvideTransactionViewModelFactory.create(builder.bookingCreditsModule, provideTransactionProvider));
  }

  /**
   * Each public inject delegates to a private helper that returns the instance; the return value
   * is ignored here, so callers see only the field being set.
   */
  @Override
  public void inject(OAuthWebView oAuthWebView) {
    injectOAuthWebView(oAuthWebView);
  }

  @Override
  public void inject(FragmentBookingCreditsOAuth fragmentBookingCreditsOAuth) {
    injectFragmentBookingCreditsOAuth(fragmentBookingCreditsOAuth);
  }

  @Override
  public void inject(SelectQuantityLayoutView selectQuantityLayoutView) {
    injectSelectQuantityLayoutView(selectQuantityLayoutView);
  }

  @Override
  public void inject(ConfirmLayoutView confirmLayoutView) {
    injectConfirmLayoutView(confirmLayoutView);
  }

  @Override
  public void inject(SelectQuantityView selectQuantityView) {
    injectSelectQuantityView(selectQuantityView);
  }

  @Override
  public void inject(SummaryView summaryView) {
    injectSummaryView(summaryView);
  }

  @Override
  public void inject(LoadingView loadingView) {
    injectLoadingView(loadingView);
  }

  @Override
  public void inject(PaymentMethodView paymentMethodView) {
    injectPaymentMethodView(paymentMethodView);
  }

  /**
   * The view model is requested from the parent on every call instead of being cached here; a null
   * from the parent makes checkNotNull throw NullPointerException with the given message.
   */
  private OAuthWebView injectOAuthWebView(OAuthWebView instance) {
    OAuthWebView_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.oauthViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentBookingCreditsOAuth injectFragmentBookingCreditsOAuth(
      FragmentBookingCreditsOAuth instance) {
    // The first get builds the fragment view model and, through it, the cached transaction and
    // step live data that later views reuse.
    FragmentBookingCreditsOAuth_MembersInjector.injectViewModel(instance, provideBookingCreditFragmentViewModelProvider.get());
    return instance;
  }

  private SelectQuantityLayoutView injectSelectQuantityLayoutView(SelectQuantityLayoutView instance) {
    // SelectQuantityLayoutView here and SelectQuantityView below both read this provider, so both
    // views receive the same quantity-selection view model.
    SelectQuantityLayoutView_MembersInjector.injectQuantitySelectionViewModel(instance, provideSelectQuantityViewModelProvider.get());
    return instance;
  }

  private ConfirmLayoutView injectConfirmLayoutView(ConfirmLayoutView instance) {
    // ConfirmLayoutView and SummaryView share this cached confirm view model, so state the summary
    // shows comes from the same object the confirm layout drives.
    ConfirmLayoutView_MembersInjector.injectViewModel(instance, provideConfirmViewModelProvider.get());
    return instance;
  }

  private SelectQuantityView injectSelectQuantityView(SelectQuantityView instance) {
    SelectQuantityView_MembersInjector.injectViewModel(instance, provideSelectQuantityViewModelProvider.get());
    return instance;
  }

  private SummaryView injectSummaryView(SummaryView instance) {
    SummaryView_MembersInjector.injectViewModel(instance, provideConfirmViewModelProvider.get());
    return instance;
  }

  private LoadingView injectLoadingView(LoadingView instance) {
    // The loading view model comes from the parent, whereas the quantity and confirm view models
    // get the loading live data through LoadingLiveDataProvider.
    LoadingView_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(bookingLandingPageComponent.abcFinancialLoadingViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PaymentMethodView injectPaymentMethodView(PaymentMethodView instance) {
    // Only this view reaches the transaction view model; its provider is cached, so repeated
    // injections reuse one instance.
    PaymentMethodView_MembersInjector.injectViewModel(instance, provideTransactionViewModelProvider.get());
    return instance;
  }

  /**
   * Collects inputs for one graph; both setters reject null at once with NullPointerException, so
   * a missing value can only come from never calling the setter.
   */
  public static final class Builder {
    private BookingCreditsModule bookingCreditsModule;

    private BookingLandingPageComponent bookingLandingPageComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced by a new default instance, but a missing parent throws
     * IllegalStateException naming the parent type. Calling build twice yields two independent
     * graphs with separate cached objects.
     */
    public BookingCreditsComponent build() {
      if (bookingCreditsModule == null) {
        this.bookingCreditsModule = new BookingCreditsModule();
      }
      if (bookingLandingPageComponent == null) {
        throw new IllegalStateException(BookingLandingPageComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingCreditsComponent(this);
    }

    /**
     * Supplying a module replaces the default one that build would otherwise create; it changes
     * how the transaction, step live data and view models are produced.
     */
    public Builder bookingCreditsModule(BookingCreditsModule bookingCreditsModule) {
      this.bookingCreditsModule = Preconditions.checkNotNull(bookingCreditsModule);
      return this;
    }

    public Builder bookingLandingPageComponent(
        BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = Preconditions.checkNotNull(bookingLandingPageComponent);
      return this;
    }
  }

  /**
   * Each nested provider wraps one parent accessor: get calls it every time and throws
   * NullPointerException if it returns null, so a null from the parent surfaces when a view model
   * is first built, not at build time.
   */
  private static class AccessTokenLiveDataProvider implements Provider<AccessTokenLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    AccessTokenLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public AccessTokenLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.abcFinancialAccessTokenLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error live data reaches the fragment, quantity and confirm view models through this single
   * provider.
   */
  private static class ErrorLiveDataProvider implements Provider<ErrorLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    ErrorLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public ErrorLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.abcFinancialErrorLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the fragment view model factory.
   */
  private static class EventsLiveDataProvider implements Provider<BookingEventsLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    EventsLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingEventsLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.eventsLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's BookingCurrentPageLiveData, used only by the fragment view model and
   * distinct from the module's CurrentStepLiveData.
   */
  private static class BookingCurrentPageLiveDataProvider implements Provider<BookingCurrentPageLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    BookingCurrentPageLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingCurrentPageLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.bookingCurrentPageLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The network service is passed to the quantity and confirm view models, the two steps that take
   * the service.
   */
  private static class RetrofitServiceProvider implements Provider<ABCFinancialRetrofitService> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    RetrofitServiceProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public ABCFinancialRetrofitService get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.abcFinancialRetrofitService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the loading live data shared by the quantity and confirm view models.
   */
  private static class LoadingLiveDataProvider implements Provider<LoadingLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    LoadingLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public LoadingLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.abcFinancialLoadingLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the confirm view model.
   */
  private static class MyBookingsLiveDataProvider implements Provider<BookingMyBookingsLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    MyBookingsLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public BookingMyBookingsLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.myBookingsLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the confirm view model, alongside my-bookings data and the token.
   */
  private static class SiteConfigurationLiveDataProvider implements Provider<SiteConfigurationLiveData> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    SiteConfigurationLiveDataProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public SiteConfigurationLiveData get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.siteConfigurationLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields a plain String, so the parent's token accessor runs whenever get is called; a null
   * token throws here instead of reaching the confirm view model.
   */
  private static class TokenProvider implements Provider<String> {
    private final BookingLandingPageComponent bookingLandingPageComponent;

    TokenProvider(BookingLandingPageComponent bookingLandingPageComponent) {
      this.bookingLandingPageComponent = bookingLandingPageComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(bookingLandingPageComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
