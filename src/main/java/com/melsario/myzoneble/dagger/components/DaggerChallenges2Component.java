/*
 * Connects the challenge screens to their view models and helpers using Dagger. The Builder takes
 * a Challenges2Module and a required AppComponent. The constructor then runs initialize, which
 * wraps the AppComponent's exposed objects in small Provider adapters and chains them through the
 * module's factories into caching providers, with repositories feeding interactors and view
 * models. Each public inject method passes a fragment, or the tutorial choreographer, to a private
 * helper that fills its fields from those providers. The view-model providers keep their first
 * result, so every screen injected by one component instance that asks for the same type receives
 * the same object.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.ChallengeChoreographer;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.ChallengeChoreographer_MembersInjector;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideChallengeInvitationsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideChallengesHistoryViewModelFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideChallengesRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideChallengesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideCreateChallengesFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideEditIndividualViewModelFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideEditTeamChallengeViewModelFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideHistoricChallengeCacheFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideHistoricChallengeLeaderboardFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideHistoricChallengesDbProviderFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideHistoricChallengesInteractorFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideHistoricChallengesPresentationMapperFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideHistoricChallengesRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideLeaderboardViewModelFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideNewFragmentOpenerFactory;
import com.melsario.myzoneble.dagger.modules.challenges2.Challenges2Module_ProvideTagsViewModelFactory;
import com.melsario.myzoneble.features.challenges.create.FragmentCreateNewChallengeSelectType;
import com.melsario.myzoneble.features.challenges.create.FragmentCreateNewChallengeSelectType_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.add_teams.FragmentCreateChallengeAddTeams2;
import com.melsario.myzoneble.features.challenges.create.add_teams.FragmentCreateChallengeAddTeams2_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.goal.FragmentCreateGoal;
import com.melsario.myzoneble.features.challenges.create.goal.FragmentCreateGoal_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallenge;
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallengeIndividual;
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallengeTeam;
import com.melsario.myzoneble.features.challenges.create.init.FragmentCreateChallenge_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersIndividual2;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersIndividual2_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersTeam2;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentCreateChallengeSelectMembersTeam2_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.select_members_2.FragmentSelectMembers_MembersInjector;
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges2;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges2_MembersInjector;
import com.melsario.myzoneble.features.challenges.current.FragmentCurrentChallenges_MembersInjector;
import com.melsario.myzoneble.features.challenges.current.IChallengesViewModel;
import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersIndividual;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersIndividual_MembersInjector;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersTeam2;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeSelectMembersTeam2_MembersInjector;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeTeams;
import com.melsario.myzoneble.features.challenges.current.edit.FragmentEditChallengeTeams_MembersInjector;
import com.melsario.myzoneble.features.challenges.current.edit.IEditIndividualChallengeViewModel;
import com.melsario.myzoneble.features.challenges.current.edit.IEditTeamChallengeViewModel;
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.FragmentIndividualLeaderboard;
import com.melsario.myzoneble.features.challenges.current.leaderboard_individual.FragmentIndividualLeaderboard_MembersInjector;
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.FragmentTeamLeaderboard;
import com.melsario.myzoneble.features.challenges.current.leaderboard_team.FragmentTeamLeaderboard_MembersInjector;
import com.melsario.myzoneble.features.challenges.invitations.FragmentChallengeInvitations;
import com.melsario.myzoneble.features.challenges.invitations.FragmentChallengeInvitations_MembersInjector;
import com.melsario.myzoneble.features.challenges.invitations.IChallengeInvitationsViewModel;
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository;
import com.melsario.myzoneble.features.challenges_history.cache.HistoricChallengeDbProvider;
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeInteractor;
import com.melsario.myzoneble.features.challenges_history.domain.IHistoricChallengeRepository;
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengesDataCache;
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.FragmentHistoricChallenges;
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.FragmentHistoricChallenges_MembersInjector;
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.HistoricChallengesPresentationMapper;
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.IHistoricChallengesViewModel;
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.FragmentHistoricChallengeLeaderboard;
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.FragmentHistoricChallengeLeaderboard_MembersInjector;
import com.melsario.myzoneble.features.challenges_history.ui_leaderboard.IHistoricChallengeLeaderboardViewModel;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The caching providers live in this instance's fields, so a second component built from a new
 * Builder gets its own separate view models and repositories rather than sharing these.
 */
public final class DaggerChallenges2Component implements Challenges2Component {
  /**
   * Read only by the inject helpers, which fetch the date-time provider and photo picker straight
   * from it at injection time; the caching providers reach the AppComponent through the adapter
   * fields instead.
   */
  private AppComponent appComponent;

  /**
   * This and the other AppComponent* fields are adapters that do not cache: each get() calls the
   * AppComponent again, so whether callers see one object or many depends on the AppComponent.
   */
  private AppComponentUserDetails userDetailsProvider;

  private AppComponentDateTime dateTimeProvider;

  private AppComponentChallenges2RetrofitService challenges2RetrofitServiceProvider;

  private AppComponentFriendsProvider friendsProvider;

  /**
   * The current-challenges repository, passed to the challenges, leaderboard and both edit
   * view-model factories; because it is wrapped in DoubleCheck, the first of those to be built
   * creates it and the rest reuse it.
   */
  private Provider<IChallengesRepository> provideChallengesRepositoryProvider;

  private AppComponentNotificationsCountManager notificationsCountManagerProvider;

  private AppComponentScheduler schedulerProvider;

  /**
   * Handed to both FragmentCurrentChallenges and FragmentCurrentChallenges2, so within one
   * component the two fragments hold the same view model.
   */
  private Provider<IChallengesViewModel> provideChallengesViewModelProvider;

  /**
   * A single create view model per component, given to every create-flow fragment and to the
   * ChallengeChoreographer, so all of these screens work on one object.
   */
  private Provider<ICreateChallengeViewModel> provideCreateChallengesProvider;

  /**
   * Shared by the individual and team leaderboard fragments.
   */
  private Provider<ILeaderboardViewModel> provideLeaderboardViewModelProvider;

  /**
   * Built from the module alone with no dependencies, and given to the two current leaderboards,
   * the historic leaderboard and the invitations fragment as one instance.
   */
  private Provider<INewFragmentOpener> provideNewFragmentOpenerProvider;

  private AppComponentTagsInteractor tagsInteractorProvider;

  /**
   * Given to all four select-members fragments, both create and edit, through the
   * FragmentSelectMembers injector.
   */
  private Provider<ITagsViewModel> provideTagsViewModelProvider;

  /**
   * Shared by FragmentEditChallengeSelectMembersTeam2 and FragmentEditChallengeTeams, so edits
   * made on one screen act on the object the other screen holds.
   */
  private Provider<IEditTeamChallengeViewModel> provideEditTeamChallengeViewModelProvider;

  private Provider<IEditIndividualChallengeViewModel> provideEditIndividualViewModelProvider;

  /**
   * Start of the history chain: db provider, then data cache, then repository, then interactor.
   * Each step wraps the provider of the step before it, so the first request for a history view
   * model builds the whole chain once.
   */
  private Provider<HistoricChallengeDbProvider> provideHistoricChallengesDbProvider;

  private Provider<HistoricChallengesDataCache> provideHistoricChallengeCacheProvider;

  private Provider<IHistoricChallengeRepository> provideHistoricChallengesRepositoryProvider;

  /**
   * One interactor shared by the history list view model and the historic leaderboard view model.
   */
  private Provider<HistoricChallengeInteractor> provideHistoricChallengesInteractorProvider;

  private Provider<HistoricChallengesPresentationMapper> provideHistoricChallengesPresentationMapperProvider;

  private Provider<IHistoricChallengesViewModel> provideChallengesHistoryViewModelProvider;

  private Provider<IHistoricChallengeLeaderboardViewModel> provideHistoricChallengeLeaderboardProvider;

  private AppComponentInboxRepository inboxRepositoryProvider;

  /**
   * Built from the inbox repository, the scheduler and the notifications count manager; used only
   * by the invitations fragment.
   */
  private Provider<IChallengeInvitationsViewModel> provideChallengeInvitationsViewModelProvider;

  /**
   * Private so the only way in is Builder.build(), which guarantees that both the module and the
   * AppComponent are non-null before initialize reads them.
   */
  private DaggerChallenges2Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a Builder with nothing set; an AppComponent must be supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wraps factories in providers; no repository or view model is created here, and nothing is
   * built until an inject helper calls get(). Order matters because each factory captures the
   * field values passed to it at that moment. Moving, for example,
   * provideChallengesRepositoryProvider below provideChallengesViewModelProvider would pass null
   * into that view model's factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters come first because nearly every factory below takes at least one of them.
    this.userDetailsProvider = new AppComponentUserDetails(builder.appComponent);
    this.dateTimeProvider = new AppComponentDateTime(builder.appComponent);
    this.challenges2RetrofitServiceProvider = new AppComponentChallenges2RetrofitService(builder.appComponent);
    this.friendsProvider = new AppComponentFriendsProvider(builder.appComponent);
    // DoubleCheck.provider runs the factory at most once, on the first get() and under
    // double-checked locking, then returns that same repository on every later call.
    this.provideChallengesRepositoryProvider =
        DoubleCheck.provider(Challenges2Module_ProvideChallengesRepositoryFactory.create(builder.challenges2Module, userDetailsProvider, dateTimeProvider, challenges2RetrofitServiceProvider, friendsProvider));
    // Created here rather than with the first group because the challenges view model, just below,
    // is its first consumer; only the order relative to that line matters.
    this.notificationsCountManagerProvider = new AppComponentNotificationsCountManager(builder.appComponent);
    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);
    this.provideChallengesViewModelProvider =
        DoubleCheck.provider(Challenges2Module_ProvideChallengesViewModelFactory.create(builder.challenges2Module, provideChallengesRepositoryProvider, notificationsCountManagerProvider, schedulerProvider));
    // The create view model needs no repository; it reads user details, scheduler, retrofit
    // service and friends directly.
    this.provideCreateChallengesProvider =
        DoubleCheck.provider(Challenges2Module_ProvideCreateChallengesFactory.create(builder.challenges2Module, userDetailsProvider, schedulerProvider, challenges2RetrofitServiceProvider, friendsProvider));
    // Nothing in initialize reads this field, so its position among these assignments does not
    // affect the wiring.
    this.appComponent = builder.appComponent;
    this.provideLeaderboardViewModelProvider =
        DoubleCheck.provider(Challenges2Module_ProvideLeaderboardViewModelFactory.create(builder.challenges2Module, userDetailsProvider, provideChallengesRepositoryProvider, challenges2RetrofitServiceProvider, friendsProvider, schedulerProvider));
    this.provideNewFragmentOpenerProvider =
        DoubleCheck.provider(Challenges2Module_ProvideNewFragmentOpenerFactory.create(builder.challenges2Module));
    this.tagsInteractorProvider = new AppComponentTagsInteractor(builder.appComponent);
    // The tags view model depends only on the AppComponent's tags interactor and on nothing
    // challenge-specific.
    this.provideTagsViewModelProvider =
        DoubleCheck.provider(Challenges2Module_ProvideTagsViewModelFactory.create(builder.challenges2Module, tagsInteractorProvider));
    this.provideEditTeamChallengeViewModelProvider =
        DoubleCheck.provider(Challenges2Module_ProvideEditTeamChallengeViewModelFactory.create(builder.challenges2Module, userDetailsProvider, schedulerProvider, provideChallengesRepositoryProvider, challenges2RetrofitServiceProvider, friendsProvider));
    // Unlike the team edit view model, the individual one uses only the scheduler and the shared
    // repository.
    this.provideEditIndividualViewModelProvider =
        DoubleCheck.provider(Challenges2Module_ProvideEditIndividualViewModelFactory.create(builder.challenges2Module, schedulerProvider, provideChallengesRepositoryProvider));
    // The db provider is keyed only on user details; the cache built next wraps it.
    this.provideHistoricChallengesDbProvider =
        DoubleCheck.provider(Challenges2Module_ProvideHistoricChallengesDbProviderFactory.create(builder.challenges2Module, userDetailsProvider));
    this.provideHistoricChallengeCacheProvider =
        DoubleCheck.provider(Challenges2Module_ProvideHistoricChallengeCacheFactory.create(builder.challenges2Module, provideHistoricChallengesDbProvider));
    // The historic repository combines user details, the retrofit service and the cache, so the
    // first history request can draw on both the network service and the local cache.
    this.provideHistoricChallengesRepositoryProvider =
        DoubleCheck.provider(Challenges2Module_ProvideHistoricChallengesRepositoryFactory.create(builder.challenges2Module, userDetailsProvider, challenges2RetrofitServiceProvider, provideHistoricChallengeCacheProvider));
    this.provideHistoricChallengesInteractorProvider =
        DoubleCheck.provider(Challenges2Module_ProvideHistoricChallengesInteractorFactory.create(builder.challenges2Module, provideHistoricChallengesRepositoryProvider));
    this.provideHistoricChallengesPresentationMapperProvider =
        DoubleCheck.provider(Challenges2Module_ProvideHistoricChallengesPresentationMapperFactory.create(builder.challenges2Module));
    // The history list view model and the historic leaderboard below both take
    // provideHistoricChallengesInteractorProvider, so they share one interactor and, through it,
    // one repository and cache.
    this.provideChallengesHistoryViewModelProvider =
        DoubleCheck.provider(Challenges2Module_ProvideChallengesHistoryViewModelFactory.create(builder.challenges2Module, provideHistoricChallengesInteractorProvider, schedulerProvider, provideHistoricChallengesPresentationMapperProvider));
    this.provideHistoricChallengeLeaderboardProvider =
        DoubleCheck.provider(Challenges2Module_ProvideHistoricChallengeLeaderboardFactory.create(builder.challenges2Module, provideHistoricChallengesInteractorProvider, friendsProvider, schedulerProvider));
    // Last adapter; needed only by the invitations view model built on the next line.
    this.inboxRepositoryProvider = new AppComponentInboxRepository(builder.appComponent);
    this.provideChallengeInvitationsViewModelProvider =
        DoubleCheck.provider(Challenges2Module_ProvideChallengeInvitationsViewModelFactory.create(builder.challenges2Module, inboxRepositoryProvider, schedulerProvider, notificationsCountManagerProvider));
  }

  /**
   * Each inject override delegates to a private helper for the same type and ignores the instance
   * the helper returns; the fragment's fields stay unset until this is called.
   */
  @Override
  public void inject(FragmentCurrentChallenges2 fragmentCurrentChallenges2) {
    injectFragmentCurrentChallenges2(fragmentCurrentChallenges2);
  }

  @Override
  public void inject(FragmentCurrentChallenges fragmentCurrentChallenges) {
    injectFragmentCurrentChallenges(fragmentCurrentChallenges);
  }

  @Override
  public void inject(FragmentCreateNewChallengeSelectType fragmentCreateNewChallengeSelectType) {
    injectFragmentCreateNewChallengeSelectType(fragmentCreateNewChallengeSelectType);
  }

  @Override
  public void inject(FragmentCreateChallenge fragmentCreateChallenge) {
    injectFragmentCreateChallenge(fragmentCreateChallenge);
  }

  @Override
  public void inject(FragmentCreateChallengeIndividual fragmentCreateChallengeIndividual) {
    injectFragmentCreateChallengeIndividual(fragmentCreateChallengeIndividual);
  }

  @Override
  public void inject(FragmentCreateChallengeTeam fragmentCreateChallengeTeam) {
    injectFragmentCreateChallengeTeam(fragmentCreateChallengeTeam);
  }

  @Override
  public void inject(FragmentCreateChallengeAddTeams2 fragmentCreateChallengeAddTeams2) {
    injectFragmentCreateChallengeAddTeams2(fragmentCreateChallengeAddTeams2);
  }

  @Override
  public void inject(FragmentIndividualLeaderboard fragmentIndividualLeaderboard) {
    injectFragmentIndividualLeaderboard(fragmentIndividualLeaderboard);
  }

  @Override
  public void inject(FragmentTeamLeaderboard fragmentTeamLeaderboard) {
    injectFragmentTeamLeaderboard(fragmentTeamLeaderboard);
  }

  @Override
  public void inject(FragmentEditChallengeSelectMembersTeam2 fragmentEditChallengeSelectMembersTeam2) {
    injectFragmentEditChallengeSelectMembersTeam2(fragmentEditChallengeSelectMembersTeam2);
  }

  @Override
  public void inject(FragmentEditChallengeSelectMembersIndividual fragmentEditChallengeSelectMembersIndividual) {
    injectFragmentEditChallengeSelectMembersIndividual(fragmentEditChallengeSelectMembersIndividual);
  }

  @Override
  public void inject(FragmentCreateChallengeSelectMembersIndividual2 fragmentCreateChallengeSelectMembersIndividual2) {
    injectFragmentCreateChallengeSelectMembersIndividual2(fragmentCreateChallengeSelectMembersIndividual2);
  }

  @Override
  public void inject(FragmentCreateChallengeSelectMembersTeam2 fragmentCreateChallengeSelectMembersTeam2) {
    injectFragmentCreateChallengeSelectMembersTeam2(fragmentCreateChallengeSelectMembersTeam2);
  }

  @Override
  public void inject(FragmentEditChallengeTeams fragmentEditChallengeTeams) {
    injectFragmentEditChallengeTeams(fragmentEditChallengeTeams);
  }

  @Override
  public void inject(FragmentCreateGoal fragmentCreateGoal) {
    injectFragmentCreateGoal(fragmentCreateGoal);
  }

  @Override
  public void inject(FragmentHistoricChallenges fragmentHistoricChallenges) {
    injectFragmentHistoricChallenges(fragmentHistoricChallenges);
  }

  @Override
  public void inject(FragmentHistoricChallengeLeaderboard fragmentHistoricChallengeLeaderboard) {
    injectFragmentHistoricChallengeLeaderboard(fragmentHistoricChallengeLeaderboard);
  }

  @Override
  public void inject(FragmentChallengeInvitations fragmentChallengeInvitations) {
    injectFragmentChallengeInvitations(fragmentChallengeInvitations);
  }

  @Override
  public void inject(ChallengeChoreographer challengeChoreographer) {
    injectChallengeChoreographer(challengeChoreographer);
  }

  /**
   * The first get() in a component builds the challenges view model, and with it the shared
   * repository if no earlier screen created it; later calls return the cached object.
   */
  private FragmentCurrentChallenges2 injectFragmentCurrentChallenges2(
      FragmentCurrentChallenges2 instance) {
    FragmentCurrentChallenges2_MembersInjector.injectViewModel(instance, provideChallengesViewModelProvider.get());
    return instance;
  }

  /**
   * Receives the same view model instance as FragmentCurrentChallenges2 when both are injected by
   * one component.
   */
  private FragmentCurrentChallenges injectFragmentCurrentChallenges(
      FragmentCurrentChallenges instance) {
    FragmentCurrentChallenges_MembersInjector.injectViewModel(instance, provideChallengesViewModelProvider.get());
    return instance;
  }

  /**
   * The first screen of the create flow; it gets the create view model that the later create
   * screens also receive.
   */
  private FragmentCreateNewChallengeSelectType injectFragmentCreateNewChallengeSelectType(
      FragmentCreateNewChallengeSelectType instance) {
    FragmentCreateNewChallengeSelectType_MembersInjector.injectViewModel(instance, provideCreateChallengesProvider.get());
    return instance;
  }

  /**
   * Three members: the view model comes from the cache, while the date-time provider and the photo
   * picker are fetched from the AppComponent on each injection. Preconditions.checkNotNull throws
   * a NullPointerException with the given message if either is null.
   */
  private FragmentCreateChallenge injectFragmentCreateChallenge(FragmentCreateChallenge instance) {
    FragmentCreateChallenge_MembersInjector.injectViewModel(instance, provideCreateChallengesProvider.get());
    FragmentCreateChallenge_MembersInjector.injectDateTimeProvider(instance, Preconditions.checkNotNull(appComponent.dateTime(), "Cannot return null from a non-@Nullable component method"));
    FragmentCreateChallenge_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses FragmentCreateChallenge's injector methods, so this variant gets exactly the same three
   * members, including the shared create view model.
   */
  private FragmentCreateChallengeIndividual injectFragmentCreateChallengeIndividual(
      FragmentCreateChallengeIndividual instance) {
    FragmentCreateChallenge_MembersInjector.injectViewModel(instance, provideCreateChallengesProvider.get());
    FragmentCreateChallenge_MembersInjector.injectDateTimeProvider(instance, Preconditions.checkNotNull(appComponent.dateTime(), "Cannot return null from a non-@Nullable component method"));
    FragmentCreateChallenge_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three members as the individual variant, through the same FragmentCreateChallenge
   * injector.
   */
  private FragmentCreateChallengeTeam injectFragmentCreateChallengeTeam(
      FragmentCreateChallengeTeam instance) {
    FragmentCreateChallenge_MembersInjector.injectViewModel(instance, provideCreateChallengesProvider.get());
    FragmentCreateChallenge_MembersInjector.injectDateTimeProvider(instance, Preconditions.checkNotNull(appComponent.dateTime(), "Cannot return null from a non-@Nullable component method"));
    FragmentCreateChallenge_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives only the shared create view model, with no date-time provider or photo picker.
   */
  private FragmentCreateChallengeAddTeams2 injectFragmentCreateChallengeAddTeams2(
      FragmentCreateChallengeAddTeams2 instance) {
    FragmentCreateChallengeAddTeams2_MembersInjector.injectViewModel(instance, provideCreateChallengesProvider.get());
    return instance;
  }

  /**
   * The opener here is the same instance given to the team leaderboard, the historic leaderboard
   * and the invitations fragment.
   */
  private FragmentIndividualLeaderboard injectFragmentIndividualLeaderboard(
      FragmentIndividualLeaderboard instance) {
    FragmentIndividualLeaderboard_MembersInjector.injectViewModel(instance, provideLeaderboardViewModelProvider.get());
    FragmentIndividualLeaderboard_MembersInjector.injectNewFragmentOpener(instance, provideNewFragmentOpenerProvider.get());
    return instance;
  }

  /**
   * Shares both the leaderboard view model and the opener with FragmentIndividualLeaderboard.
   */
  private FragmentTeamLeaderboard injectFragmentTeamLeaderboard(
      FragmentTeamLeaderboard instance) {
    FragmentTeamLeaderboard_MembersInjector.injectViewModel(instance, provideLeaderboardViewModelProvider.get());
    FragmentTeamLeaderboard_MembersInjector.injectNewFragmentOpener(instance, provideNewFragmentOpenerProvider.get());
    return instance;
  }

  /**
   * Two injectors run in turn: the common select-members injector sets the tags view model, then
   * the fragment's own injector sets the team edit view model that FragmentEditChallengeTeams also
   * holds.
   */
  private FragmentEditChallengeSelectMembersTeam2 injectFragmentEditChallengeSelectMembersTeam2(
      FragmentEditChallengeSelectMembersTeam2 instance) {
    FragmentSelectMembers_MembersInjector.injectTagsViewModel(instance, provideTagsViewModelProvider.get());
    FragmentEditChallengeSelectMembersTeam2_MembersInjector.injectViewModel(instance, provideEditTeamChallengeViewModelProvider.get());
    return instance;
  }

  /**
   * Same tags view model as the other select-members screens, paired with the individual edit view
   * model.
   */
  private FragmentEditChallengeSelectMembersIndividual injectFragmentEditChallengeSelectMembersIndividual(
      FragmentEditChallengeSelectMembersIndividual instance) {
    FragmentSelectMembers_MembersInjector.injectTagsViewModel(instance, provideTagsViewModelProvider.get());
    FragmentEditChallengeSelectMembersIndividual_MembersInjector.injectViewModel(instance, provideEditIndividualViewModelProvider.get());
    return instance;
  }

  /**
   * A create-flow member picker: it pairs the shared tags view model with the shared create view
   * model, not with an edit one.
   */
  private FragmentCreateChallengeSelectMembersIndividual2 injectFragmentCreateChallengeSelectMembersIndividual2(
      FragmentCreateChallengeSelectMembersIndividual2 instance) {
    FragmentSelectMembers_MembersInjector.injectTagsViewModel(instance, provideTagsViewModelProvider.get());
    FragmentCreateChallengeSelectMembersIndividual2_MembersInjector.injectViewModel(instance, provideCreateChallengesProvider.get());
    return instance;
  }

  /**
   * Like the individual create picker, it receives both shared view models.
   */
  private FragmentCreateChallengeSelectMembersTeam2 injectFragmentCreateChallengeSelectMembersTeam2(
      FragmentCreateChallengeSelectMembersTeam2 instance) {
    FragmentSelectMembers_MembersInjector.injectTagsViewModel(instance, provideTagsViewModelProvider.get());
    FragmentCreateChallengeSelectMembersTeam2_MembersInjector.injectViewModel(instance, provideCreateChallengesProvider.get());
    return instance;
  }

  /**
   * Takes only the team edit view model; no tags view model is set here.
   */
  private FragmentEditChallengeTeams injectFragmentEditChallengeTeams(
      FragmentEditChallengeTeams instance) {
    FragmentEditChallengeTeams_MembersInjector.injectViewModel(instance, provideEditTeamChallengeViewModelProvider.get());
    return instance;
  }

  /**
   * Gets the shared create view model and a date-time provider fetched from the AppComponent, but
   * no photo picker, unlike FragmentCreateChallenge.
   */
  private FragmentCreateGoal injectFragmentCreateGoal(FragmentCreateGoal instance) {
    FragmentCreateGoal_MembersInjector.injectViewModel(instance, provideCreateChallengesProvider.get());
    FragmentCreateGoal_MembersInjector.injectDateTimeProvider(instance, Preconditions.checkNotNull(appComponent.dateTime(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The first injection in a component builds the full history chain, from db provider through
   * interactor, before the view model; later injections reuse it.
   */
  private FragmentHistoricChallenges injectFragmentHistoricChallenges(
      FragmentHistoricChallenges instance) {
    FragmentHistoricChallenges_MembersInjector.injectViewModel(instance, provideChallengesHistoryViewModelProvider.get());
    return instance;
  }

  /**
   * The view model reuses the interactor already built for the history list if that screen came
   * first; otherwise this call builds the chain.
   */
  private FragmentHistoricChallengeLeaderboard injectFragmentHistoricChallengeLeaderboard(
      FragmentHistoricChallengeLeaderboard instance) {
    FragmentHistoricChallengeLeaderboard_MembersInjector.injectViewModel(instance, provideHistoricChallengeLeaderboardProvider.get());
    FragmentHistoricChallengeLeaderboard_MembersInjector.injectNewFragmentOpener(instance, provideNewFragmentOpenerProvider.get());
    return instance;
  }

  /**
   * The first get() creates the invitations view model using the AppComponent's inbox repository,
   * scheduler and notifications count manager.
   */
  private FragmentChallengeInvitations injectFragmentChallengeInvitations(
      FragmentChallengeInvitations instance) {
    FragmentChallengeInvitations_MembersInjector.injectViewModel(instance, provideChallengeInvitationsViewModelProvider.get());
    FragmentChallengeInvitations_MembersInjector.injectNewFragmentOpener(instance, provideNewFragmentOpenerProvider.get());
    return instance;
  }

  /**
   * The tutorial choreographer receives the same create view model object as the create-flow
   * fragments in this component.
   */
  private ChallengeChoreographer injectChallengeChoreographer(ChallengeChoreographer instance) {
    ChallengeChoreographer_MembersInjector.injectChallengeViewModel(instance, provideCreateChallengesProvider.get());
    return instance;
  }

  /**
   * Gathers the two inputs; each setter rejects null at once with a NullPointerException, so a
   * value can be missing only if its setter was never called.
   */
  public static final class Builder {
    private Challenges2Module challenges2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Optional: if this is never called, build() supplies a new Challenges2Module.
     */
    public Builder challenges2Module(Challenges2Module challenges2Module) {
      this.challenges2Module = Preconditions.checkNotNull(challenges2Module);
      return this;
    }

    /**
     * Required: build() fails if this was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().appComponent(app).build() succeeds with a default Challenges2Module,
     * while builder().build() throws IllegalStateException naming AppComponent's canonical class
     * name. A missing module is filled in and a missing AppComponent is an error.
     */
    public Challenges2Component build() {
      if (challenges2Module == null) {
        this.challenges2Module = new Challenges2Module();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which reads both fields only during initialize.
      return new DaggerChallenges2Component(this);
    }
  }

  /**
   * Adapts AppComponent.userDetails() to a Provider so module factories can take it. It does not
   * cache: each get() calls the AppComponent again and throws a NullPointerException with the
   * message if the result is null.
   */
  private static class AppComponentUserDetails implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    AppComponentUserDetails(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same non-caching adapter pattern for the date-time provider, used by the repository
   * factory; the create and goal fragments fetch date-time separately.
   */
  private static class AppComponentDateTime implements Provider<DateTimeProvider> {
    private final AppComponent appComponent;

    AppComponentDateTime(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeProvider get() {
      return Preconditions.checkNotNull(appComponent.dateTime(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the challenges retrofit service, passed to the repository, create, leaderboard, team
   * edit and historic repository factories.
   */
  private static class AppComponentChallenges2RetrofitService implements Provider<ChallengesRetrofitServiceImpl> {
    private final AppComponent appComponent;

    AppComponentChallenges2RetrofitService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChallengesRetrofitServiceImpl get() {
      return Preconditions.checkNotNull(appComponent.challenges2RetrofitService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the friends provider to the current-challenge factories and to the historic
   * leaderboard view model.
   */
  private static class AppComponentFriendsProvider implements Provider<FriendsProvider> {
    private final AppComponent appComponent;

    AppComponentFriendsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FriendsProvider get() {
      return Preconditions.checkNotNull(appComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the notifications count manager, consumed by the challenges and invitations view
   * models.
   */
  private static class AppComponentNotificationsCountManager implements Provider<INotificationsCountManager> {
    private final AppComponent appComponent;

    AppComponentNotificationsCountManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public INotificationsCountManager get() {
      return Preconditions.checkNotNull(appComponent.notificationsCountManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the Rx scheduler provider, the most widely shared adapter, passed to every view-model
   * factory except the leaderboard-free tags one.
   */
  private static class AppComponentScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppComponentScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the tags interactor, used only by the tags view-model factory.
   */
  private static class AppComponentTagsInteractor implements Provider<TagInteractor> {
    private final AppComponent appComponent;

    AppComponentTagsInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TagInteractor get() {
      return Preconditions.checkNotNull(appComponent.tagsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the inbox repository, used only by the invitations view-model factory.
   */
  private static class AppComponentInboxRepository implements Provider<IInboxRepository> {
    private final AppComponent appComponent;

    AppComponentInboxRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IInboxRepository get() {
      return Preconditions.checkNotNull(appComponent.inboxRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
