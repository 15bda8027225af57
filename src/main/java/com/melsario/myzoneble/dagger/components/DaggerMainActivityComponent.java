/*
 * Assembles MainActivity's dependencies by mixing two locally built view models with objects taken
 * from a parent AppComponent. Four small adapter classes turn AppComponent accessor methods into
 * Provider instances, and these feed two module factories. One factory builds the main view model
 * from the barcode-opened and loading-screen live data. The other builds the agreement view model
 * from the agreement visibility live data and the flag loader. Both view models are wrapped in
 * DoubleCheck, so each is created once per component and reused by every injection, while the
 * remaining members are fetched from AppComponent on each inject call.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity_MembersInjector;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.dagger.modules.main_activity.IMainActivityViewModel;
import com.melsario.myzoneble.dagger.modules.main_activity.MainActivityAgreementModule;
import com.melsario.myzoneble.dagger.modules.main_activity.MainActivityAgreementModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.main_activity.MainActivtyModule;
import com.melsario.myzoneble.dagger.modules.main_activity.MainActivtyModule_ProvideMainActivityViewModelFactory;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementMainActivityViewModel;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.live_data.WooshkaBarcodeOpenedLiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private AppComponent appComponent;

  private AgreementVisibilityLiveDataProvider agreementVisibilityLiveDataProvider;

  private AgreementFlagLoaderProvider agreementFlagLoaderProvider;

  /**
   * Caches the agreement view model, built from the two agreement adapters declared above.
   */
  private Provider<IAgreementMainActivityViewModel> provideViewModelProvider;

  private WooshkaOpenedLiveDataProvider wooshkaOpenedLiveDataProvider;

  private LoadingScreenLiveDataProvider loadingScreenLiveDataProvider;

  /**
   * Caches the main view model; the first get() triggers creation and later calls return the same
   * object.
   */
  private Provider<IMainActivityViewModel> provideMainActivityViewModelProvider;

  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters read builder.appComponent directly, so they do not depend on the appComponent
    // field, which is only assigned further down.
    this.wooshkaOpenedLiveDataProvider = new WooshkaOpenedLiveDataProvider(builder.appComponent);
    this.loadingScreenLiveDataProvider = new LoadingScreenLiveDataProvider(builder.appComponent);
    // Needs the two adapters created just above; moving this higher would pass null providers to
    // the factory.
    this.provideMainActivityViewModelProvider =
        DoubleCheck.provider(
            MainActivtyModule_ProvideMainActivityViewModelFactory.create(
                builder.mainActivtyModule,
                wooshkaOpenedLiveDataProvider,
                loadingScreenLiveDataProvider));
    // Used only by injectMainActivity, for the members this component does not produce itself.
    this.appComponent = builder.appComponent;
    this.agreementVisibilityLiveDataProvider = new AgreementVisibilityLiveDataProvider(builder.appComponent);
    this.agreementFlagLoaderProvider = new AgreementFlagLoaderProvider(builder.appComponent);
    // Follows the same pattern as the main view model: the agreement adapters are created first,
    // then the factory receives both.
    this.provideViewModelProvider =
        DoubleCheck.provider(
            MainActivityAgreementModule_ProvideViewModelFactory.create(
                builder.mainActivityAgreementModule,
                agreementVisibilityLiveDataProvider,
                agreementFlagLoaderProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(NavigationFragmentBase navigationFragmentBase) {
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Creates the main view model on the first injection; a second MainActivity injected through
    // this component receives the same instance.
    MainActivity_MembersInjector.injectMainActivityViewModel(instance, provideMainActivityViewModelProvider.get());
    // Each AppComponent lookup is null-checked; a null throws NullPointerException, which keeps
    // the members set so far and leaves the rest unset.
    MainActivity_MembersInjector.injectZoneMatchViewModel(
        instance,
        Preconditions.checkNotNull(appComponent.zoneMatchViewModel(), "Cannot return null from a non-@Nullable component method"));
    // Comes from this component's own cached provider, not from AppComponent, unlike the
    // zone-match view model above.
    MainActivity_MembersInjector.injectAgreementViewModel(instance, provideViewModelProvider.get());
    MainActivity_MembersInjector.injectOfflineRequestsProcessor(
        instance,
        Preconditions.checkNotNull(appComponent.offlineRequestsProcessor(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectGoogleFitManager(
        instance,
        Preconditions.checkNotNull(appComponent.googleFitManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectGoogleFitBodyMetricUpdater(
        instance,
        Preconditions.checkNotNull(appComponent.googleFitBodyMetricUpdater(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectGoogleFitWorkoutUpdater(
        instance,
        Preconditions.checkNotNull(appComponent.googleFitWorkoutUpdate(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectLiveBoardManager(
        instance,
        Preconditions.checkNotNull(appComponent.liveBoardManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectCountManager(
        instance,
        Preconditions.checkNotNull(appComponent.notificationsCountManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MainActivtyModule mainActivtyModule;

    private MainActivityAgreementModule mainActivityAgreementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MainActivityComponent build() {
      // Both modules get default instances when not supplied, and this happens before the
      // appComponent check, so a failed build still leaves the defaults assigned on this Builder.
      if (mainActivtyModule == null) {
        this.mainActivtyModule = new MainActivtyModule();
      }
      if (mainActivityAgreementModule == null) {
        this.mainActivityAgreementModule = new MainActivityAgreementModule();
      }
      // AppComponent has no default, so building without it throws IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivtyModule(MainActivtyModule mainActivtyModule) {
      this.mainActivtyModule = Preconditions.checkNotNull(mainActivtyModule);
      return this;
    }

    public Builder mainActivityAgreementModule(MainActivityAgreementModule mainActivityAgreementModule) {
      this.mainActivityAgreementModule = Preconditions.checkNotNull(mainActivityAgreementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException rather than deferred to build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider; it holds no cache, so each get() calls the parent
   * again and null-checks the result.
   */
  private static class AgreementVisibilityLiveDataProvider implements Provider<AgreementVisibilityLiveData> {
    private final AppComponent appComponent;

    AgreementVisibilityLiveDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AgreementVisibilityLiveData get() {
      // A null from the parent throws NullPointerException with this message at the moment a
      // factory requests the value.
      return Preconditions.checkNotNull(
          appComponent.agreementVisibilityLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the agreement flag loader consumed by the agreement view-model
   * factory.
   */
  private static class AgreementFlagLoaderProvider implements Provider<IAgreementFlagLocalLoader> {
    private final AppComponent appComponent;

    AgreementFlagLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAgreementFlagLocalLoader get() {
      return Preconditions.checkNotNull(
          appComponent.agreementFlagLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the barcode-opened live data consumed by the main view-model
   * factory.
   */
  private static class WooshkaOpenedLiveDataProvider
      implements Provider<WooshkaBarcodeOpenedLiveData> {
    private final AppComponent appComponent;

    WooshkaOpenedLiveDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WooshkaBarcodeOpenedLiveData get() {
      return Preconditions.checkNotNull(
          appComponent.wooshkaOpenedLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the loading-screen live data, the second input of the main
   * view-model factory.
   */
  private static class LoadingScreenLiveDataProvider implements Provider<LoadingScreenLiveData> {
    private final AppComponent appComponent;

    LoadingScreenLiveDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoadingScreenLiveData get() {
      return Preconditions.checkNotNull(
          appComponent.loadingScreenLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
