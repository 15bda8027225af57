/*
 * Builds and holds the object graph that fills the injectable members of the effort fragment, its
 * presenter, a voice service, the focus dialog, several zone-match, Zoom, Vimeo and fitness-test
 * views, and one list adapter. A Builder collects five module instances, creating a default for
 * any left unset, plus a required DialogTutorialComponent, and the private constructor runs
 * initialize once to wire every provider field. Providers wrapped in DoubleCheck memoize their
 * first result, so each of those objects is a single instance for the life of this component,
 * while the small nested provider classes ask the DialogTutorialComponent again on every get. Each
 * public inject method forwards to a private helper that hands values to the target's
 * MembersInjector, taken either from those fields or straight from the DialogTutorialComponent
 * behind a not-null check.
 */
package com.melsario.myzoneble.dagger.components.workout;

import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffortPresenter;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffortPresenter_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentEffort.IEffortDeviceViewModel;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter_MembersInjector;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.VoiceService;
import com.melsario.myzoneble.VoiceService_MembersInjector;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideBookingCurrentClassViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideDevicesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideDialogFocusRepoFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideFocusLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideFocusLoaderFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideFocusSaverFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideFragmentEffortRepoFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideFramentViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideSerialNumberPurchaseViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutShareModule;
import com.melsario.myzoneble.dagger.modules.workout.SpotifyModule;
import com.melsario.myzoneble.dagger.modules.workout.SpotifyModule_ProvideRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.workout.SpotifyModule_ProvideSpotifyDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.workout.SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.VimeoModule;
import com.melsario.myzoneble.dagger.modules.workout.VimeoModule_ProvideVimeoViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule_ProvideCacheFactory;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule_ProvideInteractorFactory;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule_ProvideRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule_ProvideZoneMatchPrescriptionViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.ZoomModule;
import com.melsario.myzoneble.dagger.modules.workout.ZoomModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestModule;
import com.melsario.myzoneble.features.activities.fitness_test.FragmentFitnessTestList;
import com.melsario.myzoneble.features.activities.fitness_test.FragmentFitnessTestList_MembersInjector;
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository;
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.IBookCurrentClassViewModel;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager;
import com.melsario.myzoneble.features.fitness_test.vo2_max.FragmentVO2MaxResult;
import com.melsario.myzoneble.features.fitness_test.vo2_max.FragmentVO2MaxResult_MembersInjector;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.features.tile_focus.dialogs.DialogSelectFocus;
import com.melsario.myzoneble.features.tile_focus.dialogs.DialogSelectFocus_MembersInjector;
import com.melsario.myzoneble.features.tile_focus.live_data.WorkoutFocusLiveData;
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusLoader;
import com.melsario.myzoneble.features.tile_focus.operators.ITileFocusSaver;
import com.melsario.myzoneble.features.tile_focus.repositories.IDialogFocusRepository;
import com.melsario.myzoneble.features.tile_focus.repositories.IFragmentWorkoutFocusRepository;
import com.melsario.myzoneble.features.tile_focus.view_models.IDialogFocusViewModel;
import com.melsario.myzoneble.features.tile_focus.view_models.IFragmentWorkoutFocusViewModel;
import com.melsario.myzoneble.features.vimeo_integration.IVimeoViewModel;
import com.melsario.myzoneble.features.vimeo_integration.VimeoView;
import com.melsario.myzoneble.features.vimeo_integration.VimeoView_MembersInjector;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyDatabase;
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyRetrofitService;
import com.melsario.myzoneble.features.zone_match.spotify_integration.view.FragmentCreateSpotifyZoneMatch;
import com.melsario.myzoneble.features.zone_match.spotify_integration.view.FragmentCreateSpotifyZoneMatch_MembersInjector;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentPresenter;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentPresenter_MembersInjector;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList_MembersInjector;
import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionInteractor;
import com.melsario.myzoneble.features.zonematchprescription.interactor.IZoneMatchPrescriptionRepository;
import com.melsario.myzoneble.features.zonematchprescription.repository.IZoneMatchPrescriptionCache;
import com.melsario.myzoneble.features.zonematchprescription.repository.ZoneMatchPrescriptionNetwork;
import com.melsario.myzoneble.features.zonematchprescription.viewmodel.IZoneMatchPrescriptionViewModel;
import com.melsario.myzoneble.features.zonematchprescription.zoom_integration.IZoomViewModel;
import com.melsario.myzoneble.features.zonematchprescription.zoom_integration.ZoomMeetingView;
import com.melsario.myzoneble.features.zonematchprescription.zoom_integration.ZoomMeetingView_MembersInjector;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Memoized results live in instance fields, so each component built by the Builder caches its own
 * view models. Objects fetched from the DialogTutorialComponent depend only on what that parent
 * returns.
 */
public final class DaggerFragmentEffortComponent implements FragmentEffortComponent {
  /**
   * Memoized focus view model for FragmentEffort, built from the shared focus live data, the
   * effort repository and the tutorial manager fetched from the parent.
   */
  private Provider<IFragmentWorkoutFocusViewModel> provideFramentViewModelProvider;

  /**
   * Memoized Zoom view model; FragmentEffort and every ZoomMeetingView injected by this component
   * receive the same instance.
   */
  private Provider<IZoomViewModel> provideViewModelProvider;

  /**
   * Memoized Vimeo view model, shared the same way between FragmentEffort and every VimeoView
   * injected here.
   */
  private Provider<IVimeoViewModel> provideVimeoViewModelProvider;

  /**
   * End of a chain: network and cache feed the repository, the repository and user details feed
   * the interactor, and the interactor plus schedulers feed this view model.
   */
  private Provider<IZoneMatchPrescriptionViewModel> provideZoneMatchPrescriptionViewModelProvider;

  private Provider<ISerialNumberViewModel> provideSerialNumberPurchaseViewModelProvider;

  private Provider<IEffortDeviceViewModel> provideDevicesViewModelProvider;

  private Provider<IBookCurrentClassViewModel> provideBookingCurrentClassViewModelProvider;

  /**
   * Memoized view model for DialogSelectFocus; it is built on the same focus live data instance as
   * the fragment focus view model.
   */
  private Provider<IDialogFocusViewModel> provideDialogFocusViewModelProvider;

  private Provider<ISpotifyZoneMatchViewModel> provideZoneMatchSpotifyViewModelProvider;

  /**
   * Parent dependency for everything this component does not create itself; inject helpers call it
   * directly, and every adapter provider below wraps one of its methods.
   */
  private DialogTutorialComponent dialogTutorialComponent;

  /**
   * One WorkoutFocusLiveData per component, passed to both the fragment focus view model and the
   * dialog focus view model, so the two hold the same object.
   */
  private Provider<WorkoutFocusLiveData> provideFocusLiveDataProvider;

  private Provider<ITileFocusLoader> provideFocusLoaderProvider;

  private Provider<IFragmentWorkoutFocusRepository> provideFragmentEffortRepoProvider;

  /**
   * Unmemoized adapter: every get asks the parent again, so whether the value is one shared object
   * depends only on the parent.
   */
  private DialogTutorialDialogTutorialManagerProvider dialogTutorialManagerProvider;

  private DialogTutorialLiveBoardManagerProvider liveBoardManagerProvider;

  private DialogTutorialZoneMatchPrescriptionNetworkProvider zoneMatchPrescriptionNetworkProvider;

  private Provider<IZoneMatchPrescriptionCache> provideCacheProvider;

  private Provider<IZoneMatchPrescriptionRepository> provideRepositoryProvider;

  private DialogTutorialUserDetailsProvider userDetailsProvider;

  private Provider<IZoneMatchPrescriptionInteractor> provideInteractorProvider;

  /**
   * Unmemoized source of schedulers, passed to four view model factories: prescription,
   * serial-number purchase, devices and current-class booking.
   */
  private DialogTutorialRxSchedulerProvider rxSchedulerProvider;

  private DialogTutorialSettingsRepositoryProvider settingsRepositoryProvider;

  private DialogTutorialProfileProvider profileProvider;

  private DialogTutorialDevicesRepositoryProvider devicesRepositoryProvider;

  private DialogTutorialBookingClassesRepositoryProvider bookingClassesRepositoryProvider;

  private Provider<IDialogFocusRepository> provideDialogFocusRepoProvider;

  private Provider<ITileFocusSaver> provideFocusSaverProvider;

  /**
   * Shared-preferences source feeding both the focus loader and the focus saver factories.
   */
  private DialogTutorialSharedPrefUtilProvider sharedPrefUtilProvider;

  private Provider<SpotifyDatabase> provideSpotifyDatabaseProvider;

  private Provider<SpotifyRetrofitService> provideRetrofitServiceProvider;

  private DialogTutorialZoneMatchLiveDataProvider zoneMatchLiveDataProvider;

  /**
   * Reachable only from Builder.build, which has already filled default modules and rejected a
   * missing DialogTutorialComponent.
   */
  private DaggerFragmentEffortComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory's create receives the current value
   * of the provider fields it depends on. A field must be assigned before any line that passes it;
   * moving the sharedPrefUtilProvider assignment below the focus loader would hand that factory
   * null. Nothing is resolved here: objects are created on the first get, which happens inside an
   * inject helper.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept so the inject helpers can request parent objects directly without going through an
    // adapter provider.
    this.dialogTutorialComponent = builder.dialogTutorialComponent;
    // Created first because both the fragment focus view model and the dialog focus view model
    // take it.
    this.provideFocusLiveDataProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFocusLiveDataFactory.create(builder.fragmentWorkoutFocusModule));
    this.sharedPrefUtilProvider = new DialogTutorialSharedPrefUtilProvider(builder.dialogTutorialComponent);
    // The loader's only input besides the module is the shared-preferences adapter assigned just
    // above.
    this.provideFocusLoaderProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFocusLoaderFactory.create(builder.fragmentWorkoutFocusModule, sharedPrefUtilProvider));
    // The effort repository wraps the memoized loader, so repeated gets reuse one loader.
    this.provideFragmentEffortRepoProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFragmentEffortRepoFactory.create(builder.fragmentWorkoutFocusModule, provideFocusLoaderProvider));
    this.dialogTutorialManagerProvider = new DialogTutorialDialogTutorialManagerProvider(builder.dialogTutorialComponent);
    // Needs the three providers assigned above. Its first get builds the live data, then the
    // loader and repository, and fetches the tutorial manager from the parent.
    this.provideFramentViewModelProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFramentViewModelFactory.create(builder.fragmentWorkoutFocusModule, provideFocusLiveDataProvider, provideFragmentEffortRepoProvider, dialogTutorialManagerProvider));
    // Zoom needs nothing beyond its module.
    this.provideViewModelProvider = DoubleCheck.provider(ZoomModule_ProvideViewModelFactory.create(builder.zoomModule));
    this.liveBoardManagerProvider = new DialogTutorialLiveBoardManagerProvider(builder.dialogTutorialComponent);
    // Vimeo takes the live board manager adapter, which fetches from the parent when the view
    // model is first built.
    this.provideVimeoViewModelProvider = DoubleCheck.provider(VimeoModule_ProvideVimeoViewModelFactory.create(builder.vimeoModule, liveBoardManagerProvider));
    this.zoneMatchPrescriptionNetworkProvider = new DialogTutorialZoneMatchPrescriptionNetworkProvider(builder.dialogTutorialComponent);
    this.provideCacheProvider = DoubleCheck.provider(ZoneMatchPrescriptionModule_ProvideCacheFactory.create(builder.zoneMatchPrescriptionModule));
    // The repository combines the parent-supplied network object with the memoized cache created
    // on the previous line.
    this.provideRepositoryProvider = DoubleCheck.provider(ZoneMatchPrescriptionModule_ProvideRepositoryFactory.create(builder.zoneMatchPrescriptionModule, zoneMatchPrescriptionNetworkProvider, provideCacheProvider));
    this.userDetailsProvider = new DialogTutorialUserDetailsProvider(builder.dialogTutorialComponent);
    // userDetailsProvider is also passed to the booking view model below; both read the parent's
    // userDetails method.
    this.provideInteractorProvider = DoubleCheck.provider(ZoneMatchPrescriptionModule_ProvideInteractorFactory.create(builder.zoneMatchPrescriptionModule, provideRepositoryProvider, userDetailsProvider));
    this.rxSchedulerProvider = new DialogTutorialRxSchedulerProvider(builder.dialogTutorialComponent);
    // First get walks the whole chain: network fetch, cache, repository, user details, interactor,
    // then schedulers.
    this.provideZoneMatchPrescriptionViewModelProvider = DoubleCheck.provider(ZoneMatchPrescriptionModule_ProvideZoneMatchPrescriptionViewModelFactory.create(builder.zoneMatchPrescriptionModule, provideInteractorProvider, rxSchedulerProvider));
    this.settingsRepositoryProvider = new DialogTutorialSettingsRepositoryProvider(builder.dialogTutorialComponent);
    this.profileProvider = new DialogTutorialProfileProvider(builder.dialogTutorialComponent);
    // Built from the settings repository, the profile provider and the schedulers, all fetched
    // from the parent on the first get.
    this.provideSerialNumberPurchaseViewModelProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideSerialNumberPurchaseViewModelFactory.create(builder.fragmentWorkoutFocusModule, settingsRepositoryProvider, profileProvider, rxSchedulerProvider));
    this.devicesRepositoryProvider = new DialogTutorialDevicesRepositoryProvider(builder.dialogTutorialComponent);
    // Built from the parent's devices repository and the shared scheduler adapter.
    this.provideDevicesViewModelProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideDevicesViewModelFactory.create(builder.fragmentWorkoutFocusModule, devicesRepositoryProvider, rxSchedulerProvider));
    this.bookingClassesRepositoryProvider = new DialogTutorialBookingClassesRepositoryProvider(builder.dialogTutorialComponent);
    // Built from the parent's booking classes repository, schedulers and user details.
    this.provideBookingCurrentClassViewModelProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideBookingCurrentClassViewModelFactory.create(builder.fragmentWorkoutFocusModule, bookingClassesRepositoryProvider, rxSchedulerProvider, userDetailsProvider));
    // Saver and loader read the same shared-preferences adapter but are separate memoized objects.
    this.provideFocusSaverProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFocusSaverFactory.create(builder.fragmentWorkoutFocusModule, sharedPrefUtilProvider));
    this.provideDialogFocusRepoProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideDialogFocusRepoFactory.create(builder.fragmentWorkoutFocusModule, provideFocusSaverProvider));
    // Shares provideFocusLiveDataProvider with the fragment focus view model, so both view models
    // get the same live data object once either is built.
    this.provideDialogFocusViewModelProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory.create(builder.fragmentWorkoutFocusModule, provideFocusLiveDataProvider, provideDialogFocusRepoProvider));
    this.provideSpotifyDatabaseProvider = DoubleCheck.provider(SpotifyModule_ProvideSpotifyDatabaseFactory.create(builder.spotifyModule));
    this.provideRetrofitServiceProvider = DoubleCheck.provider(SpotifyModule_ProvideRetrofitServiceFactory.create(builder.spotifyModule));
    this.zoneMatchLiveDataProvider = new DialogTutorialZoneMatchLiveDataProvider(builder.dialogTutorialComponent);
    // The Spotify view model combines the memoized database and retrofit service with the running
    // zone-match live data fetched from the parent.
    this.provideZoneMatchSpotifyViewModelProvider = DoubleCheck.provider(SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory.create(builder.spotifyModule, provideSpotifyDatabaseProvider, provideRetrofitServiceProvider, zoneMatchLiveDataProvider));
  }

  /**
   * Each public inject override forwards to a private helper and discards the returned instance,
   * so callers get no result.
   */
  @Override
  public void inject(FragmentEffort fragmentEffort) {
    injectFragmentEffort(fragmentEffort);
  }

  @Override
  public void inject(FragmentEffortPresenter fragmentEffortPresenter) {
    injectFragmentEffortPresenter(fragmentEffortPresenter);
  }

  /**
   * The voice service gets only one member, taken straight from the parent.
   */
  @Override
  public void inject(VoiceService voiceService) {
    injectVoiceService(voiceService);
  }

  @Override
  public void inject(DialogSelectFocus dialogSelectFocus) {
    injectDialogSelectFocus(dialogSelectFocus);
  }

  @Override
  public void inject(ZoneMatchListAdapter zoneMatchListAdapter) {
    injectZoneMatchListAdapter(zoneMatchListAdapter);
  }

  @Override
  public void inject(FragmentZoneMatchList fragmentZoneMatchList) {
    injectFragmentZoneMatchList(fragmentZoneMatchList);
  }

  @Override
  public void inject(FragmentPresenter zoneMatchCompletedPresenter) {
    injectFragmentPresenter(zoneMatchCompletedPresenter);
  }

  @Override
  public void inject(ZoomMeetingView meetingView) {
    injectZoomMeetingView(meetingView);
  }

  @Override
  public void inject(FragmentCreateSpotifyZoneMatch spotifyZoneMatch) {
    injectFragmentCreateSpotifyZoneMatch(spotifyZoneMatch);
  }

  @Override
  public void inject(VimeoView vimeoView) {
    injectVimeoView(vimeoView);
  }

  @Override
  public void inject(FragmentFitnessTestList fragmentFitnessTestList) {
    injectFragmentFitnessTestList(fragmentFitnessTestList);
  }

  @Override
  public void inject(FragmentVO2MaxResult fragmentVo2MaxResult) {
    injectFragmentVO2MaxResult(fragmentVo2MaxResult);
  }

  /**
   * Sets twenty members in a fixed order. Seven come from this component's memoized providers and
   * thirteen are requested from the parent on every call. Injecting two fragments with the same
   * component gives both the same focus view model object, while analytics is asked of the parent
   * twice. If a parent method returns null, checkNotNull throws NullPointerException, leaving
   * earlier members set and later ones untouched.
   */
  private FragmentEffort injectFragmentEffort(FragmentEffort instance) {
    FragmentEffort_MembersInjector.injectAnimationsViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.fragmentEffortAnimationsViewModel(), "Cannot return null from a non-@Nullable component method"));
    // The first get builds the focus live data, loader, repository and view model in one step;
    // later injections reuse them.
    FragmentEffort_MembersInjector.injectFocusViewModel(instance, provideFramentViewModelProvider.get());
    FragmentEffort_MembersInjector.injectZoneMatchViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectMzRemoteViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectZoomViewModel(instance, provideViewModelProvider.get());
    FragmentEffort_MembersInjector.injectVimeoViewModel(instance, provideVimeoViewModelProvider.get());
    // The first get here also fetches the prescription network from the parent and builds the
    // cache, repository and interactor.
    FragmentEffort_MembersInjector.injectZoneMatchPrescriptionViewModel(instance, provideZoneMatchPrescriptionViewModelProvider.get());
    FragmentEffort_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dialogTutorialComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectFriendsProvider(instance, Preconditions.checkNotNull(dialogTutorialComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method"));
    // Read directly from the parent's userDetails, the same method the interactor and booking view
    // model use through userDetailsProvider.
    FragmentEffort_MembersInjector.injectUserDetailsProvider(instance, Preconditions.checkNotNull(dialogTutorialComponent.userDetails(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectProfileProvider(instance, Preconditions.checkNotNull(dialogTutorialComponent.profileProvider(), "Cannot return null from a non-@Nullable component method"));
    // The same parent method also feeds the booking view model injected a few steps later.
    FragmentEffort_MembersInjector.injectBookingClassesRepository(instance, Preconditions.checkNotNull(dialogTutorialComponent.bookingClassesRepository(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectSerialNumberViewModel(instance, provideSerialNumberPurchaseViewModelProvider.get());
    FragmentEffort_MembersInjector.injectDeviceViewModel(instance, provideDevicesViewModelProvider.get());
    // Its first get reads the parent's user details and booking repository again through the
    // adapters.
    FragmentEffort_MembersInjector.injectBookCurrentClassViewModel(instance, provideBookingCurrentClassViewModelProvider.get());
    FragmentEffort_MembersInjector.injectLocationsCache(instance, Preconditions.checkNotNull(dialogTutorialComponent.locationsCache(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectSiteConfigurationLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.siteConfigurationLiveData(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectChargebeeBillingClient(instance, Preconditions.checkNotNull(dialogTutorialComponent.chargebeeBillingClient(), "Cannot return null from a non-@Nullable component method"));
    // The parent's liveBoardManager also fed the Vimeo view model injected earlier in this method.
    FragmentEffort_MembersInjector.injectLiveBoardManager(instance, Preconditions.checkNotNull(dialogTutorialComponent.liveBoardManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectUserClassesCache(instance, Preconditions.checkNotNull(dialogTutorialComponent.userClassesCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the same parent methods as FragmentEffort for the zone-match view model and friends
   * provider, so presenter and fragment match whenever the parent returns one shared object.
   */
  private FragmentEffortPresenter injectFragmentEffortPresenter(FragmentEffortPresenter instance) {
    FragmentEffortPresenter_MembersInjector.injectZoneMatchViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffortPresenter_MembersInjector.injectZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffortPresenter_MembersInjector.injectCompletedZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.completedZoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffortPresenter_MembersInjector.injectFriendsProvider(instance, Preconditions.checkNotNull(dialogTutorialComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private VoiceService injectVoiceService(VoiceService instance) {
    VoiceService_MembersInjector.injectVoiceServiceViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.voiceServiceViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The dialog's view model sits on the same focus live data as the fragment's focus view model,
   * whichever of the two is built first.
   */
  private DialogSelectFocus injectDialogSelectFocus(DialogSelectFocus instance) {
    DialogSelectFocus_MembersInjector.injectViewModel(instance, provideDialogFocusViewModelProvider.get());
    return instance;
  }

  /**
   * Running zone-match live data; the same parent method feeds the zone-match list fragment, the
   * fitness test list and the Spotify view model.
   */
  private ZoneMatchListAdapter injectZoneMatchListAdapter(ZoneMatchListAdapter instance) {
    ZoneMatchListAdapter_MembersInjector.injectRunningZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentZoneMatchList injectFragmentZoneMatchList(FragmentZoneMatchList instance) {
    FragmentZoneMatchList_MembersInjector.injectRunningZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Completed zone-match live data comes from the same parent method the effort presenter uses.
   */
  private FragmentPresenter injectFragmentPresenter(FragmentPresenter instance) {
    FragmentPresenter_MembersInjector.injectCompletedZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.completedZoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    FragmentPresenter_MembersInjector.injectSharedItemObservable(instance, Preconditions.checkNotNull(dialogTutorialComponent.sharedItemObservable(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the memoized Zoom view model, the same instance FragmentEffort gets.
   */
  private ZoomMeetingView injectZoomMeetingView(ZoomMeetingView instance) {
    ZoomMeetingView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  /**
   * The first get creates the Spotify database and retrofit service and fetches the running
   * zone-match live data.
   */
  private FragmentCreateSpotifyZoneMatch injectFragmentCreateSpotifyZoneMatch(FragmentCreateSpotifyZoneMatch instance) {
    FragmentCreateSpotifyZoneMatch_MembersInjector.injectViewModel(instance, provideZoneMatchSpotifyViewModelProvider.get());
    return instance;
  }

  /**
   * Same memoized Vimeo view model as FragmentEffort's.
   */
  private VimeoView injectVimeoView(VimeoView instance) {
    VimeoView_MembersInjector.injectViewModel(instance, provideVimeoViewModelProvider.get());
    return instance;
  }

  private FragmentFitnessTestList injectFragmentFitnessTestList(FragmentFitnessTestList instance) {
    FragmentFitnessTestList_MembersInjector.injectRunningZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The VO2 max view model comes from the parent's cardiovascularFitnessViewModel method, not from
   * a module here.
   */
  private FragmentVO2MaxResult injectFragmentVO2MaxResult(FragmentVO2MaxResult instance) {
    FragmentVO2MaxResult_MembersInjector.injectVo2MaxViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.cardiovascularFitnessViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects inputs for one component; each setter returns the builder for chaining, and a later
   * call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private FragmentWorkoutFocusModule fragmentWorkoutFocusModule;

    private ZoomModule zoomModule;

    private VimeoModule vimeoModule;

    private ZoneMatchPrescriptionModule zoneMatchPrescriptionModule;

    private SpotifyModule spotifyModule;

    private DialogTutorialComponent dialogTutorialComponent;

    private Builder() {
    }

    /**
     * builder().dialogTutorialComponent(c).build() leaves all five module fields unset, so all
     * five are created here with no-argument constructors. Each build call returns a new component
     * with its own memoized providers.
     */
    public FragmentEffortComponent build() {
      if (fragmentWorkoutFocusModule == null) {
        this.fragmentWorkoutFocusModule = new FragmentWorkoutFocusModule();
      }
      if (zoomModule == null) {
        this.zoomModule = new ZoomModule();
      }
      if (vimeoModule == null) {
        this.vimeoModule = new VimeoModule();
      }
      if (zoneMatchPrescriptionModule == null) {
        this.zoneMatchPrescriptionModule = new ZoneMatchPrescriptionModule();
      }
      if (spotifyModule == null) {
        this.spotifyModule = new SpotifyModule();
      }
      // The parent has no default: omitting it throws IllegalStateException naming
      // DialogTutorialComponent plus " must be set".
      if (dialogTutorialComponent == null) {
        throw new IllegalStateException(DialogTutorialComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentEffortComponent(this);
    }

    /**
     * Null is refused with NullPointerException rather than falling back to the default module.
     */
    public Builder fragmentWorkoutFocusModule(FragmentWorkoutFocusModule fragmentWorkoutFocusModule) {
      this.fragmentWorkoutFocusModule = Preconditions.checkNotNull(fragmentWorkoutFocusModule);
      return this;
    }

    @java.lang.Deprecated
    public Builder fragmentWorkoutShareModule(FragmentWorkoutShareModule fragmentWorkoutShareModule) {
      Preconditions.checkNotNull(fragmentWorkoutShareModule);
      return this;
    }

    public Builder zoomModule(ZoomModule zoomModule) {
      this.zoomModule = Preconditions.checkNotNull(zoomModule);
      return this;
    }

    public Builder spotifyModule(SpotifyModule spotifyModule) {
      this.spotifyModule = Preconditions.checkNotNull(spotifyModule);
      return this;
    }

    public Builder vimeoModule(VimeoModule vimeoModule) {
      this.vimeoModule = Preconditions.checkNotNull(vimeoModule);
      return this;
    }

    public Builder zoneMatchPrescriptionModule(
        ZoneMatchPrescriptionModule zoneMatchPrescriptionModule) {
      this.zoneMatchPrescriptionModule = Preconditions.checkNotNull(zoneMatchPrescriptionModule);
      return this;
    }

    @java.lang.Deprecated
    public Builder beepTestModule(BeepTestModule beepTestModule) {
      Preconditions.checkNotNull(beepTestModule);
      return this;
    }

    /**
     * The only required input; null is refused at once rather than at build time.
     */
    public Builder dialogTutorialComponent(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = Preconditions.checkNotNull(dialogTutorialComponent);
      return this;
    }
  }

  /**
   * Adapts one parent method to Provider so factories can take it. Nothing is cached, so each get
   * calls sharedPrefUtil again and throws NullPointerException if it returns null.
   */
  private static class DialogTutorialSharedPrefUtilProvider implements Provider<SharedPreferencesUtil> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialSharedPrefUtilProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public SharedPreferencesUtil get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.sharedPrefUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get asks the parent for its tutorial manager; in practice it is called once, when the
   * memoized focus view model is first built.
   */
  private static class DialogTutorialDialogTutorialManagerProvider implements Provider<IDialogTutorialManager> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialDialogTutorialManagerProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public IDialogTutorialManager get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.dialogTutorialManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get calls the parent's liveBoardManager, which the Vimeo factory reads on its first
   * build.
   */
  private static class DialogTutorialLiveBoardManagerProvider implements Provider<LiveBoardManager> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialLiveBoardManagerProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public LiveBoardManager get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.liveBoardManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get fetches the prescription network from the parent; the memoized repository means it is
   * normally read once per component.
   */
  private static class DialogTutorialZoneMatchPrescriptionNetworkProvider implements Provider<ZoneMatchPrescriptionNetwork> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialZoneMatchPrescriptionNetworkProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public ZoneMatchPrescriptionNetwork get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchPrescriptionNetwork(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get calls the parent's userDetails, which feeds both the interactor and the booking view
   * model factories.
   */
  private static class DialogTutorialUserDetailsProvider implements Provider<IUserDetailsProvider> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialUserDetailsProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get returns whatever the parent's rxSchedulerProvider yields; four view model factories
   * read it.
   */
  private static class DialogTutorialRxSchedulerProvider implements Provider<RxSchedulerProvider> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialRxSchedulerProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.rxSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get fetches the settings repository for the serial-number purchase view model.
   */
  private static class DialogTutorialSettingsRepositoryProvider implements Provider<ISettingsPreferencesRepository> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialSettingsRepositoryProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public ISettingsPreferencesRepository get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get calls the parent's profileProvider, the same method FragmentEffort reads directly.
   */
  private static class DialogTutorialProfileProvider implements Provider<IProfileProvider> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialProfileProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public IProfileProvider get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get returns the parent's devices repository for the devices view model.
   */
  private static class DialogTutorialDevicesRepositoryProvider implements Provider<IDevicesRepository> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialDevicesRepositoryProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public IDevicesRepository get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.devicesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get returns the parent's booking classes repository, also read directly when
   * FragmentEffort is injected.
   */
  private static class DialogTutorialBookingClassesRepositoryProvider implements Provider<IBookingClassesRepository> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialBookingClassesRepositoryProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public IBookingClassesRepository get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.bookingClassesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get returns the running zone-match live data that the Spotify view model factory needs.
   */
  private static class DialogTutorialZoneMatchLiveDataProvider implements Provider<ZoneMatchLiveData> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialZoneMatchLiveDataProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public ZoneMatchLiveData get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
