/*
 * Builds the dependency graph for the scales screen and fills the five injected members of
 * FragmentScales from it. The Builder gathers four modules, each created with its no-argument
 * constructor if not supplied, plus a required AppComponent. The constructor then runs initialize,
 * which creates every provider in dependency order. Each module-backed provider caches its first
 * instance, so the live data objects, the BLE connector and the weight converter are shared by
 * every view model within one component. The five AppComponent-backed providers instead call
 * through to AppComponent on each get(). inject reads the cached view models and observers and
 * hands them to the fragment.
 */
package com.melsario.myzoneble.dagger.components;

import android.bluetooth.BluetoothAdapter;
import android.location.LocationManager;

import com.example.observable.Observable;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideBluetoothStatusFactory;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideBluetoothStatusLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideConnectionIndicatorLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideConnectivityIndicatorViewModelFactory;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideLocationStatusFactory;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideLocationStatusLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideScalesConnectorFactory;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideScalesGattCallbackFactory;
import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule_ProvideScalesObserversFactory;
import com.melsario.myzoneble.dagger.modules.scales.ScalesDisplayModule;
import com.melsario.myzoneble.dagger.modules.scales.ScalesDisplayModule_ProvideDisplayViewModelFactory;
import com.melsario.myzoneble.dagger.modules.scales.ScalesDisplayModule_ProvideLockedValuesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales.ScalesDisplayModule_ProvideTempWeightLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales.ScalesDisplayModule_ProvideWeightConverterFactory;
import com.melsario.myzoneble.dagger.modules.scales.ScalesDisplayModule_ProvideWeightDisplayLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales.ScalesResultsAdapterModule;
import com.melsario.myzoneble.dagger.modules.scales.ScalesResultsAdapterModule_ProvideScaleResultsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales.ScalesResultsAdapterModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.scales.ScalesUploadButtonModule;
import com.melsario.myzoneble.dagger.modules.scales.ScalesUploadButtonModule_ProvideUploadViewModelFactory;
import com.melsario.myzoneble.features.scales.bluetooth.implementations.ScalesGattCallback;
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IBluetoothStatus;
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.ILocationStatus;
import com.melsario.myzoneble.features.scales.bluetooth.interfaces.IScalesConnector;
import com.melsario.myzoneble.features.scales.fragments.FragmentScales;
import com.melsario.myzoneble.features.scales.fragments.FragmentScales_MembersInjector;
import com.melsario.myzoneble.features.scales.fragments.IScalesObservers;
import com.melsario.myzoneble.features.scales.live_data.BluetoothStatusLiveData;
import com.melsario.myzoneble.features.scales.live_data.ConnectionIndicatorLiveData;
import com.melsario.myzoneble.features.scales.live_data.LocationStatusLiveData;
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputLockedValuesLiveData;
import com.melsario.myzoneble.features.scales.live_data.ScaleOutputTemporaryWeightLiveData;
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData;
import com.melsario.myzoneble.features.scales.live_data.WeightDisplayLiveData;
import com.melsario.myzoneble.features.scales.view_models.IWeightConverter;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per binding. All are assigned once in initialize and only read afterwards, by
 * injectFragmentScales.
 */
@SuppressWarnings("unchecked")
public final class DaggerScalesComponent implements ScalesComponent {
  /**
   * The connector is built from the GATT callback, the BLE adapter and both scale output live data
   * providers. Those two live data instances are the same ones the display view model receives,
   * which links connector output to the display.
   */
  private Provider<IScalesConnector> provideScalesConnectorProvider;

  private Provider<ScalesGattCallback> provideScalesGattCallbackProvider;

  /**
   * Not cached here: every get() asks AppComponent again. It feeds both the connector and the
   * Bluetooth status binding.
   */
  private BleAdapterProvider bleAdapterProvider;

  /**
   * Shared by the connector and the display view model; DoubleCheck gives both the same object.
   */
  private Provider<ScaleOutputTemporaryWeightLiveData> provideTempWeightLiveDataProvider;

  /**
   * Shared by three consumers: the connector, the display view model and the results adapter view
   * model.
   */
  private Provider<ScaleOutputLockedValuesLiveData> provideLockedValuesLiveDataProvider;

  private Provider<ILocationStatus> provideLocationStatusProvider;

  private Provider<LocationStatusLiveData> provideLocationStatusLiveDataProvider;

  /**
   * Like bleAdapterProvider, delegates each get() to AppComponent and feeds only the location
   * status binding.
   */
  private LocationManagerProvider locationManagerProvider;

  private Provider<IBluetoothStatus> provideBluetoothStatusProvider;

  private Provider<BluetoothStatusLiveData> provideBluetoothStatusLiveDataProvider;

  /**
   * Built from six providers: the connector, both status objects, their two live data, and the
   * connection indicator live data.
   */
  private Provider<IConnectivityIndicatorViewModel> provideConnectivityIndicatorViewModelProvider;

  private Provider<ConnectionIndicatorLiveData> provideConnectionIndicatorLiveDataProvider;

  private Provider<IScalesDisplayViewModel> provideDisplayViewModelProvider;

  private Provider<WeightDisplayLiveData> provideWeightDisplayLiveDataProvider;

  /**
   * One converter instance serves both the display view model and the results adapter view model.
   */
  private Provider<IWeightConverter> provideWeightConverterProvider;

  private Provider<IScalesResultsAdapterViewModel> provideViewModelProvider;

  private Provider<ScaleResultsDisplayListLiveData> provideScaleResultsLiveDataProvider;

  /**
   * Supplies the Observable of Profile taken from AppComponent; only the results adapter view
   * model consumes it.
   */
  private ProfileProvider profileProvider;

  private BiometricsProvider biometricsProvider;

  /**
   * Created by the connectivity module with no other dependencies, so its position in initialize
   * is free.
   */
  private Provider<IScalesObservers> provideScalesObserversProvider;

  private Provider<IUploadButtonViewModel> provideUploadViewModelProvider;

  /**
   * The one AppComponent-backed provider that rejects a null result; see its get().
   */
  private LoadingScreenLiveDataProvider loadingScreenLiveDataProvider;

  /**
   * Reached only through Builder.build, which has already defaulted the modules and checked
   * AppComponent. initialize can therefore read every builder field without null checks.
   */
  private DaggerScalesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before it is passed to a factory. For example,
   * the connector factory reads the GATT callback, BLE adapter, temporary weight and locked values
   * providers, all assigned just above it. Moving that line earlier would hand the factory a field
   * that is still null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps the factory so the first get() creates the instance and later
    // calls return that same one.
    this.provideScalesGattCallbackProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideScalesGattCallbackFactory.create(builder.connectivityIndicatorModule));
    this.bleAdapterProvider = new BleAdapterProvider(builder.appComponent);
    this.provideTempWeightLiveDataProvider = DoubleCheck.provider(ScalesDisplayModule_ProvideTempWeightLiveDataFactory.create(builder.scalesDisplayModule));
    this.provideLockedValuesLiveDataProvider = DoubleCheck.provider(ScalesDisplayModule_ProvideLockedValuesLiveDataFactory.create(builder.scalesDisplayModule));
    this.provideScalesConnectorProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideScalesConnectorFactory.create(builder.connectivityIndicatorModule, provideScalesGattCallbackProvider, bleAdapterProvider, provideTempWeightLiveDataProvider, provideLockedValuesLiveDataProvider));
    this.provideBluetoothStatusLiveDataProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideBluetoothStatusLiveDataFactory.create(builder.connectivityIndicatorModule));
    // Receives the same cached Bluetooth status live data that the connectivity view model gets,
    // so status updates and view model observe one object.
    this.provideBluetoothStatusProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideBluetoothStatusFactory.create(builder.connectivityIndicatorModule, provideBluetoothStatusLiveDataProvider, bleAdapterProvider));
    this.provideLocationStatusLiveDataProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideLocationStatusLiveDataFactory.create(builder.connectivityIndicatorModule));
    this.locationManagerProvider = new LocationManagerProvider(builder.appComponent);
    // Mirrors the Bluetooth pairing: a location status built over its live data plus the
    // LocationManager from AppComponent.
    this.provideLocationStatusProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideLocationStatusFactory.create(builder.connectivityIndicatorModule, provideLocationStatusLiveDataProvider, locationManagerProvider));
    this.provideConnectionIndicatorLiveDataProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideConnectionIndicatorLiveDataFactory.create(builder.connectivityIndicatorModule));
    this.provideConnectivityIndicatorViewModelProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideConnectivityIndicatorViewModelFactory.create(builder.connectivityIndicatorModule, provideScalesConnectorProvider, provideBluetoothStatusProvider, provideBluetoothStatusLiveDataProvider, provideLocationStatusProvider, provideLocationStatusLiveDataProvider, provideConnectionIndicatorLiveDataProvider));
    this.provideWeightDisplayLiveDataProvider = DoubleCheck.provider(ScalesDisplayModule_ProvideWeightDisplayLiveDataFactory.create(builder.scalesDisplayModule));
    this.provideWeightConverterProvider = DoubleCheck.provider(ScalesDisplayModule_ProvideWeightConverterFactory.create(builder.scalesDisplayModule));
    // Reuses the temporary weight and locked values providers created for the connector, rather
    // than new ones.
    this.provideDisplayViewModelProvider = DoubleCheck.provider(ScalesDisplayModule_ProvideDisplayViewModelFactory.create(builder.scalesDisplayModule, provideWeightDisplayLiveDataProvider, provideTempWeightLiveDataProvider, provideLockedValuesLiveDataProvider, provideWeightConverterProvider));
    this.profileProvider = new ProfileProvider(builder.appComponent);
    this.biometricsProvider = new BiometricsProvider(builder.appComponent);
    this.provideScaleResultsLiveDataProvider = DoubleCheck.provider(ScalesResultsAdapterModule_ProvideScaleResultsLiveDataFactory.create(builder.scalesResultsAdapterModule));
    // Mixes cached module providers with the uncached Profile and Biometrics providers that read
    // from AppComponent.
    this.provideViewModelProvider = DoubleCheck.provider(ScalesResultsAdapterModule_ProvideViewModelFactory.create(builder.scalesResultsAdapterModule, provideLockedValuesLiveDataProvider, profileProvider, biometricsProvider, provideScaleResultsLiveDataProvider, provideWeightConverterProvider));
    this.loadingScreenLiveDataProvider = new LoadingScreenLiveDataProvider(builder.appComponent);
    // The upload view model depends only on the loading screen live data from AppComponent.
    this.provideUploadViewModelProvider = DoubleCheck.provider(ScalesUploadButtonModule_ProvideUploadViewModelFactory.create(builder.scalesUploadButtonModule, loadingScreenLiveDataProvider));
    this.provideScalesObserversProvider = DoubleCheck.provider(ConnectivityIndicatorModule_ProvideScalesObserversFactory.create(builder.connectivityIndicatorModule));
  }

  /**
   * Fills the fragment's members; calling it on a second fragment hands it the same cached view
   * model instances.
   */
  @Override
  public void inject(FragmentScales fragment) {
    injectFragmentScales(fragment);
  }

  private FragmentScales injectFragmentScales(FragmentScales instance) {
    // Triggers creation of the GATT callback, connector, both status objects and their live data
    // on first use.
    FragmentScales_MembersInjector.injectConnectivityIndicatorViewModel(instance, provideConnectivityIndicatorViewModelProvider.get());
    FragmentScales_MembersInjector.injectScalesDisplayViewModel(instance, provideDisplayViewModelProvider.get());
    FragmentScales_MembersInjector.injectScalesResultsAdapterViewModel(instance, provideViewModelProvider.get());
    FragmentScales_MembersInjector.injectUploadButtonViewModel(instance, provideUploadViewModelProvider.get());
    FragmentScales_MembersInjector.injectObservers(instance, provideScalesObserversProvider.get());
    return instance;
  }

  /**
   * Collects the modules and AppComponent; only the AppComponent must be set before build.
   */
  public static final class Builder {
    private ConnectivityIndicatorModule connectivityIndicatorModule;

    private ScalesDisplayModule scalesDisplayModule;

    private ScalesResultsAdapterModule scalesResultsAdapterModule;

    private ScalesUploadButtonModule scalesUploadButtonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Calling build twice yields two components with separate DoubleCheck caches, so nothing
     * cached is shared between them, even though they reuse the same module objects held in this
     * builder.
     */
    public ScalesComponent build() {
      // A missing module falls back to a new default instance; an explicitly set one is kept.
      if (connectivityIndicatorModule == null) {
        this.connectivityIndicatorModule = new ConnectivityIndicatorModule();
      }
      if (scalesDisplayModule == null) {
        this.scalesDisplayModule = new ScalesDisplayModule();
      }
      if (scalesResultsAdapterModule == null) {
        this.scalesResultsAdapterModule = new ScalesResultsAdapterModule();
      }
      if (scalesUploadButtonModule == null) {
        this.scalesUploadButtonModule = new ScalesUploadButtonModule();
      }
      // AppComponent has no default because five providers delegate to it. Without it, build
      // throws IllegalStateException naming the AppComponent class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScalesComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a module can
     * be replaced but never cleared back to null.
     */
    public Builder connectivityIndicatorModule(ConnectivityIndicatorModule connectivityIndicatorModule) {
      this.connectivityIndicatorModule = Preconditions.checkNotNull(connectivityIndicatorModule);
      return this;
    }

    public Builder scalesDisplayModule(ScalesDisplayModule scalesDisplayModule) {
      this.scalesDisplayModule = Preconditions.checkNotNull(scalesDisplayModule);
      return this;
    }

    public Builder scalesUploadButtonModule(ScalesUploadButtonModule scalesUploadButtonModule) {
      this.scalesUploadButtonModule = Preconditions.checkNotNull(scalesUploadButtonModule);
      return this;
    }

    public Builder scalesResultsAdapterModule(ScalesResultsAdapterModule scalesResultsAdapterModule) {
      this.scalesResultsAdapterModule = Preconditions.checkNotNull(scalesResultsAdapterModule);
      return this;
    }

    /**
     * Must be called before build; a null argument throws at once rather than at build time.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.bleAdapter to the Provider interface. Whatever that method returns,
   * including null, is passed on unchecked and uncached.
   */
  private static class BleAdapterProvider implements Provider<BluetoothAdapter> {
    private final AppComponent appComponent;

    BleAdapterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BluetoothAdapter get() {
      return appComponent.bleAdapter();
    }
  }

  /**
   * Same delegation for AppComponent.locationManager, fetched fresh on every get().
   */
  private static class LocationManagerProvider implements Provider<LocationManager> {
    private final AppComponent appComponent;

    LocationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationManager get() {
      return appComponent.locationManager();
    }
  }

  /**
   * Exposes AppComponent.profile as a Provider; each get() calls AppComponent again.
   */
  private static class ProfileProvider implements Provider<Observable<Profile>> {
    private final AppComponent appComponent;

    ProfileProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Profile> get() {
      return appComponent.profile();
    }
  }

  /**
   * Exposes AppComponent.biometrics the same way, without caching.
   */
  private static class BiometricsProvider implements Provider<Observable<Biometrics>> {
    private final AppComponent appComponent;

    BiometricsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Biometrics> get() {
      return appComponent.biometrics();
    }
  }

  /**
   * Delegates to AppComponent.loadingScreenLiveData on each get().
   */
  private static class LoadingScreenLiveDataProvider implements Provider<LoadingScreenLiveData> {
    private final AppComponent appComponent;

    LoadingScreenLiveDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoadingScreenLiveData get() {
      // Unlike the other delegating providers, a null from AppComponent here throws
      // NullPointerException with this message instead of reaching the upload view model.
      return Preconditions.checkNotNull(appComponent.loadingScreenLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
