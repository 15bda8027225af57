/*
 * Injects dependencies into the workout effort screen and the zone match, focus, fitness test,
 * Zoom, Spotify and Vimeo views around it. The Builder collects a required parent
 * DialogTutorialComponent and optional modules, and the private constructor runs initialize once
 * to build a graph of providers. Most of these are wrapped in DoubleCheck, so each yields one
 * instance for the life of this component. Each public inject overload hands its target to a
 * private method that sets its fields through the matching MembersInjector, using either those
 * cached providers or values fetched straight from the parent. build() must succeed before any
 * inject call, because inject relies on the providers that initialize created.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.Fragments.FragmentEffort.IEffortDeviceViewModel;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule_ProvideCacheFactory;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule_ProvideInteractorFactory;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule_ProvideRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule_ProvideZoneMatchPrescriptionViewModelFactory;
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.IBookCurrentClassViewModel;
import com.melsario.myzoneble.features.zonematchprescription.viewmodel.IZoneMatchPrescriptionViewModel;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffortPresenter;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffortPresenter_MembersInjector;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort_MembersInjector;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter_MembersInjector;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.VoiceService;
import com.melsario.myzoneble.VoiceService_MembersInjector;
import com.melsario.myzoneble.dagger.modules.SpotifyModule;
import com.melsario.myzoneble.dagger.modules.SpotifyModule_ProvideRetrofitServiceFactory;
import com.melsario.myzoneble.dagger.modules.SpotifyModule_ProvideSpotifyDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory;
import com.melsario.myzoneble.dagger.modules.ZoomModule;
import com.melsario.myzoneble.dagger.modules.ZoomModule_ProvideViewModelFactory;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule_ProvideDialogFocusRepoFactory;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule_ProvideFocusLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule_ProvideFocusLoaderFactory;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule_ProvideFocusSaverFactory;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule_ProvideFragmentEffortRepoFactory;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule_ProvideFramentViewModelFactory;
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutShareModule;
import com.melsario.myzoneble.features.activities.fitness_test.FragmentFitnessTestList;
import com.melsario.myzoneble.features.activities.fitness_test.FragmentFitnessTestList_MembersInjector;
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager;
import com.melsario.myzoneble.features.fitness_test.view.CardiovascularFitnessView;
import com.melsario.myzoneble.features.fitness_test.view.CardiovascularFitnessView_MembersInjector;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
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
import com.melsario.myzoneble.features.zone_match.spotify_integration.view.SpotifyOAuthView;
import com.melsario.myzoneble.features.zone_match.spotify_integration.view.SpotifyOAuthView_MembersInjector;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentPresenter;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentPresenter_MembersInjector;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList_MembersInjector;
import com.melsario.myzoneble.features.zoom_integration.IZoomViewModel;
import com.melsario.myzoneble.features.zoom_integration.ZoomMeetingView;
import com.melsario.myzoneble.features.zoom_integration.ZoomMeetingView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentEffortComponent. Objects made through the DoubleCheck providers are shared
 * across every inject call on the same component instance, so two views injected by one component
 * get the same view model.
 */
public final class DaggerFragmentEffortComponent implements FragmentEffortComponent {
  /**
   * The parent component. Several inject methods read from it directly, and the nested Provider
   * classes read from it on every get().
   */
  private DialogTutorialComponent dialogTutorialComponent;

  /**
   * The provider fields from here down are assigned only in initialize. The fields holding
   * DoubleCheck providers cache their product after the first get(), while the four nested-class
   * providers ask the parent again on each get().
   */
  private DialogTutorialManagerProvider dialogTutorialManagerProvider;

  private LiveBoardManagerProvider liveBoardManagerProvider;

  private Provider<IDialogFocusRepository> provideDialogFocusRepoProvider;

  private Provider<IDialogFocusViewModel> provideDialogFocusViewModelProvider;

  private Provider<WorkoutFocusLiveData> provideFocusLiveDataProvider;

  private Provider<ITileFocusLoader> provideFocusLoaderProvider;

  private Provider<ITileFocusSaver> provideFocusSaverProvider;

  private Provider<IFragmentWorkoutFocusRepository> provideFragmentEffortRepoProvider;

  private Provider<IFragmentWorkoutFocusViewModel> provideFramentViewModelProvider;

  private Provider<SpotifyRetrofitService> provideRetrofitServiceProvider;

  private Provider<SpotifyDatabase> provideSpotifyDatabaseProvider;

  private Provider<IZoomViewModel> provideViewModelProvider;

  private Provider<IVimeoViewModel> provideVimeoViewModelProvider;

  private Provider<ISpotifyZoneMatchViewModel> provideZoneMatchSpotifyViewModelProvider;

  /**
   * Adapts the parent's sharedPrefUtil() to a Provider, so it can be passed to both the focus
   * loader factory and the focus saver factory.
   */
  private SharedPreferencesUtilProvider sharedPrefUtilProvider;

  private ZoneMatchLiveDataProvider zoneMatchLiveDataProvider;

  /**
   * The last four providers are built in initialize from modules created there, not from any
   * module given to the Builder.
   */
  private Provider<IZoneMatchPrescriptionViewModel> provideZoneMatchPrescriptionViewModelProvider;

  private Provider<ISerialNumberViewModel> provideSerialNumberPurchaseViewModelProvider;

  private Provider<IEffortDeviceViewModel> provideDevicesViewModelProvider;

  private Provider<IBookCurrentClassViewModel> provideBookingCurrentClassViewModelProvider;

  /**
   * Private, so instances come only from Builder.build(). It runs initialize at once, so every
   * provider field is set before any inject method can read it.
   */
  private DaggerFragmentEffortComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order: each provider is created before it is passed to a later
   * factory. For example, sharedPrefUtilProvider must exist before the focus loader, the loader
   * before the fragment effort repo, and the repo before the fragment view model. Moving one of
   * them later would hand a null field to the factory that needs it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept so the inject methods can pull values from the parent directly, without going through a
    // provider field.
    this.dialogTutorialComponent = builder.dialogTutorialComponent;
    // A single WorkoutFocusLiveData for this component. It is passed to both the fragment focus
    // view model and the dialog focus view model, so both are built around the same instance.
    this.provideFocusLiveDataProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFocusLiveDataFactory.create(builder.fragmentWorkoutFocusModule));
    this.sharedPrefUtilProvider = new SharedPreferencesUtilProvider(builder.dialogTutorialComponent);
    // Loader and saver each wrap their own DoubleCheck, so each gets one instance. Both are built
    // from the same sharedPrefUtilProvider, which returns whatever the parent hands out at that
    // moment.
    this.provideFocusLoaderProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFocusLoaderFactory.create(builder.fragmentWorkoutFocusModule, sharedPrefUtilProvider));
    this.provideFragmentEffortRepoProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFragmentEffortRepoFactory.create(builder.fragmentWorkoutFocusModule, provideFocusLoaderProvider));
    this.dialogTutorialManagerProvider = new DialogTutorialManagerProvider(builder.dialogTutorialComponent);
    // The focus view model combines the shared focus live data, the loader-backed repository and
    // the parent's tutorial manager. FragmentEffort receives this one cached instance.
    this.provideFramentViewModelProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFramentViewModelFactory.create(builder.fragmentWorkoutFocusModule, provideFocusLiveDataProvider, provideFragmentEffortRepoProvider, dialogTutorialManagerProvider));
    // One Zoom view model per component, later given to both FragmentEffort and ZoomMeetingView.
    this.provideViewModelProvider = DoubleCheck.provider(ZoomModule_ProvideViewModelFactory.create(builder.zoomModule));
    this.liveBoardManagerProvider = new LiveBoardManagerProvider(builder.dialogTutorialComponent);
    // The Vimeo view model depends on the parent's LiveBoardManager through the adapter above. The
    // same cached instance goes to FragmentEffort and to VimeoView.
    this.provideVimeoViewModelProvider = DoubleCheck.provider(VimeoModule_ProvideVimeoViewModelFactory.create(builder.vimeoModule, liveBoardManagerProvider));
    this.provideFocusSaverProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideFocusSaverFactory.create(builder.fragmentWorkoutFocusModule, sharedPrefUtilProvider));
    // The dialog side mirrors the fragment side, with the saver in place of the loader. The
    // repository wraps the saver, and the dialog view model then pairs it with the shared focus
    // live data.
    this.provideDialogFocusRepoProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideDialogFocusRepoFactory.create(builder.fragmentWorkoutFocusModule, provideFocusSaverProvider));
    this.provideDialogFocusViewModelProvider = DoubleCheck.provider(FragmentWorkoutFocusModule_ProvideDialogFocusViewModelFactory.create(builder.fragmentWorkoutFocusModule, provideFocusLiveDataProvider, provideDialogFocusRepoProvider));
    // The Spotify database and the Retrofit service are each created at most once per component,
    // on the first get() of the Spotify view model.
    this.provideSpotifyDatabaseProvider = DoubleCheck.provider(SpotifyModule_ProvideSpotifyDatabaseFactory.create(builder.spotifyModule));
    this.provideRetrofitServiceProvider = DoubleCheck.provider(SpotifyModule_ProvideRetrofitServiceFactory.create(builder.spotifyModule));
    this.zoneMatchLiveDataProvider = new ZoneMatchLiveDataProvider(builder.dialogTutorialComponent);
    // The Spotify zone match view model is built from the database, the network service and the
    // parent's zone match live data. FragmentCreateSpotifyZoneMatch and SpotifyOAuthView both
    // receive this one instance.
    this.provideZoneMatchSpotifyViewModelProvider = DoubleCheck.provider(SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory.create(builder.spotifyModule, provideSpotifyDatabaseProvider, provideRetrofitServiceProvider, zoneMatchLiveDataProvider));
    // The effort screen's newer view models, built from the workout modules with what the parent
    // component hands out.
    final DialogTutorialComponent parent = builder.dialogTutorialComponent;
    // These two modules are created here, not taken from the Builder, so a caller cannot
    // substitute them.
    ZoneMatchPrescriptionModule zoneMatchPrescriptionModule = new ZoneMatchPrescriptionModule();
    // Written with its full package name because another class with the same simple name, from the
    // fragment_workout_focus package, is imported. That other class is the type of the Builder
    // field.
    com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule workoutFocusModule = new com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule();
    // Nested from the inside out: a cache, then a repository made from the parent's prescription
    // network and that cache, then an interactor that adds user details, then the view model that
    // adds the scheduler provider. Each level is wrapped in DoubleCheck, so each object is made
    // once. The parent method references act as Providers that call the parent whenever get()
    // runs, and they carry no null check.
    this.provideZoneMatchPrescriptionViewModelProvider = DoubleCheck.provider(ZoneMatchPrescriptionModule_ProvideZoneMatchPrescriptionViewModelFactory.create(zoneMatchPrescriptionModule,
        DoubleCheck.provider(ZoneMatchPrescriptionModule_ProvideInteractorFactory.create(zoneMatchPrescriptionModule,
            DoubleCheck.provider(ZoneMatchPrescriptionModule_ProvideRepositoryFactory.create(zoneMatchPrescriptionModule, parent::zoneMatchPrescriptionNetwork,
                DoubleCheck.provider(ZoneMatchPrescriptionModule_ProvideCacheFactory.create(zoneMatchPrescriptionModule)))),
            parent::userDetails)),
        parent::rxSchedulerProvider));
    // The serial number view model is built from the parent's settings repository, profile
    // provider and scheduler provider, and is cached once.
    this.provideSerialNumberPurchaseViewModelProvider = DoubleCheck.provider(com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideSerialNumberPurchaseViewModelFactory.create(workoutFocusModule, parent::settingsRepository, parent::profileProvider, parent::rxSchedulerProvider));
    // The devices view model takes the parent's devices repository and scheduler provider.
    this.provideDevicesViewModelProvider = DoubleCheck.provider(com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideDevicesViewModelFactory.create(workoutFocusModule, parent::devicesRepository, parent::rxSchedulerProvider));
    // The booking view model takes the parent's booking classes repository, scheduler provider and
    // user details, the last also used by the prescription interactor above.
    this.provideBookingCurrentClassViewModelProvider = DoubleCheck.provider(com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule_ProvideBookingCurrentClassViewModelFactory.create(workoutFocusModule, parent::bookingClassesRepository, parent::rxSchedulerProvider, parent::userDetails));
  }

  /**
   * Each public inject overload only forwards to its private inject method. Java picks the
   * overload from the static type of the argument.
   */
  @Override
  public void inject(FragmentEffort fragmentEffort) {
    injectFragmentEffort(fragmentEffort);
  }

  @Override
  public void inject(FragmentEffortPresenter fragmentEffortPresenter) {
    injectFragmentEffortPresenter(fragmentEffortPresenter);
  }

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
  public void inject(FragmentFitnessTestList fragmentFitnessTestList) {
    injectFragmentFitnessTestList(fragmentFitnessTestList);
  }

  @Override
  public void inject(FragmentPresenter fragmentPresenter) {
    injectFragmentPresenter(fragmentPresenter);
  }

  @Override
  public void inject(CardiovascularFitnessView cardiovascularFitnessView) {
    injectCardiovascularFitnessView(cardiovascularFitnessView);
  }

  @Override
  public void inject(ZoomMeetingView zoomMeetingView) {
    injectZoomMeetingView(zoomMeetingView);
  }

  @Override
  public void inject(FragmentCreateSpotifyZoneMatch fragmentCreateSpotifyZoneMatch) {
    injectFragmentCreateSpotifyZoneMatch(fragmentCreateSpotifyZoneMatch);
  }

  @Override
  public void inject(SpotifyOAuthView spotifyOAuthView) {
    injectSpotifyOAuthView(spotifyOAuthView);
  }

  @Override
  public void inject(VimeoView vimeoView) {
    injectVimeoView(vimeoView);
  }

  /**
   * Fills FragmentEffort from two sources: cached providers of this component, and direct calls on
   * the parent. Parent values wrapped in Preconditions.checkNotNull throw a NullPointerException
   * with the given message if the parent returns null.
   */
  private FragmentEffort injectFragmentEffort(FragmentEffort instance) {
    FragmentEffort_MembersInjector.injectAnimationsViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.fragmentEffortAnimationsViewModel(), "Cannot return null from a non-@Nullable component method"));
    // The same focus view model instance on every injection by this component.
    FragmentEffort_MembersInjector.injectFocusViewModel(instance, provideFramentViewModelProvider.get());
    FragmentEffort_MembersInjector.injectZoneMatchViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectMzRemoteViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectZoomViewModel(instance, provideViewModelProvider.get());
    FragmentEffort_MembersInjector.injectVimeoViewModel(instance, provideVimeoViewModelProvider.get());
    FragmentEffort_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(dialogTutorialComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffort_MembersInjector.injectFriendsProvider(instance, Preconditions.checkNotNull(dialogTutorialComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method"));
    // The first get() here builds the whole cache, repository, interactor and view model chain set
    // up in initialize. Later calls return the cached view model.
    FragmentEffort_MembersInjector.injectZoneMatchPrescriptionViewModel(instance, provideZoneMatchPrescriptionViewModelProvider.get());
    // From here to the end of the method, parent values are passed without a null check, so a null
    // from the parent is stored in the field as null.
    FragmentEffort_MembersInjector.injectUserDetailsProvider(instance, dialogTutorialComponent.userDetails());
    FragmentEffort_MembersInjector.injectProfileProvider(instance, dialogTutorialComponent.profileProvider());
    FragmentEffort_MembersInjector.injectBookingClassesRepository(instance, dialogTutorialComponent.bookingClassesRepository());
    // These three view models are cached, so a second FragmentEffort injected by the same
    // component receives the same objects.
    FragmentEffort_MembersInjector.injectSerialNumberViewModel(instance, provideSerialNumberPurchaseViewModelProvider.get());
    FragmentEffort_MembersInjector.injectDeviceViewModel(instance, provideDevicesViewModelProvider.get());
    FragmentEffort_MembersInjector.injectBookCurrentClassViewModel(instance, provideBookingCurrentClassViewModelProvider.get());
    FragmentEffort_MembersInjector.injectLocationsCache(instance, dialogTutorialComponent.locationsCache());
    FragmentEffort_MembersInjector.injectSiteConfigurationLiveData(instance, dialogTutorialComponent.siteConfigurationLiveData());
    FragmentEffort_MembersInjector.injectChargebeeBillingClient(instance, dialogTutorialComponent.chargebeeBillingClient());
    FragmentEffort_MembersInjector.injectLiveBoardManager(instance, dialogTutorialComponent.liveBoardManager());
    FragmentEffort_MembersInjector.injectUserClassesCache(instance, dialogTutorialComponent.userClassesCache());
    return instance;
  }

  /**
   * The presenter takes only parent values. The first two are null-checked and the last two are
   * passed through unchecked.
   */
  private FragmentEffortPresenter injectFragmentEffortPresenter(FragmentEffortPresenter instance) {
    FragmentEffortPresenter_MembersInjector.injectZoneMatchViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffortPresenter_MembersInjector.injectZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    FragmentEffortPresenter_MembersInjector.injectCompletedZoneMatchLiveData(instance, dialogTutorialComponent.completedZoneMatchLiveData());
    FragmentEffortPresenter_MembersInjector.injectFriendsProvider(instance, dialogTutorialComponent.friendsProvider());
    return instance;
  }

  /**
   * The voice service takes one parent value and fails with a NullPointerException if the parent
   * returns null.
   */
  private VoiceService injectVoiceService(VoiceService instance) {
    VoiceService_MembersInjector.injectVoiceServiceViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.voiceServiceViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The dialog's view model was built with the same WorkoutFocusLiveData as the fragment focus
   * view model that FragmentEffort receives.
   */
  private DialogSelectFocus injectDialogSelectFocus(DialogSelectFocus instance) {
    DialogSelectFocus_MembersInjector.injectViewModel(instance, provideDialogFocusViewModelProvider.get());
    return instance;
  }

  /**
   * Reads zoneMatchLiveData() from the parent on every call. Whether the adapter, the list
   * fragments and the presenter share one instance depends on the parent, not on this component.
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
   * Same parent value and same null check as the two zone match injections above.
   */
  private FragmentFitnessTestList injectFragmentFitnessTestList(FragmentFitnessTestList instance) {
    FragmentFitnessTestList_MembersInjector.injectRunningZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * All three values come straight from the parent, and each is null-checked.
   */
  private FragmentPresenter injectFragmentPresenter(FragmentPresenter instance) {
    FragmentPresenter_MembersInjector.injectCompletedZoneMatchLiveData(instance, Preconditions.checkNotNull(dialogTutorialComponent.completedZoneMatchLiveData(), "Cannot return null from a non-@Nullable component method"));
    FragmentPresenter_MembersInjector.injectCardiovascularFitnessViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.cardiovascularFitnessViewModel(), "Cannot return null from a non-@Nullable component method"));
    FragmentPresenter_MembersInjector.injectSharedItemObservable(instance, Preconditions.checkNotNull(dialogTutorialComponent.sharedItemObservable(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Asks the parent again, so whether this view and FragmentPresenter share one view model depends
   * on the parent.
   */
  private CardiovascularFitnessView injectCardiovascularFitnessView(
      CardiovascularFitnessView instance) {
    CardiovascularFitnessView_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(dialogTutorialComponent.cardiovascularFitnessViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Reuses the Zoom view model already cached for FragmentEffort.
   */
  private ZoomMeetingView injectZoomMeetingView(ZoomMeetingView instance) {
    ZoomMeetingView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  /**
   * Both Spotify views draw from one DoubleCheck provider, so within one component they share a
   * single view model.
   */
  private FragmentCreateSpotifyZoneMatch injectFragmentCreateSpotifyZoneMatch(
      FragmentCreateSpotifyZoneMatch instance) {
    FragmentCreateSpotifyZoneMatch_MembersInjector.injectViewModel(instance, provideZoneMatchSpotifyViewModelProvider.get());
    return instance;
  }

  private SpotifyOAuthView injectSpotifyOAuthView(SpotifyOAuthView instance) {
    SpotifyOAuthView_MembersInjector.injectViewModel(instance, provideZoneMatchSpotifyViewModelProvider.get());
    return instance;
  }

  /**
   * Reuses the Vimeo view model cached for FragmentEffort.
   */
  private VimeoView injectVimeoView(VimeoView instance) {
    VimeoView_MembersInjector.injectViewModel(instance, provideVimeoViewModelProvider.get());
    return instance;
  }

  /**
   * Collects constructor inputs. Every setter returns this for chaining and rejects null through
   * Preconditions.checkNotNull.
   */
  public static final class Builder {
    private DialogTutorialComponent dialogTutorialComponent;

    private FragmentWorkoutFocusModule fragmentWorkoutFocusModule;

    private SpotifyModule spotifyModule;

    private VimeoModule vimeoModule;

    private ZoomModule zoomModule;

    private Builder() {
    }

    /**
     * Fills in a default module for each one left unset, then requires the parent. Module defaults
     * are applied before the parent check, so a failed build still leaves them set on the Builder.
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
      if (spotifyModule == null) {
        this.spotifyModule = new SpotifyModule();
      }
      // The parent has no default. Without it, build throws IllegalStateException with the parent
      // type's canonical name in the message.
      if (dialogTutorialComponent == null) {
        throw new IllegalStateException(DialogTutorialComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentEffortComponent(this);
    }

    /**
     * A module set here replaces the default that build would otherwise create. Calling a setter
     * twice keeps the last value.
     */
    public Builder fragmentWorkoutFocusModule(FragmentWorkoutFocusModule fragmentWorkoutFocusModule) {
      this.fragmentWorkoutFocusModule = Preconditions.checkNotNull(fragmentWorkoutFocusModule);
      return this;
    }

    @Deprecated
    public Builder fragmentWorkoutShareModule(
        FragmentWorkoutShareModule fragmentWorkoutShareModule) {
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

    /**
     * The only required input. It is stored here and read by every nested Provider created in
     * initialize.
     */
    public Builder dialogTutorialComponent(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = Preconditions.checkNotNull(dialogTutorialComponent);
      return this;
    }
  }

  /**
   * Wraps a parent method as a Provider so it can be passed to factories. Each get() calls the
   * parent again without caching, and a null result throws a NullPointerException with the message
   * shown.
   */
  private static class DialogTutorialManagerProvider implements Provider<IDialogTutorialManager> {
    private final DialogTutorialComponent dialogTutorialComponent;

    DialogTutorialManagerProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public IDialogTutorialManager get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.dialogTutorialManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as above, for the parent's LiveBoardManager. It is used only by the Vimeo view
   * model factory.
   */
  private static class LiveBoardManagerProvider implements Provider<LiveBoardManager> {
    private final DialogTutorialComponent dialogTutorialComponent;

    LiveBoardManagerProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public LiveBoardManager get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.liveBoardManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's SharedPreferencesUtil. One instance of this adapter feeds both
   * the focus loader and the focus saver factories.
   */
  private static class SharedPreferencesUtilProvider implements Provider<SharedPreferencesUtil> {
    private final DialogTutorialComponent dialogTutorialComponent;

    SharedPreferencesUtilProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public SharedPreferencesUtil get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.sharedPrefUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's ZoneMatchLiveData. The Spotify view model factory receives it,
   * while the inject methods call the parent directly.
   */
  private static class ZoneMatchLiveDataProvider implements Provider<ZoneMatchLiveData> {
    private final DialogTutorialComponent dialogTutorialComponent;

    ZoneMatchLiveDataProvider(DialogTutorialComponent dialogTutorialComponent) {
      this.dialogTutorialComponent = dialogTutorialComponent;
    }

    @Override
    public ZoneMatchLiveData get() {
      return Preconditions.checkNotNull(dialogTutorialComponent.zoneMatchLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
