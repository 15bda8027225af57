/*
 * Builds the view models for the device screens and injects each one into its fragment, using
 * Dagger's provider machinery. Builder.build fills in any module that was not supplied, insists on
 * an AppComponent, and hands itself to the private constructor. The constructor's initialize call
 * then chains factory providers together, each wrapped so that it builds its object once per
 * component. The inject methods pull from those providers and pass the results to each fragment's
 * members injector. Values owned by the AppComponent are read through small adapter providers that
 * reject null, and only the set-up screen's view model is rebuilt on every injection.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.devices.AddAndroidWearDeviceModule;
import com.melsario.myzoneble.dagger.modules.devices.AddAndroidWearDeviceModule_ProvideAddMyzoneDeviceViewModelFactory;
import com.melsario.myzoneble.dagger.modules.devices.AddAndroidWearDeviceModule_ProvideWearConnectorFactory;
import com.melsario.myzoneble.dagger.modules.devices.AddMyzoneDeviceModule;
import com.melsario.myzoneble.dagger.modules.devices.AddMyzoneDeviceModule_ProvideAddMyzoneDeviceViewModelFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule_ProvideDeviceInfoViewModelFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule_ProvideDevicePresentationFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule_ProvideDevicesOverviewViewModelFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule_ProvideDevicesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesModule_ProvideSerialNumberPurchaseViewModelFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesUseCasesModule;
import com.melsario.myzoneble.dagger.modules.devices.DevicesUseCasesModule_ProvideAddAndroidWearDeviceUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesUseCasesModule_ProvideAddMyzoneDeviceUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesUseCasesModule_ProvideDeleteDeviceUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesUseCasesModule_ProvideGetDevicesUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.devices.DevicesUseCasesModule_ProvideIsSerialNumberValidUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.devices.MyzoneDeviceInfoModule;
import com.melsario.myzoneble.dagger.modules.devices.MyzoneDeviceInfoModule_ProvideDeviceInfoViewModelFactory;
import com.melsario.myzoneble.dagger.modules.devices.RegisteredDevicesModule;
import com.melsario.myzoneble.dagger.modules.devices.RegisteredDevicesModule_ProvideDevicesViewModelMapperFactory;
import com.melsario.myzoneble.dagger.modules.devices.RegisteredDevicesModule_ProvideRegisteredDevicesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.devices.SetUpYourDevicesModule;
import com.melsario.myzoneble.dagger.modules.devices.SetUpYourDevicesModule_ProvideViewModelFactory;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.devices.firmwareupdate.FragmentFirmwareUpdate2;
import com.melsario.myzoneble.features.devices.info.FragmentDeviceInfo;
import com.melsario.myzoneble.features.devices.info.FragmentDeviceInfo_MembersInjector;
import com.melsario.myzoneble.features.devices.info.IDeviceInfoViewModel;
import com.melsario.myzoneble.features.devices.landingpage.FragmentDevicesLandingPage;
import com.melsario.myzoneble.features.devices.landingpage.FragmentDevicesLandingPage_MembersInjector;
import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation;
import com.melsario.myzoneble.features.devices.landingpage.IDevicesViewModel;
import com.melsario.myzoneble.features.devices.overview.FragmentDevicesOverview;
import com.melsario.myzoneble.features.devices.overview.FragmentDevicesOverview_MembersInjector;
import com.melsario.myzoneble.features.devices.overview.IDeviceOverviewViewModel;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentAddAndroidWear;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentAddAndroidWear_MembersInjector;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.IAddAndroidWearViewModel;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.WearConnector;
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.FragmentAddMyzoneDevice;
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.FragmentAddMyzoneDevice_MembersInjector;
import com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice.IAddMyzoneDeviceViewModel;
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.FragmentMyzoneDeviceInfo;
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.FragmentMyzoneDeviceInfo_MembersInjector;
import com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo.IMyzoneDeviceDetailViewModel;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.FragmentRegisteredDevices;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.FragmentRegisteredDevices_MembersInjector;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.IRegisteredDevicesViewModel;
import com.melsario.myzoneble.features.devices_2.ui.registereddevices.IRegisteredDevicesViewModelMapper;
import com.melsario.myzoneble.features.devices_2.ui.setupdevices.FragmentSetUpYourMyzoneDevice;
import com.melsario.myzoneble.features.devices_2.ui.setupdevices.FragmentSetUpYourMyzoneDevice_MembersInjector;
import com.melsario.myzoneble.features.devices_2.ui.setupdevices.ISetUpDevicesViewModel;
import com.melsario.myzoneble.features.devices_2.usecases.AddAndroidWearDeviceUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCase;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;
import com.melsario.myzoneble.features.devices_2.usecases.IsSerialNumberValidUseCase;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDevicesComponent implements DevicesComponent {
  /**
   * Memoized presentation shared by three consumers: the overview view model, the device info view
   * model and the Myzone device detail view model. All three receive the same instance for the
   * life of this component.
   */
  private Provider<IDevicePresentation> provideDevicePresentationProvider;

  private Provider<IDeviceOverviewViewModel> provideDevicesOverviewViewModelProvider;

  private Provider<ISerialNumberViewModel> provideSerialNumberPurchaseViewModelProvider;

  private Provider<IDevicesViewModel> provideDevicesViewModelProvider;

  private Provider<IDeviceInfoViewModel> provideDeviceInfoViewModelProvider;

  /**
   * Feeds only the registered devices view model; its factory is given this provider together with
   * the delete use case provider.
   */
  private Provider<DevicesListenerUseCase> provideGetDevicesUseCaseProvider;

  /**
   * Shared by the registered devices view model and the Myzone device detail view model, so both
   * act through one DeleteDeviceUseCase instance.
   */
  private Provider<DeleteDeviceUseCase> provideDeleteDeviceUseCaseProvider;

  /**
   * Turns device data into registered-devices view state; built from the profile provider and the
   * site configuration live data.
   */
  private Provider<IRegisteredDevicesViewModelMapper>
      provideDevicesViewModelMapperProvider;

  private Provider<IRegisteredDevicesViewModel> provideRegisteredDevicesViewModelProvider;

  private Provider<IMyzoneDeviceDetailViewModel> provideMyzoneDeviceDetailViewModelProvider;

  private Provider<AddMyzoneDeviceUseCase> provideAddMyzoneDeviceUseCaseProvider;

  /**
   * Validates serial numbers against the registration repository, not the devices repository, and
   * is used only by the add-Myzone-device view model.
   */
  private Provider<IsSerialNumberValidUseCase> provideIsSerialNumberValidUseCaseProvider;

  private Provider<IAddMyzoneDeviceViewModel> provideAddMyzoneDeviceViewModelProvider;

  private Provider<AddAndroidWearDeviceUseCase> provideAddAndroidWearDeviceUseCaseProvider;

  /**
   * The only provider here built purely from its module, with no AppComponent dependency.
   */
  private Provider<WearConnector> provideWearConnectorProvider;

  private Provider<IAddAndroidWearViewModel> provideAddAndroidWearDeviceViewModelProvider;

  /**
   * Kept past initialize because the set-up view model is not cached and must be rebuilt from this
   * module on each injection.
   */
  private SetUpYourDevicesModule setUpYourDevicesModule;

  /**
   * Also needed after initialize, by getISetUpDevicesViewModel, which reads the site configuration
   * and scheduler directly on every call.
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already supplied default modules
   * and checked that appComponent is non-null.
   */
  private DaggerDevicesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh view model on every call, because nothing wraps it in DoubleCheck. Two set-up
   * fragments injected in a row therefore get two separate instances. Both AppComponent values are
   * read at call time, and a null from either throws NullPointerException carrying the given
   * message.
   */
  private ISetUpDevicesViewModel getISetUpDevicesViewModel() {
    return SetUpYourDevicesModule_ProvideViewModelFactory.proxyProvideViewModel(setUpYourDevicesModule, Preconditions.checkNotNull(appComponent.siteConfigLiveData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assignment order matters: a provider must be assigned before any later factory that is handed
   * it. For example, provideDevicePresentationProvider is set first because the overview, device
   * info and detail factories take it as an argument. Moved later, those factories would receive
   * null. DoubleCheck.provider makes the first get() build the object and every later get() return
   * that same object.
   */
  private void initialize(final Builder builder) {
    // Each use creates a new DevicesRepositoryProvider adapter. These adapters do no caching of
    // their own; caching happens only in the DoubleCheck wrapper around the consumer.
    this.provideDevicePresentationProvider = DoubleCheck.provider(DevicesModule_ProvideDevicePresentationFactory.create(builder.devicesModule, new DevicesRepositoryProvider(builder.appComponent)));
    this.provideDevicesOverviewViewModelProvider = DoubleCheck.provider(DevicesModule_ProvideDevicesOverviewViewModelFactory.create(builder.devicesModule, provideDevicePresentationProvider));
    // Draws on three AppComponent values through three separate adapters: settings preferences
    // repository, profile provider and scheduler.
    this.provideSerialNumberPurchaseViewModelProvider = DoubleCheck.provider(DevicesModule_ProvideSerialNumberPurchaseViewModelFactory.create(builder.devicesModule, new SettingSavePreferencesRepositoryProvider(builder.appComponent), new ProfileProviderProvider(builder.appComponent), new SchedulerProvider(builder.appComponent)));
    this.provideDevicesViewModelProvider = DoubleCheck.provider(DevicesModule_ProvideDevicesViewModelFactory.create(builder.devicesModule, new ProfileProviderProvider(builder.appComponent), new HomeProvider(builder.appComponent)));
    this.provideDeviceInfoViewModelProvider = DoubleCheck.provider(DevicesModule_ProvideDeviceInfoViewModelFactory.create(builder.devicesModule, provideDevicePresentationProvider, new SettingSavePreferencesRepositoryProvider(builder.appComponent), new SchedulerProvider(builder.appComponent)));
    // The use-case providers built from devicesUseCasesModule each wrap their own
    // devices-repository adapter, but they all read the same appComponent.devicesRepository()
    // method.
    this.provideGetDevicesUseCaseProvider = DoubleCheck.provider(DevicesUseCasesModule_ProvideGetDevicesUseCaseFactory.create(builder.devicesUseCasesModule, new DevicesRepositoryProvider(builder.appComponent)));
    this.provideDeleteDeviceUseCaseProvider = DoubleCheck.provider(DevicesUseCasesModule_ProvideDeleteDeviceUseCaseFactory.create(builder.devicesUseCasesModule, new DevicesRepositoryProvider(builder.appComponent)));
    this.provideDevicesViewModelMapperProvider = DoubleCheck.provider(RegisteredDevicesModule_ProvideDevicesViewModelMapperFactory.create(builder.registeredDevicesModule, new ProfileProviderProvider(builder.appComponent), new SiteConfigLiveDataProvider(builder.appComponent)));
    // Wires the two use-case providers, a scheduler adapter and the mapper provider assigned just
    // above, so those three fields must stay earlier in this method.
    this.provideRegisteredDevicesViewModelProvider = DoubleCheck.provider(RegisteredDevicesModule_ProvideRegisteredDevicesViewModelFactory.create(builder.registeredDevicesModule, provideGetDevicesUseCaseProvider, provideDeleteDeviceUseCaseProvider, new SchedulerProvider(builder.appComponent), provideDevicesViewModelMapperProvider));
    // Combines the delete use case with the same presentation instance the landing-page view
    // models use, so state held in the presentation is visible across those screens.
    this.provideMyzoneDeviceDetailViewModelProvider = DoubleCheck.provider(MyzoneDeviceInfoModule_ProvideDeviceInfoViewModelFactory.create(builder.myzoneDeviceInfoModule, provideDeleteDeviceUseCaseProvider, provideDevicePresentationProvider, new SchedulerProvider(builder.appComponent)));
    this.provideAddMyzoneDeviceUseCaseProvider = DoubleCheck.provider(DevicesUseCasesModule_ProvideAddMyzoneDeviceUseCaseFactory.create(builder.devicesUseCasesModule, new DevicesRepositoryProvider(builder.appComponent)));
    this.provideIsSerialNumberValidUseCaseProvider = DoubleCheck.provider(DevicesUseCasesModule_ProvideIsSerialNumberValidUseCaseFactory.create(builder.devicesUseCasesModule, new RegistrationRepositoryProvider(builder.appComponent)));
    // Depends on the add-device and serial-validation use cases assigned in the two lines above.
    this.provideAddMyzoneDeviceViewModelProvider = DoubleCheck.provider(AddMyzoneDeviceModule_ProvideAddMyzoneDeviceViewModelFactory.create(builder.addMyzoneDeviceModule, provideAddMyzoneDeviceUseCaseProvider, provideIsSerialNumberValidUseCaseProvider, new SchedulerProvider(builder.appComponent)));
    this.provideAddAndroidWearDeviceUseCaseProvider = DoubleCheck.provider(DevicesUseCasesModule_ProvideAddAndroidWearDeviceUseCaseFactory.create(builder.devicesUseCasesModule, new DevicesRepositoryProvider(builder.appComponent)));
    this.provideWearConnectorProvider = DoubleCheck.provider(AddAndroidWearDeviceModule_ProvideWearConnectorFactory.create(builder.addAndroidWearDeviceModule));
    // Needs the wear connector assigned on the line before, plus the add-Android-Wear use case.
    this.provideAddAndroidWearDeviceViewModelProvider = DoubleCheck.provider(AddAndroidWearDeviceModule_ProvideAddMyzoneDeviceViewModelFactory.create(builder.addAndroidWearDeviceModule, provideAddAndroidWearDeviceUseCaseProvider, provideWearConnectorProvider, new SchedulerProvider(builder.appComponent)));
    // These two builder values are copied into fields because getISetUpDevicesViewModel reads them
    // later; the other modules are needed only while the providers are wired.
    this.setUpYourDevicesModule = builder.setUpYourDevicesModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Each public inject delegates to a private helper that sets the fragment's fields through its
   * members injector and returns the same instance.
   */
  @Override
  public void inject(FragmentDevicesOverview fragment) {
    injectFragmentDevicesOverview(fragment);
  }

  @Override
  public void inject(FragmentDevicesLandingPage fragment) {
    injectFragmentDevicesLandingPage(fragment);
  }

  @Override
  public void inject(FragmentDeviceInfo fragment) {
    injectFragmentDeviceInfo(fragment);
  }

  @Override
  public void inject(FragmentRegisteredDevices fragment) {
    injectFragmentRegisteredDevices(fragment);
  }

  @Override
  public void inject(FragmentMyzoneDeviceInfo fragment) {
    injectFragmentMyzoneDeviceInfo(fragment);
  }

  @Override
  public void inject(FragmentAddMyzoneDevice fragment) {
    injectFragmentAddMyzoneDevice(fragment);
  }

  @Override
  public void inject(FragmentAddAndroidWear fragment) {
    injectFragmentAddAndroidWear(fragment);
  }

  @Override
  public void inject(FragmentSetUpYourMyzoneDevice fragment) {
    injectFragmentSetUpYourMyzoneDevice(fragment);
  }

  @Override
  public void inject(FragmentFirmwareUpdate2 fragment) {
    // do nothing
  }

  /**
   * Sets two view models on one fragment. Both come from memoized providers, so every
   * FragmentDevicesOverview injected by this component shares the same pair.
   */
  private FragmentDevicesOverview injectFragmentDevicesOverview(FragmentDevicesOverview instance) {
    FragmentDevicesOverview_MembersInjector.injectViewModel(instance, provideDevicesOverviewViewModelProvider.get());
    FragmentDevicesOverview_MembersInjector.injectSerialNumberViewModel(instance, provideSerialNumberPurchaseViewModelProvider.get());
    return instance;
  }

  /**
   * Uses the view model built from the profile and home providers.
   */
  private FragmentDevicesLandingPage injectFragmentDevicesLandingPage(FragmentDevicesLandingPage instance) {
    FragmentDevicesLandingPage_MembersInjector.injectViewModel(instance, provideDevicesViewModelProvider.get());
    return instance;
  }

  /**
   * The injected view model shares the presentation object with the overview view model.
   */
  private FragmentDeviceInfo injectFragmentDeviceInfo(FragmentDeviceInfo instance) {
    FragmentDeviceInfo_MembersInjector.injectViewModel(instance, provideDeviceInfoViewModelProvider.get());
    return instance;
  }

  /**
   * The first get() here also forces creation of the get-devices and delete use cases and the
   * mapper, if they are not built yet.
   */
  private FragmentRegisteredDevices injectFragmentRegisteredDevices(FragmentRegisteredDevices instance) {
    FragmentRegisteredDevices_MembersInjector.injectViewModel(instance, provideRegisteredDevicesViewModelProvider.get());
    return instance;
  }

  /**
   * The injected detail view model shares both the delete use case and the presentation with other
   * screens.
   */
  private FragmentMyzoneDeviceInfo injectFragmentMyzoneDeviceInfo(FragmentMyzoneDeviceInfo instance) {
    FragmentMyzoneDeviceInfo_MembersInjector.injectViewModel(instance, provideMyzoneDeviceDetailViewModelProvider.get());
    return instance;
  }

  /**
   * The first call builds the add-device use case, the serial-number use case and the view model,
   * in whatever order the view-model factory requests them.
   */
  private FragmentAddMyzoneDevice injectFragmentAddMyzoneDevice(FragmentAddMyzoneDevice instance) {
    FragmentAddMyzoneDevice_MembersInjector.injectViewModel(instance, provideAddMyzoneDeviceViewModelProvider.get());
    return instance;
  }

  /**
   * The view model receives the single memoized WearConnector instance.
   */
  private FragmentAddAndroidWear injectFragmentAddAndroidWear(FragmentAddAndroidWear instance) {
    FragmentAddAndroidWear_MembersInjector.injectViewModel(instance, provideAddAndroidWearDeviceViewModelProvider.get());
    return instance;
  }

  /**
   * Unlike the other helpers, this one takes a freshly built view model instead of a cached one.
   */
  private FragmentSetUpYourMyzoneDevice injectFragmentSetUpYourMyzoneDevice(FragmentSetUpYourMyzoneDevice instance) {
    FragmentSetUpYourMyzoneDevice_MembersInjector.injectViewModel(instance, getISetUpDevicesViewModel());
    return instance;
  }

  /**
   * Collects the optional modules and the required AppComponent. Each setter returns the builder
   * for chaining, and calling one twice keeps the last value.
   */
  public static final class Builder {
    private DevicesModule devicesModule;

    private DevicesUseCasesModule devicesUseCasesModule;

    private RegisteredDevicesModule registeredDevicesModule;

    private AddMyzoneDeviceModule addMyzoneDeviceModule;

    private AddAndroidWearDeviceModule addAndroidWearDeviceModule;

    private MyzoneDeviceInfoModule myzoneDeviceInfoModule;

    private SetUpYourDevicesModule setUpYourDevicesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Default-constructs any module left unset; appComponent is the only required input. For
     * example, builder().appComponent(app).build() yields a component whose seven modules are all
     * new default instances. Without appComponent, build throws IllegalStateException naming
     * AppComponent's canonical class name.
     */
    public DevicesComponent build() {
      if (devicesModule == null) {
        this.devicesModule = new DevicesModule();
      }
      if (devicesUseCasesModule == null) {
        this.devicesUseCasesModule = new DevicesUseCasesModule();
      }
      if (registeredDevicesModule == null) {
        this.registeredDevicesModule = new RegisteredDevicesModule();
      }
      if (myzoneDeviceInfoModule == null) {
        this.myzoneDeviceInfoModule = new MyzoneDeviceInfoModule();
      }
      if (addMyzoneDeviceModule == null) {
        this.addMyzoneDeviceModule = new AddMyzoneDeviceModule();
      }
      if (addAndroidWearDeviceModule == null) {
        this.addAndroidWearDeviceModule = new AddAndroidWearDeviceModule();
      }
      if (setUpYourDevicesModule == null) {
        this.setUpYourDevicesModule = new SetUpYourDevicesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDevicesComponent(this);
    }

    /**
     * Preconditions.checkNotNull makes each setter throw NullPointerException on null, so a module
     * can only be left at its default by never calling its setter.
     */
    public Builder devicesModule(DevicesModule devicesModule) {
      this.devicesModule = Preconditions.checkNotNull(devicesModule);
      return this;
    }

    public Builder devicesUseCasesModule(DevicesUseCasesModule devicesUseCasesModule) {
      this.devicesUseCasesModule = Preconditions.checkNotNull(devicesUseCasesModule);
      return this;
    }

    public Builder registeredDevicesModule(RegisteredDevicesModule registeredDevicesModule) {
      this.registeredDevicesModule = Preconditions.checkNotNull(registeredDevicesModule);
      return this;
    }

    public Builder addMyzoneDeviceModule(AddMyzoneDeviceModule addMyzoneDeviceModule) {
      this.addMyzoneDeviceModule = Preconditions.checkNotNull(addMyzoneDeviceModule);
      return this;
    }

    public Builder addAndroidWearDeviceModule(AddAndroidWearDeviceModule addAndroidWearDeviceModule) {
      this.addAndroidWearDeviceModule = Preconditions.checkNotNull(addAndroidWearDeviceModule);
      return this;
    }

    public Builder myzoneDeviceInfoModule(MyzoneDeviceInfoModule myzoneDeviceInfoModule) {
      this.myzoneDeviceInfoModule = Preconditions.checkNotNull(myzoneDeviceInfoModule);
      return this;
    }

    public Builder setUpYourDevicesModule(SetUpYourDevicesModule setUpYourDevicesModule) {
      this.setUpYourDevicesModule = Preconditions.checkNotNull(setUpYourDevicesModule);
      return this;
    }

    /**
     * Mandatory: build fails unless this has been called with a non-null value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.devicesRepository() to a Provider. Each get() calls the component method
   * again and throws NullPointerException with the given message if it returns null.
   */
  private static class DevicesRepositoryProvider implements Provider<IDevicesRepository> {
    private final AppComponent appComponent;

    DevicesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IDevicesRepository get() {
      return Preconditions.checkNotNull(appComponent.devicesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the settings preferences repository, read anew on each get().
   */
  private static class SettingSavePreferencesRepositoryProvider implements Provider<ISettingsPreferencesRepository> {
    private final AppComponent appComponent;

    SettingSavePreferencesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISettingsPreferencesRepository get() {
      return Preconditions.checkNotNull(appComponent.settingSavePreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the profile provider; several factories each receive their own instance of it.
   */
  private static class ProfileProviderProvider implements Provider<IProfileProvider> {
    private final AppComponent appComponent;

    ProfileProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProfileProvider get() {
      return Preconditions.checkNotNull(appComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the Rx scheduler provider. It is the dependency handed to the most factories in
   * initialize.
   */
  private static class SchedulerProvider implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the home provider, used only by the landing-page view model.
   */
  private static class HomeProvider implements Provider<IHomeProvider> {
    private final AppComponent appComponent;

    HomeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IHomeProvider get() {
      return Preconditions.checkNotNull(appComponent.homeProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the site configuration live data, consumed by the registered-devices mapper;
   * getISetUpDevicesViewModel reads the same value directly instead.
   */
  private static class SiteConfigLiveDataProvider implements Provider<SiteConfigurationLiveData> {
    private final AppComponent appComponent;

    SiteConfigLiveDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SiteConfigurationLiveData get() {
      return Preconditions.checkNotNull(appComponent.siteConfigLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the registration repository, which only the serial-number validation use case
   * depends on.
   */
  private static class RegistrationRepositoryProvider implements Provider<IRegistrationRepository> {
    private final AppComponent appComponent;

    RegistrationRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRegistrationRepository get() {
      return Preconditions.checkNotNull(appComponent.registrationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
