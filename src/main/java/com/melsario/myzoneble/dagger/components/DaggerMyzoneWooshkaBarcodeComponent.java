/*
 * Wires the barcode feature around one IBarcodeViewModel that is memoized per component and
 * injected into BarcodeView, FragmentBarcodeMyzone, ClickCatcherView and BarcodeFormatControlView.
 * As a result, all four share one view model and the live data objects it holds. The view model is
 * built from a profile observable taken from AppComponent, plus live data and preferences
 * providers from WooshkaBarcodeModule and MyzoneWooshkaBarcodeModule. Every provider except the
 * profile adapter and the shared preferences factory is wrapped in DoubleCheck. The Builder fills
 * in either module when it is absent but requires an AppComponent.
 */
package com.melsario.myzoneble.dagger.components;

import com.example.observable.Observable;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.MyzoneWooshkaBarcodeModule;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.MyzoneWooshkaBarcodeModule_ProvideMyzoneBarcodeViewModelFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.MyzoneWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideBarcodeLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideDismissLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideErrorLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideQrCodeLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule_ProvideSharedPreferencesFactory;
import com.melsario.myzoneble.features.wooshka_barcode.fragments.FragmentBarcodeMyzone;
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

public final class DaggerMyzoneWooshkaBarcodeComponent implements MyzoneWooshkaBarcodeComponent {
  /**
   * Forwards to appComponent.profile() on every get(), with no caching.
   */
  private AppProfileProvider profileProvider;

  private Provider<BarcodeLiveData> provideBarcodeLiveDataProvider;

  private Provider<DismissLiveData> provideDismissLiveDataProvider;

  private Provider<SelectedBarcodeFormatLiveData> provideSelectedBarcodeFormatLiveDataProvider;

  private Provider<BarcodeErrorLiveData> provideErrorLiveDataProvider;

  /**
   * Held as the plain factory rather than wrapped in DoubleCheck. Each get() therefore asks the
   * module again, and the format live data and the view model may each receive a separate result.
   */
  private WooshkaBarcodeModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider;

  private Provider<QrCodeLiveData> provideQrCodeLiveDataProvider;

  private Provider<IBarcodeViewModel> provideMyzoneBarcodeViewModelProvider;

  private DaggerMyzoneWooshkaBarcodeComponent(Builder builder) {
    
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.profileProvider = new AppProfileProvider(builder.appComponent);
    // Each live data provider is memoized, so the view model and anything else reading from this
    // component see one instance per component.
    this.provideBarcodeLiveDataProvider = DoubleCheck.provider(WooshkaBarcodeModule_ProvideBarcodeLiveDataFactory.create(builder.wooshkaBarcodeModule));
    this.provideDismissLiveDataProvider = DoubleCheck.provider(WooshkaBarcodeModule_ProvideDismissLiveDataFactory.create(builder.wooshkaBarcodeModule));
    this.provideSharedPreferencesProvider = WooshkaBarcodeModule_ProvideSharedPreferencesFactory.create(builder.wooshkaBarcodeModule);
    this.provideSelectedBarcodeFormatLiveDataProvider = DoubleCheck.provider(MyzoneWooshkaBarcodeModule_ProvideSelectedBarcodeFormatLiveDataFactory.create(builder.myzoneWooshkaBarcodeModule, provideSharedPreferencesProvider));
    this.provideErrorLiveDataProvider = DoubleCheck.provider(WooshkaBarcodeModule_ProvideErrorLiveDataFactory.create(builder.wooshkaBarcodeModule));
    this.provideQrCodeLiveDataProvider = DoubleCheck.provider(WooshkaBarcodeModule_ProvideQrCodeLiveDataFactory.create(builder.wooshkaBarcodeModule));
    // The shared view model is memoized, so its first get() builds it from all seven inputs and
    // later calls reuse it.
    this.provideMyzoneBarcodeViewModelProvider = DoubleCheck.provider(MyzoneWooshkaBarcodeModule_ProvideMyzoneBarcodeViewModelFactory.create(builder.myzoneWooshkaBarcodeModule, profileProvider, provideBarcodeLiveDataProvider, provideDismissLiveDataProvider, provideSelectedBarcodeFormatLiveDataProvider, provideErrorLiveDataProvider, provideSharedPreferencesProvider, provideQrCodeLiveDataProvider));
  }

  @Override
  public void inject(BarcodeView barcodeView) {
    injectBarcodeView(barcodeView);}

  @Override
  public void inject(FragmentBarcodeMyzone fragmentBarcodeMyzone) {
    injectFragmentBarcodeMyzone(fragmentBarcodeMyzone);}

  @Override
  public void inject(ClickCatcherView clickCatcherView) {
    injectClickCatcherView(clickCatcherView);}

  @Override
  public void inject(BarcodeFormatControlView barcodeFormatControlView) {
    injectBarcodeFormatControlView(barcodeFormatControlView);}

  /**
   * All four injectors call the same provider. Whichever view or fragment is injected first
   * triggers creation, and the rest receive that same instance.
   */
  private BarcodeView injectBarcodeView(BarcodeView instance){
    BarcodeView_MembersInjector.injectViewModel(instance, provideMyzoneBarcodeViewModelProvider.get());
    return instance;
  }

  private FragmentBarcodeMyzone injectFragmentBarcodeMyzone(FragmentBarcodeMyzone instance){
    FragmentBarcode_MembersInjector.injectViewModel(instance, provideMyzoneBarcodeViewModelProvider.get());
    return instance;
  }

  private ClickCatcherView injectClickCatcherView(ClickCatcherView instance){
    ClickCatcherView_MembersInjector.injectViewModel(instance, provideMyzoneBarcodeViewModelProvider.get());
    return instance;
  }

  private BarcodeFormatControlView injectBarcodeFormatControlView(BarcodeFormatControlView instance){
    BarcodeFormatControlView_MembersInjector.injectViewModel(instance, provideMyzoneBarcodeViewModelProvider.get());
    return instance;
  }
  public static final class Builder {
    private WooshkaBarcodeModule wooshkaBarcodeModule;

    private MyzoneWooshkaBarcodeModule myzoneWooshkaBarcodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MyzoneWooshkaBarcodeComponent build() {
      // Either module may be omitted, and a default instance is created for it. Setting only one
      // module leaves the other at its default.
      if (wooshkaBarcodeModule == null) {
        this.wooshkaBarcodeModule = new WooshkaBarcodeModule();
      }
      if (myzoneWooshkaBarcodeModule == null) {
        this.myzoneWooshkaBarcodeModule = new MyzoneWooshkaBarcodeModule();
      }
      // Checked after the module defaults, so a builder without an AppComponent always fails here
      // with IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyzoneWooshkaBarcodeComponent(this);
    }

    public Builder myzoneWooshkaBarcodeModule(
        MyzoneWooshkaBarcodeModule myzoneWooshkaBarcodeModule) {
      // Null is rejected at the setter, and a later call replaces the earlier module.
      this.myzoneWooshkaBarcodeModule = Preconditions.checkNotNull(myzoneWooshkaBarcodeModule);
      return this;
    }

    public Builder wooshkaBarcodeModule(WooshkaBarcodeModule wooshkaBarcodeModule) {
      this.wooshkaBarcodeModule = Preconditions.checkNotNull(wooshkaBarcodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Unlike the other providers, this adapter returns appComponent.profile() as it is, with no null
   * check.
   */
  private static class AppProfileProvider implements Provider<Observable<Profile>> {
    private final AppComponent appComponent;

    AppProfileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Profile> get() {
      return appComponent.profile();
    }
  }
}
