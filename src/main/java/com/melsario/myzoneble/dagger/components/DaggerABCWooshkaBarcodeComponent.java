/*
 * Builds the object graph for the ABC Financial barcode screen. The Builder collects two modules,
 * creating defaults when they are unset, plus a required BookingIntegrationComponent, and
 * initialize wires the providers once. Token, DAO, Retrofit service and access-token live data are
 * pulled from the parent component on demand through four small adapters. The barcode, dismiss,
 * format, error and QR-code live data and the view model are scoped with DoubleCheck. Every inject
 * method hands its view or fragment the same IBarcodeViewModel from the scoped provider, so all
 * four targets share one view model per component.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.dagger.modules.wooshka_barcode.ABCWooshkaBarcodeModule;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.ABCWooshkaBarcodeModule_ProvideABCBarcodeViewModelFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.ABCWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideBarcodeLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideDismissLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideErrorLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideQrCodeLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideSharedPreferencesFactory;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao;
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;
import com.melsario.myzoneble.features.wooshka_barcode.fragments.FragmentBarcodeABCFinancial;
import com.melsario.myzoneble.features.wooshka_barcode.fragments.FragmentBarcode_MembersInjector;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData;
import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel;
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeFormatControlView;
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeFormatControlView_MembersInjector;
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeView;
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeView_MembersInjector;
import com.melsario.myzoneble.features.wooshka_barcode.views.ClickCatcherView;
import com.melsario.myzoneble.features.wooshka_barcode.views.ClickCatcherView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerABCWooshkaBarcodeComponent implements ABCWooshkaBarcodeComponent {
  /**
   * Scoped by DoubleCheck: the first get builds the view model and every later get returns that
   * same instance.
   */
  private Provider<IBarcodeViewModel> provideABCBarcodeViewModelProvider;

  private Provider<BarcodeLiveData> provideBarcodeLiveDataProvider;

  /**
   * These four adapters forward to the parent component on every get and keep no instance of their
   * own.
   */
  private TokenProvider tokenProvider;

  private AbcFinancialDaoProvider abcFinancialDaoProvider;

  private AbcFinancialRetrofitServiceProvider abcFinancialRetrofitServiceProvider;

  private AbcFinancialAccessTokenLiveDataProvider abcFinancialAccessTokenLiveDataProvider;

  private Provider<DismissLiveData> provideDismissLiveDataProvider;

  private Provider<SelectedBarcodeFormatLiveData> provideSelectedBarcodeFormatLiveDataProvider;

  private Provider<BarcodeErrorLiveData> provideErrorLiveDataProvider;

  /**
   * Unscoped: each get runs the module's factory again. Both the format live data and the view
   * model are built from it.
   */
  private WooshkaBarcodeModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider;

  private Provider<QrCodeLiveData> provideQrCodeLiveDataProvider;

  /**
   * Private, so the only way in is Builder.build, which has already filled in default modules and
   * checked the parent component.
   */
  private DaggerABCWooshkaBarcodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each provider passed into a later create call must already be assigned.
    // For example, provideSharedPreferencesProvider is set before the format live data, and all
    // ten inputs are set before the view model factory.
    this.tokenProvider = new TokenProvider(builder.bookingIntegrationComponent);
    this.abcFinancialDaoProvider = new AbcFinancialDaoProvider(builder.bookingIntegrationComponent);
    this.abcFinancialRetrofitServiceProvider = new AbcFinancialRetrofitServiceProvider(builder.bookingIntegrationComponent);
    this.abcFinancialAccessTokenLiveDataProvider = new AbcFinancialAccessTokenLiveDataProvider(builder.bookingIntegrationComponent);
    this.provideBarcodeLiveDataProvider = DoubleCheck.provider(WooshkaBarcodeModule_ProvideBarcodeLiveDataFactory.create(builder.wooshkaBarcodeModule));
    this.provideDismissLiveDataProvider = DoubleCheck.provider(WooshkaBarcodeModule_ProvideDismissLiveDataFactory.create(builder.wooshkaBarcodeModule));
    this.provideSharedPreferencesProvider = WooshkaBarcodeModule_ProvideSharedPreferencesFactory.create(builder.wooshkaBarcodeModule);
    // The selected barcode format live data is built from the module together with the shared
    // preferences provider.
    this.provideSelectedBarcodeFormatLiveDataProvider = DoubleCheck.provider(ABCWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory.create(builder.aBCWooshkaBarcodeModule, provideSharedPreferencesProvider));
    this.provideErrorLiveDataProvider = DoubleCheck.provider(WooshkaBarcodeModule_ProvideErrorLiveDataFactory.create(builder.wooshkaBarcodeModule));
    this.provideQrCodeLiveDataProvider = DoubleCheck.provider(WooshkaBarcodeModule_ProvideQrCodeLiveDataFactory.create(builder.wooshkaBarcodeModule));
    // The view model factory takes eleven arguments, the ABC module plus ten providers, and
    // DoubleCheck ensures that factory yields one instance per component.
    this.provideABCBarcodeViewModelProvider = DoubleCheck.provider(ABCWooshkaBarcodeModule_ProvideABCBarcodeViewModelFactory.create(builder.aBCWooshkaBarcodeModule, tokenProvider, abcFinancialDaoProvider, abcFinancialRetrofitServiceProvider, abcFinancialAccessTokenLiveDataProvider, provideBarcodeLiveDataProvider, provideDismissLiveDataProvider, provideSelectedBarcodeFormatLiveDataProvider, provideErrorLiveDataProvider, provideSharedPreferencesProvider, provideQrCodeLiveDataProvider));
  }

  @Override
  public void inject(BarcodeView barcodeView) {
    injectBarcodeView(barcodeView);
  }

  @Override
  public void inject(FragmentBarcodeABCFinancial fragmentBarcodeABCFinancial) {
    injectFragmentBarcodeABCFinancial(fragmentBarcodeABCFinancial);
  }

  @Override
  public void inject(ClickCatcherView clickCatcherView) {
    injectClickCatcherView(clickCatcherView);
  }

  @Override
  public void inject(BarcodeFormatControlView barcodeFormatControlView) {
    injectBarcodeFormatControlView(barcodeFormatControlView);
  }

  /**
   * Each inject helper writes the scoped view model into its target through that type's members
   * injector and returns the same instance.
   */
  private BarcodeView injectBarcodeView(BarcodeView instance) {
    BarcodeView_MembersInjector.injectViewModel(instance, provideABCBarcodeViewModelProvider.get());
    return instance;
  }

  private FragmentBarcodeABCFinancial injectFragmentBarcodeABCFinancial(
      FragmentBarcodeABCFinancial instance) {
    // The fragment is filled through FragmentBarcode_MembersInjector rather than an injector named
    // after FragmentBarcodeABCFinancial.
    FragmentBarcode_MembersInjector.injectViewModel(instance, provideABCBarcodeViewModelProvider.get());
    return instance;
  }

  private ClickCatcherView injectClickCatcherView(ClickCatcherView instance) {
    ClickCatcherView_MembersInjector.injectViewModel(instance, provideABCBarcodeViewModelProvider.get());
    return instance;
  }

  private BarcodeFormatControlView injectBarcodeFormatControlView(
      BarcodeFormatControlView instance) {
    BarcodeFormatControlView_MembersInjector.injectViewModel(instance, provideABCBarcodeViewModelProvider.get());
    return instance;
  }

  /**
   * The setters reject null through Preconditions.checkNotNull and return the builder for
   * chaining.
   */
  public static final class Builder {
    private ABCWooshkaBarcodeModule aBCWooshkaBarcodeModule;

    private WooshkaBarcodeModule wooshkaBarcodeModule;

    private BookingIntegrationComponent bookingIntegrationComponent;

    private Builder() {
    }

    /**
     * The two modules have no-argument defaults, but the parent component cannot be defaulted. For
     * example, builder().wooshkaBarcodeModule(m).build() with no bookingIntegrationComponent
     * throws IllegalStateException naming that type.
     */
    public ABCWooshkaBarcodeComponent build() {
      if (wooshkaBarcodeModule == null) {
        this.wooshkaBarcodeModule = new WooshkaBarcodeModule();
      }
      if (aBCWooshkaBarcodeModule == null) {
        this.aBCWooshkaBarcodeModule = new ABCWooshkaBarcodeModule();
      }
      if (bookingIntegrationComponent == null) {
        throw new IllegalStateException(BookingIntegrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerABCWooshkaBarcodeComponent(this);
    }

    public Builder aBCWooshkaBarcodeModule(ABCWooshkaBarcodeModule aBCWooshkaBarcodeModule) {
      this.aBCWooshkaBarcodeModule = Preconditions.checkNotNull(aBCWooshkaBarcodeModule);
      return this;
    }

    public Builder wooshkaBarcodeModule(WooshkaBarcodeModule wooshkaBarcodeModule) {
      this.wooshkaBarcodeModule = Preconditions.checkNotNull(wooshkaBarcodeModule);
      return this;
    }

    public Builder bookingIntegrationComponent(
        BookingIntegrationComponent bookingIntegrationComponent) {
      this.bookingIntegrationComponent = Preconditions.checkNotNull(bookingIntegrationComponent);
      return this;
    }
  }

  /**
   * Adapts a parent component method into a Provider: each get calls the parent, and checkNotNull
   * throws a NullPointerException with this message if the parent returns null.
   */
  private static class TokenProvider implements Provider<String> {
    private final BookingIntegrationComponent bookingIntegrationComponent;

    TokenProvider(BookingIntegrationComponent bookingIntegrationComponent) {
      this.bookingIntegrationComponent = bookingIntegrationComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(bookingIntegrationComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the ABC Financial DAO, fetched from the parent on each get.
   */
  private static class AbcFinancialDaoProvider implements Provider<ABCFinancialDao> {
    private final BookingIntegrationComponent bookingIntegrationComponent;

    AbcFinancialDaoProvider(BookingIntegrationComponent bookingIntegrationComponent) {
      this.bookingIntegrationComponent = bookingIntegrationComponent;
    }

    @Override
    public ABCFinancialDao get() {
      return Preconditions.checkNotNull(bookingIntegrationComponent.abcFinancialDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the Retrofit service, with the same null check.
   */
  private static class AbcFinancialRetrofitServiceProvider implements Provider<ABCFinancialRetrofitService> {
    private final BookingIntegrationComponent bookingIntegrationComponent;

    AbcFinancialRetrofitServiceProvider(BookingIntegrationComponent bookingIntegrationComponent) {
      this.bookingIntegrationComponent = bookingIntegrationComponent;
    }

    @Override
    public ABCFinancialRetrofitService get() {
      return Preconditions.checkNotNull(bookingIntegrationComponent.abcFinancialRetrofitService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the access-token live data, which is read from the parent component
   * each time get runs.
   */
  private static class AbcFinancialAccessTokenLiveDataProvider implements Provider<AccessTokenLiveData> {
    private final BookingIntegrationComponent bookingIntegrationComponent;

    AbcFinancialAccessTokenLiveDataProvider(BookingIntegrationComponent bookingIntegrationComponent) {
      this.bookingIntegrationComponent = bookingIntegrationComponent;
    }

    @Override
    public AccessTokenLiveData get() {
      return Preconditions.checkNotNull(bookingIntegrationComponent.abcFinancialAccessTokenLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
