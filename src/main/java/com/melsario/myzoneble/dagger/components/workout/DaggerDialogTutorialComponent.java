/*
 * Wires the dialog-tutorial feature into a Dagger object graph. It builds the tutorial manager
 * from a status loader, a seen-version saver and a repository, and forwards every other exposed
 * object to a parent AppComponent. Callers get an instance only through Builder, which requires an
 * AppComponent and falls back to a default DialogTutorialModule. The constructor runs initialize
 * once, chaining the module's factories so each provider feeds the next: shared preferences feed
 * the loader and saver, those feed the repository, and the repository plus dialog-fragments live
 * data feed the manager. Forwarding methods turn a null from the parent into a
 * NullPointerException.
 */
package com.melsario.myzoneble.dagger.components.workout;

import com.example.maps.cache.ILocationsCache;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule_ProvideDialogTutorialSeenLoaderFactory;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule_ProvideDialogTutorialSeenSaverFactory;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule_ProvideDialogsTutorialRepoFactory;
import com.melsario.myzoneble.dagger.modules.dialog_tutorial_module.DialogTutorialModule_ProvideManagerFactory;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.bookcurrentclass.BookingNetwork;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager;
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialSeenVersionSetter;
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialStatusFetcher;
import com.melsario.myzoneble.features.dialog_tutorial.repo.IDialogTutorialRepo;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCounterLiveData;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData;
import com.melsario.myzoneble.features.fitness_test.vo2_max.IVO2MaxTestViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel;
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork;
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel;
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * Holds no objects of its own beyond the four module-built ones; every other accessor asks
 * appComponent on each call, so whether repeated calls return the same instance depends entirely
 * on the parent.
 */
public final class DaggerDialogTutorialComponent
        implements DialogTutorialComponent
{
    /**
     * Parent graph that backs every forwarding accessor below; set once in initialize and never
     * null after a successful build, because Builder.build refuses a missing one.
     */
    private AppComponent appComponent;

    /**
     * Adapter that lets the manager factory pull DialogFragmentsLiveData from the parent lazily,
     * at the moment the manager is first created rather than at construction time.
     */
    private DialogFragmentsLiveDataProvider dialogFragmentsLiveDataProvider;

    /**
     * Memoized loader of tutorial-seen status, built from shared preferences; shared by the
     * repository provider below.
     */
    private Provider<IDialogTutorialStatusFetcher> provideDialogTutorialSeenLoaderProvider;

    /**
     * Memoized saver of the seen tutorial version, also built from shared preferences and passed
     * into the repository provider.
     */
    private Provider<IDialogTutorialSeenVersionSetter> provideDialogTutorialSeenSaverProvider;

    /**
     * Memoized repository combining the loader and saver; its single instance is what the manager
     * receives.
     */
    private Provider<IDialogTutorialRepo> provideDialogsTutorialRepoProvider;

    /**
     * Memoized manager returned by dialogTutorialManager; the first get() triggers creation of the
     * whole chain behind it.
     */
    private Provider<IDialogTutorialManager> provideManagerProvider;

    /**
     * Adapter exposing the parent's SharedPreferencesUtil as a Provider so the loader and saver
     * factories can read it when they first build.
     */
    private SharedPreferencesUtilProvider sharedPreferenceUtilProvider;

    /**
     * Private so that Builder.build, with its null checks and default module, is the only way to
     * create an instance.
     */
    private DaggerDialogTutorialComponent(Builder builder)
    {
        initialize(builder);
    }

    /**
     * Entry point for construction; the returned builder must be given an AppComponent before
     * build is called.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Order matters: each factory receives provider references, so the preference provider must
     * exist before the loader and saver, those before the repository, and the repository before
     * the manager; a provider assigned later would still be null when passed in.
     */
    private void initialize(final Builder builder)
    {
        this.appComponent = builder.appComponent;
        // Created from builder.appComponent rather than the field, but both refer to the same
        // object at this point.
        this.dialogFragmentsLiveDataProvider =
                new DialogFragmentsLiveDataProvider(builder.appComponent);
        this.sharedPreferenceUtilProvider =
                new SharedPreferencesUtilProvider(builder.appComponent);
        // DoubleCheck wraps the factory so the first get() builds the object and later calls
        // return that same instance, guarded for concurrent callers; this scopes the loader to
        // this component.
        this.provideDialogTutorialSeenLoaderProvider =
                DoubleCheck.provider(DialogTutorialModule_ProvideDialogTutorialSeenLoaderFactory.create(builder.dialogTutorialModule, sharedPreferenceUtilProvider));
        this.provideDialogTutorialSeenSaverProvider =
                DoubleCheck.provider(DialogTutorialModule_ProvideDialogTutorialSeenSaverFactory.create(builder.dialogTutorialModule, sharedPreferenceUtilProvider));
        // Takes the already-wrapped loader and saver providers, so the repository and anything
        // else sharing them see one loader and one saver instance.
        this.provideDialogsTutorialRepoProvider =
                DoubleCheck.provider(DialogTutorialModule_ProvideDialogsTutorialRepoFactory.create(builder.dialogTutorialModule, provideDialogTutorialSeenLoaderProvider, provideDialogTutorialSeenSaverProvider));
        // Depends on the dialog-fragments adapter and the memoized repository; building the
        // manager is what first pulls the repository, loader, saver and preferences in that
        // dependency order.
        this.provideManagerProvider =
                DoubleCheck.provider(DialogTutorialModule_ProvideManagerFactory.create(builder.dialogTutorialModule, dialogFragmentsLiveDataProvider, provideDialogsTutorialRepoProvider));
    }

    /**
     * Like most accessors here, this only forwards to the parent and throws NullPointerException
     * with the given message if the parent returns null.
     */
    @Override
    public IVoiceServiceViewModel voiceServiceViewModel()
    {
        return Preconditions.checkNotNull(
                appComponent.voiceServiceViewModel(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IVO2MaxTestViewModel cardiovascularFitnessViewModel()
    {
        return Preconditions.checkNotNull(
                appComponent.cardiovascularFitnessViewModel(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IZoneMatchViewModel zoneMatchViewModel()
    {
        return Preconditions.checkNotNull(
                appComponent.zoneMatchViewModel(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ZoneMatchLiveData zoneMatchLiveData()
    {
        return Preconditions.checkNotNull(
                appComponent.zoneMatchLiveData(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CompletedZoneMatchLiveData completedZoneMatchLiveData()
    {
        return Preconditions.checkNotNull(
                appComponent.completedZoneMatchLiveData(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to the parent's fitnessTestLiveData accessor; the component-side name differs from
     * the parent-side one.
     */
    @Override
    public FitnessTestCounterLiveData fitnessLiveData()
    {
        return Preconditions.checkNotNull(
                appComponent.fitnessTestLiveData(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FitnessTestCurrentValueLiveData fitnessCurrentValueLiveData()
    {
        return Preconditions.checkNotNull(
                appComponent.fitnessTestCurrentValueLiveData(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The only accessor served by this component's own graph; every call after the first returns
     * the same manager instance.
     */
    @Override
    public IDialogTutorialManager dialogTutorialManager()
    {
        return provideManagerProvider.get();
    }

    /**
     * Reads the parent directly on each call instead of going through
     * sharedPreferenceUtilProvider; both paths end at the same parent method.
     */
    @Override
    public SharedPreferencesUtil sharedPrefUtil()
    {
        return Preconditions.checkNotNull(
                appComponent.sharedPreferenceUtil(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Calls the parent directly; the manager's copy comes through dialogFragmentsLiveDataProvider,
     * which uses the same parent method.
     */
    @Override
    public DialogFragmentsLiveData dialogFragmentsLiveData()
    {
        return Preconditions.checkNotNull(
                appComponent.dialogFragmentsLiveData(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IFragmentEffortAnimationsViewModel fragmentEffortAnimationsViewModel()
    {
        return Preconditions.checkNotNull(
                appComponent.fragmentEffortAnimationsViewModel(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LiveBoardManager liveBoardManager()
    {
        return Preconditions.checkNotNull(
                appComponent.liveBoardManager(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IMZRemoteViewModel mzRemoteViewModel()
    {
        return Preconditions.checkNotNull(
                appComponent.mzRemoteViewModel(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BehaviorSubject<SharedItem> sharedItemObservable()
    {
        return Preconditions.checkNotNull(
                appComponent.sharedItemObservable(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ISharingPanelViewModel sharingPanelViewModel()
    {
        return Preconditions.checkNotNull(
                appComponent.sharingPanelViewModel(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Analytics analytics()
    {
        return Preconditions.checkNotNull(
                appComponent.analytics(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FriendsProvider friendsProvider()
    {
        return Preconditions.checkNotNull(
                appComponent.friendsProvider(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IProfileProvider profileProvider()
    {
        return Preconditions.checkNotNull(
                appComponent.profileProvider(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Maps to the parent's settingSavePreferencesRepository accessor.
     */
    @Override
    public ISettingsPreferencesRepository settingsRepository()
    {
        return Preconditions.checkNotNull(
                appComponent.settingSavePreferencesRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Maps to the parent's scheduler accessor.
     */
    @Override
    public RxSchedulerProvider rxSchedulerProvider()
    {
        return Preconditions.checkNotNull(
                appComponent.scheduler(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FoodshotUploader foodshotUploader()
    {
        return Preconditions.checkNotNull(
                appComponent.foodshotUploader(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ZoneMatchPrescriptionNetwork zoneMatchPrescriptionNetwork()
    {
        return Preconditions.checkNotNull(
                appComponent.zoneMatchPrescriptionNetwork(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserDetailsProvider userDetails()
    {
        return Preconditions.checkNotNull(
                appComponent.userDetails(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BookingNetwork bookingNetwork()
    {
        return Preconditions.checkNotNull(
                appComponent.bookingNetwork(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Maps to the parent's siteConfigLiveData accessor.
     */
    @Override
    public SiteConfigurationLiveData siteConfigurationLiveData()
    {
        return Preconditions.checkNotNull(
                appComponent.siteConfigLiveData(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LiveBoardDatabase liveBoardDatabase()
    {
        return Preconditions.checkNotNull(
                appComponent.liveBoardDatabase(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IBookingClassesRepository bookingClassesRepository()
    {
        return Preconditions.checkNotNull(
                appComponent.bookingClassesRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ILocationsCache locationsCache()
    {
        return Preconditions.checkNotNull(
                appComponent.locationsCache(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IChargebeeBillingClient chargebeeBillingClient()
    {
        return Preconditions.checkNotNull(
                appComponent.chargebeeBillingClient(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IUserClassesCache userClassesCache()
    {
        return Preconditions.checkNotNull(
                appComponent.userClassesCache(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public IDevicesRepository devicesRepository()
    {
        return Preconditions.checkNotNull(
                appComponent.devicesRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Collects the module and parent before construction; each setter returns the builder for
     * chaining, and setters may be called repeatedly, the last value winning.
     */
    public static final class Builder
    {
        /**
         * Optional; left null until build, which then substitutes a freshly constructed module.
         */
        private DialogTutorialModule dialogTutorialModule;

        /**
         * Required; build throws if it is still null.
         */
        private AppComponent appComponent;

        private Builder()
        {
        }

        /**
         * Checks happen in order: the module default is filled in first, then a missing parent
         * aborts with IllegalStateException naming AppComponent, so no component is ever built
         * without a parent.
         */
        public DialogTutorialComponent build()
        {
            // Lets callers skip the module setter entirely; a supplied module is kept as is.
            if (dialogTutorialModule == null)
            {
                this.dialogTutorialModule = new DialogTutorialModule();
            }
            if (appComponent == null)
            {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDialogTutorialComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException, so a null can only reach build
         * through never calling this setter.
         */
        public Builder dialogTutorialModule(DialogTutorialModule dialogTutorialModule)
        {
            this.dialogTutorialModule = Preconditions.checkNotNull(dialogTutorialModule);
            return this;
        }

        /**
         * Same immediate null rejection; the check in build covers only the case where this setter
         * was never called.
         */
        public Builder appComponent(AppComponent appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Defers each lookup to get(), so the parent is consulted when the manager factory asks, not
     * when this adapter is created.
     */
    private static class DialogFragmentsLiveDataProvider
            implements Provider<DialogFragmentsLiveData>
    {
        private final AppComponent appComponent;

        DialogFragmentsLiveDataProvider(AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        /**
         * Applies the same null rule as the component accessors, so the manager factory never
         * receives a null live-data object.
         */
        @Override
        public DialogFragmentsLiveData get()
        {
            return Preconditions.checkNotNull(
                    appComponent.dialogFragmentsLiveData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same lazy pattern for SharedPreferencesUtil; shared by both the loader and saver factories.
     */
    private static class SharedPreferencesUtilProvider
            implements Provider<SharedPreferencesUtil>
    {
        private final AppComponent appComponent;

        SharedPreferencesUtilProvider(AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        /**
         * Called by the loader and saver factories on their first build; a null from the parent
         * throws here.
         */
        @Override
        public SharedPreferencesUtil get()
        {
            return Preconditions.checkNotNull(
                    appComponent.sharedPreferenceUtil(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
