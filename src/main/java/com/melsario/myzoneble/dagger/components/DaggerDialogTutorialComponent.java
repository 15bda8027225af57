/*
 * Exposes the dialog tutorial manager together with many bindings forwarded from AppComponent. Its
 * own graph is a chain: the shared preferences utility feeds a seen-status loader and a
 * seen-version saver, these feed a tutorial repo, and the repo plus the dialog fragments LiveData
 * feed the manager. Each link is wrapped in DoubleCheck, so dialogTutorialManager() returns one
 * manager per component instance. The other accessors pass straight through to appComponent and
 * null-check the result, without caching it here. The Builder supplies a default
 * DialogTutorialModule but requires an AppComponent.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule_ProvideDialogTutorialSeenLoaderFactory;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule_ProvideDialogTutorialSeenSaverFactory;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule_ProvideDialogsTutorialRepoFactory;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule_ProvideManagerFactory;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager;
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialSeenVersionSetter;
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialStatusFetcher;
import com.melsario.myzoneble.features.dialog_tutorial.repo.IDialogTutorialRepo;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCounterLiveData;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData;
import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel;
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel;
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel;

import dagger.internal.DoubleCheck;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork;
import com.example.maps.cache.ILocationsCache;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class DaggerDialogTutorialComponent implements DialogTutorialComponent {
  /**
   * Re-reads the LiveData from appComponent on every get(); the manager factory takes it as a
   * dependency.
   */
  private DialogFragmentsLiveDataProvider dialogFragmentsLiveDataProvider;

  /**
   * Shared by both the loader and the saver factories, so both read the same preferences source
   * from appComponent.
   */
  private SharedPreferenceUtilProvider sharedPreferenceUtilProvider;

  /**
   * Memoized loader built from the shared preferences utility; it is used only to build the repo.
   */
  private Provider<IDialogTutorialStatusFetcher> provideDialogTutorialSeenLoaderProvider;

  private Provider<IDialogTutorialSeenVersionSetter> provideDialogTutorialSeenSaverProvider;

  /**
   * Memoized repo that combines the loader and the saver.
   */
  private Provider<IDialogTutorialRepo> provideDialogsTutorialRepoProvider;

  /**
   * Memoized manager, the only binding this component produces itself.
   */
  private Provider<IDialogTutorialManager> provideManagerProvider;

  /**
   * Backs every accessor except dialogTutorialManager().
   */
  private AppComponent appComponent;

  private DaggerDialogTutorialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first, before any provider that could read it.
    this.appComponent = builder.appComponent;
    this.dialogFragmentsLiveDataProvider = new DialogFragmentsLiveDataProvider(builder.appComponent);
    this.sharedPreferenceUtilProvider = new SharedPreferenceUtilProvider(builder.appComponent);
    // The loader and the saver receive the same adapter, but each get() on it asks appComponent
    // again.
    this.provideDialogTutorialSeenLoaderProvider = DoubleCheck.provider(DialogTutorialModule_ProvideDialogTutorialSeenLoaderFactory.create(builder.dialogTutorialModule, sharedPreferenceUtilProvider));
    this.provideDialogTutorialSeenSaverProvider = DoubleCheck.provider(DialogTutorialModule_ProvideDialogTutorialSeenSaverFactory.create(builder.dialogTutorialModule, sharedPreferenceUtilProvider));
    // Must follow the two lines above, because the factory captures the loader and saver provider
    // fields as they are at this point.
    this.provideDialogsTutorialRepoProvider = DoubleCheck.provider(DialogTutorialModule_ProvideDialogsTutorialRepoFactory.create(builder.dialogTutorialModule, provideDialogTutorialSeenLoaderProvider, provideDialogTutorialSeenSaverProvider));
    // The last link in the chain; it needs both dialogFragmentsLiveDataProvider and the repo
    // provider to be set already.
    this.provideManagerProvider = DoubleCheck.provider(DialogTutorialModule_ProvideManagerFactory.create(builder.dialogTutorialModule, dialogFragmentsLiveDataProvider, provideDialogsTutorialRepoProvider));
  }

  @Override
  public IVoiceServiceViewModel voiceServiceViewModel() {
    // Each forwarding accessor returns what appComponent gives and throws NullPointerException
    // with this message if it gives null.
    return Preconditions.checkNotNull(appComponent.voiceServiceViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ICardiovascularFitnessViewModel cardiovascularFitnessViewModel() {
    return Preconditions.checkNotNull(appComponent.cardiovascularFitnessViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IZoneMatchViewModel zoneMatchViewModel() {
    return Preconditions.checkNotNull(appComponent.zoneMatchViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ZoneMatchLiveData zoneMatchLiveData() {
    return Preconditions.checkNotNull(appComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CompletedZoneMatchLiveData completedZoneMatchLiveData() {
    return Preconditions.checkNotNull(appComponent.completedZoneMatchLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FitnessTestCounterLiveData fitnessLiveData() {
    // The name differs from the source: fitnessLiveData() returns
    // appComponent.fitnessTestLiveData().
    return Preconditions.checkNotNull(appComponent.fitnessTestLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FitnessTestCurrentValueLiveData fitnessCurrentValueLiveData() {
    return Preconditions.checkNotNull(appComponent.fitnessTestCurrentValueLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDialogTutorialManager dialogTutorialManager() {
    // The first call builds the whole chain (loader, saver, repo, manager); later calls return the
    // same manager.
    return provideManagerProvider.get();
  }

  @Override
  public SharedPreferencesUtil sharedPrefUtil() {
    // Read from appComponent directly, the same source that sharedPreferenceUtilProvider uses for
    // the tutorial loader and saver.
    return Preconditions.checkNotNull(appComponent.sharedPreferenceUtil(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DialogFragmentsLiveData dialogFragmentsLiveData() {
    // Same source as the LiveData given to the manager, so callers and the manager see whatever
    // instance appComponent returns.
    return Preconditions.checkNotNull(appComponent.dialogFragmentsLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IFragmentEffortAnimationsViewModel fragmentEffortAnimationsViewModel() {
    return Preconditions.checkNotNull(appComponent.fragmentEffortAnimationsViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LiveBoardManager liveBoardManager() {
    return Preconditions.checkNotNull(appComponent.liveBoardManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMZRemoteViewModel mzRemoteViewModel() {
    return Preconditions.checkNotNull(appComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BehaviorSubject<SharedItem> sharedItemObservable() {
    // Returns the subject itself, so callers can both observe it and push items into it.
    return Preconditions.checkNotNull(appComponent.sharedItemObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISharingPanelViewModel sharingPanelViewModel() {
    return Preconditions.checkNotNull(appComponent.sharingPanelViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics analytics() {
    return Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FriendsProvider friendsProvider() {
    return Preconditions.checkNotNull(appComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Adapts appComponent.sharedPreferenceUtil() to a Provider so the module factories can take it;
   * get() throws on null.
   */
  private static class SharedPreferenceUtilProvider implements Provider<SharedPreferencesUtil> {
    private final AppComponent appComponent;

    SharedPreferenceUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferencesUtil get() {
      return Preconditions.checkNotNull(appComponent.sharedPreferenceUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the dialog fragments LiveData.
   */
  private static class DialogFragmentsLiveDataProvider implements Provider<DialogFragmentsLiveData> {
    private final AppComponent appComponent;

    DialogFragmentsLiveDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DialogFragmentsLiveData get() {
      return Preconditions.checkNotNull(appComponent.dialogFragmentsLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private DialogTutorialModule dialogTutorialModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Creates a DialogTutorialModule if none was set; a missing appComponent throws
     * IllegalStateException instead of being defaulted.
     */
    public DialogTutorialComponent build() {
      if (dialogTutorialModule == null) {
        this.dialogTutorialModule = new DialogTutorialModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogTutorialComponent(this);
    }

    /**
     * Replaces the default module; null throws here.
     */
    public Builder dialogTutorialModule(DialogTutorialModule dialogTutorialModule) {
      this.dialogTutorialModule = Preconditions.checkNotNull(dialogTutorialModule);
      return this;
    }

    /**
     * Required before build(); null throws here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  @Override
  public IProfileProvider profileProvider() {
    return Preconditions.checkNotNull(appComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserDetailsProvider userDetails() {
    return Preconditions.checkNotNull(appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulerProvider rxSchedulerProvider() {
    // Maps to appComponent.scheduler(), whose name differs from this accessor's.
    return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ZoneMatchPrescriptionNetwork zoneMatchPrescriptionNetwork() {
    return Preconditions.checkNotNull(appComponent.zoneMatchPrescriptionNetwork(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILocationsCache locationsCache() {
    return Preconditions.checkNotNull(appComponent.locationsCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDevicesRepository devicesRepository() {
    return Preconditions.checkNotNull(appComponent.devicesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SiteConfigurationLiveData siteConfigurationLiveData() {
    // Maps to appComponent.siteConfigLiveData().
    return Preconditions.checkNotNull(appComponent.siteConfigLiveData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IBookingClassesRepository bookingClassesRepository() {
    return Preconditions.checkNotNull(appComponent.bookingClassesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISettingsPreferencesRepository settingsRepository() {
    // Maps to appComponent.settingSavePreferencesRepository().
    return Preconditions.checkNotNull(appComponent.settingSavePreferencesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IChargebeeBillingClient chargebeeBillingClient() {
    return Preconditions.checkNotNull(appComponent.chargebeeBillingClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserClassesCache userClassesCache() {
    // Forwarded and null-checked like the other accessors; nothing is cached in this component.
    return Preconditions.checkNotNull(appComponent.userClassesCache(), "Cannot return null from a non-@Nullable component method");
  }
}
