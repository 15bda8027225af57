/*
 * Supplies the Wooshka2 view and FragmentSettingsV2 with their view models and services, taking
 * every outside dependency from an AppComponent. The Builder fills in default agreement,
 * repository and view-model modules and requires an AppComponent. The constructor wires adapters
 * that each read one object from the AppComponent into three DoubleCheck-memoized providers. These
 * are the agreement view model, a repository built from a site configuration network downloader
 * plus local loader and saver, and the main view model built from that repository and two live
 * data objects. Wooshka2, FragmentSettingsV2 and wooshkaViewModel() therefore all get one main
 * view model per component instance. The count manager and analytics are fetched from the
 * AppComponent again on every injection.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.CustomViews.Wooshka2.Wooshka2;
import com.melsario.myzoneble.CustomViews.Wooshka2.Wooshka2_MembersInjector;
import com.melsario.myzoneble.Fragments.fragment_settings_v2.FragmentSettingsV2;
import com.melsario.myzoneble.Fragments.fragment_settings_v2.FragmentSettingsV2_MembersInjector;
import com.melsario.myzoneble.dagger.modules.booking.BookingDaoModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingDbOperatorsModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingNetworkOperatorsModule;
import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule;
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaAgreementModule;
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaAgreementModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaLiveDataModule;
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaRepositoryModule;
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaRepositoryModule_ProvideWooshkaRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaViewModelsModule;
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaViewModelsModule_ProvideViewModelFactory;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgrementWooshkaViewModel;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader;
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver;
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader;
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel;
import com.melsario.myzoneble.view_models.repositories.interfaces.IWooshkaRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWooshkaComponent implements WooshkaComponent {
  /**
   * Kept for the two services that injectWooshka2 reads straight from AppComponent without a
   * provider; every other dependency goes through an adapter field.
   */
  private AppComponent appComponent;

  private AppComponentSiteConfigurationLocalSaver siteConfigurationLocalSaverProvider;

  private Provider<IWooshkaRepository> provideWooshkaRepositoryProvider;

  private AppComponentAgreementFlagLoader agreementFlagLoaderProvider;

  private AppComponentAgreementVisibilityLiveData agreementVisibilityLiveDataProvider;

  /**
   * Memoized agreement view model, built from the agreement flag loader and the agreement
   * visibility live data; Wooshka2 is its only consumer here.
   */
  private Provider<IAgrementWooshkaViewModel> provideViewModelProvider;

  /**
   * Memoized main view model. The one instance is shared by Wooshka2, FragmentSettingsV2 and
   * wooshkaViewModel().
   */
  private Provider<IWooshkaViewModel> provideWooshkaViewModelProvider;

  private AppComponentDialogFragmentsLiveData dialogFragmentsLiveDataProvider;

  private AppComponentSiteConfiguationNetworkDownloader siteConfiguationNetworkDownloaderProvider;

  private AppComponentSiteConfigurationLocalLoader siteConfigurationLocalLoaderProvider;

  private AppComponentSiteConfigLiveData siteConfigLiveDataProvider;

  private DaggerWooshkaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each adapter is created before the factory that captures it, because a factory keeps the
   * provider reference it was given and a field still null at that moment would stay null inside
   * it. appComponent is stored last, which works because it is first read when an inject method
   * runs.
   */
  private void initialize(final Builder builder) {
    this.agreementFlagLoaderProvider = new AppComponentAgreementFlagLoader(builder.appComponent);
    this.agreementVisibilityLiveDataProvider = new AppComponentAgreementVisibilityLiveData(builder.appComponent);
    this.provideViewModelProvider = DoubleCheck.provider(WooshkaAgreementModule_ProvideViewModelFactory.create(builder.wooshkaAgreementModule, agreementFlagLoaderProvider, agreementVisibilityLiveDataProvider));
    this.dialogFragmentsLiveDataProvider = new AppComponentDialogFragmentsLiveData(builder.appComponent);
    this.siteConfiguationNetworkDownloaderProvider = new AppComponentSiteConfiguationNetworkDownloader(builder.appComponent);
    this.siteConfigurationLocalLoaderProvider = new AppComponentSiteConfigurationLocalLoader(builder.appComponent);
    this.siteConfigurationLocalSaverProvider = new AppComponentSiteConfigurationLocalSaver(builder.appComponent);
    // The repository is memoized too, so the main view model is built on a single repository
    // instance for the life of this component.
    this.provideWooshkaRepositoryProvider = DoubleCheck.provider(WooshkaRepositoryModule_ProvideWooshkaRepositoryFactory.create(builder.wooshkaRepositoryModule, siteConfiguationNetworkDownloaderProvider, siteConfigurationLocalLoaderProvider, siteConfigurationLocalSaverProvider));
    this.siteConfigLiveDataProvider = new AppComponentSiteConfigLiveData(builder.appComponent);
    // Takes the memoized repository provider rather than its raw factory, so the repository it
    // receives is the same one any other caller of provideWooshkaRepositoryProvider would get.
    this.provideWooshkaViewModelProvider = DoubleCheck.provider(WooshkaViewModelsModule_ProvideViewModelFactory.create(builder.wooshkaViewModelsModule, dialogFragmentsLiveDataProvider, provideWooshkaRepositoryProvider, siteConfigLiveDataProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(Wooshka2 wooshka2) {
    injectWooshka2(wooshka2);
  }

  @Override
  public void inject(FragmentSettingsV2 fragmentSettingsV2) {
    injectFragmentSettingsV2(fragmentSettingsV2);
  }

  /**
   * Returns the same instance the injected views hold, whether it is called before or after
   * injection, since the provider is memoized.
   */
  @Override
  public IWooshkaViewModel wooshkaViewModel() {
    return provideWooshkaViewModelProvider.get();
  }

  /**
   * The first two get() calls build the view models on first use, so whichever target is injected
   * first triggers their construction.
   */
  private Wooshka2 injectWooshka2(Wooshka2 instance) {
    Wooshka2_MembersInjector.injectAgrementWooshkaViewModel(instance, provideViewModelProvider.get());
    Wooshka2_MembersInjector.injectWooshkaViewModel(instance, provideWooshkaViewModelProvider.get());
    // Not memoized: AppComponent is asked for the count manager on each injection. A null reply
    // throws a NullPointerException with this message before Wooshka2 receives anything; the
    // analytics line below works the same way.
    Wooshka2_MembersInjector.injectCountManager(instance, Preconditions.checkNotNull(appComponent.notificationsCountManager(), "Cannot return null from a non-@Nullable component method"));
    Wooshka2_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentSettingsV2 injectFragmentSettingsV2(FragmentSettingsV2 instance) {
    // When one component injects both, this fragment receives the same view model instance as
    // Wooshka2.
    FragmentSettingsV2_MembersInjector.injectWooshkaViewModel(instance, provideWooshkaViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private WooshkaAgreementModule wooshkaAgreementModule;

    private WooshkaRepositoryModule wooshkaRepositoryModule;

    private WooshkaViewModelsModule wooshkaViewModelsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * All three modules fall back to fresh default instances, so callers need only supply an
     * AppComponent. Without one, build() throws IllegalStateException and no component is made.
     */
    public WooshkaComponent build() {
      if (wooshkaAgreementModule == null) {
        this.wooshkaAgreementModule = new WooshkaAgreementModule();
      }
      if (wooshkaRepositoryModule == null) {
        this.wooshkaRepositoryModule = new WooshkaRepositoryModule();
      }
      if (wooshkaViewModelsModule == null) {
        this.wooshkaViewModelsModule = new WooshkaViewModelsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWooshkaComponent(this);
    }

    /**
     * Only checks the argument for null and returns the builder without storing it, so build()
     * behaves the same whether or not this is called.
     */
    @Deprecated
    public Builder wooshkaLiveDataModule(WooshkaLiveDataModule wooshkaLiveDataModule) {
      Preconditions.checkNotNull(wooshkaLiveDataModule);
      return this;
    }

    public Builder wooshkaAgreementModule(WooshkaAgreementModule wooshkaAgreementModule) {
      this.wooshkaAgreementModule = Preconditions.checkNotNull(wooshkaAgreementModule);
      return this;
    }

    public Builder wooshkaRepositoryModule(WooshkaRepositoryModule wooshkaRepositoryModule) {
      this.wooshkaRepositoryModule = Preconditions.checkNotNull(wooshkaRepositoryModule);
      return this;
    }

    /**
     * Same as wooshkaLiveDataModule: only the null check runs. The two booking setters that follow
     * behave the same way.
     */
    @Deprecated
    public Builder bookingRepositoriesModule(BookingRepositoriesModule bookingRepositoriesModule) {
      Preconditions.checkNotNull(bookingRepositoriesModule);
      return this;
    }

    @Deprecated
    public Builder bookingDbOperatorsModule(BookingDbOperatorsModule bookingDbOperatorsModule) {
      Preconditions.checkNotNull(bookingDbOperatorsModule);
      return this;
    }

    @Deprecated
    public Builder bookingDaoModule(BookingDaoModule bookingDaoModule) {
      Preconditions.checkNotNull(bookingDaoModule);
      return this;
    }

    @Deprecated
    public Builder bookingNetworkOperatorsModule(BookingNetworkOperatorsModule bookingNetworkOperatorsModule) {
      Preconditions.checkNotNull(bookingNetworkOperatorsModule);
      return this;
    }

    public Builder wooshkaViewModelsModule(WooshkaViewModelsModule wooshkaViewModelsModule) {
      this.wooshkaViewModelsModule = Preconditions.checkNotNull(wooshkaViewModelsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException, so build() can only fail on an
      // AppComponent that was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter and those below read one object from AppComponent on every get() and turn a null
   * reply into a NullPointerException. None of them keeps the value, so any sharing comes from the
   * memoized providers that wrap their consumers.
   */
  private static class AppComponentSiteConfigurationLocalSaver implements Provider<IBookingSiteConfigurationLocalSaver> {
    private final AppComponent appComponent;

    AppComponentSiteConfigurationLocalSaver(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IBookingSiteConfigurationLocalSaver get() {
      return Preconditions.checkNotNull(appComponent.siteConfigurationLocalSaver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the agreement view model factory.
   */
  private static class AppComponentAgreementFlagLoader implements Provider<IAgreementFlagLocalLoader> {
    private final AppComponent appComponent;

    AppComponentAgreementFlagLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAgreementFlagLocalLoader get() {
      return Preconditions.checkNotNull(appComponent.agreementFlagLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the agreement view model factory, together with the flag loader adapter.
   */
  private static class AppComponentAgreementVisibilityLiveData implements Provider<AgreementVisibilityLiveData> {
    private final AppComponent appComponent;

    AppComponentAgreementVisibilityLiveData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AgreementVisibilityLiveData get() {
      return Preconditions.checkNotNull(appComponent.agreementVisibilityLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the main view model factory.
   */
  private static class AppComponentDialogFragmentsLiveData implements Provider<DialogFragmentsLiveData> {
    private final AppComponent appComponent;

    AppComponentDialogFragmentsLiveData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DialogFragmentsLiveData get() {
      return Preconditions.checkNotNull(appComponent.dialogFragmentsLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the repository factory, as do the local loader and saver adapters.
   */
  private static class AppComponentSiteConfiguationNetworkDownloader implements Provider<ISiteConfiguationNetworkDownloader> {
    private final AppComponent appComponent;

    AppComponentSiteConfiguationNetworkDownloader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISiteConfiguationNetworkDownloader get() {
      return Preconditions.checkNotNull(appComponent.siteConfiguationNetworkDownloader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentSiteConfigurationLocalLoader implements Provider<IBookingSiteConfigurationLocalLoader> {
    private final AppComponent appComponent;

    AppComponentSiteConfigurationLocalLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IBookingSiteConfigurationLocalLoader get() {
      return Preconditions.checkNotNull(appComponent.siteConfigurationLocalLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the main view model factory alongside the dialog fragments live data and the memoized
   * repository.
   */
  private static class AppComponentSiteConfigLiveData implements Provider<SiteConfigurationLiveData> {
    private final AppComponent appComponent;

    AppComponentSiteConfigLiveData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SiteConfigurationLiveData get() {
      return Preconditions.checkNotNull(appComponent.siteConfigLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
