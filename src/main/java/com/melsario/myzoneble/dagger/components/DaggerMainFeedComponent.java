/*
 * Builds the object graph for the main feed screen and injects it into FragmentMainFeed and
 * FragmentFoodshotUploader. Builder collects a MainFeedModule, creating a default one if none is
 * given, and a required AppComponent, then initialize creates one provider per dependency. Objects
 * that AppComponent exposes are reached through small adapter providers that call the matching
 * AppComponent method on every get and reject null. Objects made by MainFeedModule factories are
 * wrapped in DoubleCheck, so each is built at most once per component instance. Nothing is built
 * until an inject method calls get, and both fragments injected through one component receive the
 * same view model.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Fragments.FragmentFoodshotUploader.FragmentFoodshotUploader;
import com.melsario.myzoneble.Fragments.FragmentFoodshotUploader.FragmentFoodshotUploader_MembersInjector;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.Retrofit.questions.QuestionsRetrofitService;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideDataReUploaderFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideLatestMoveDialogPreferencesFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideLikesAndCommentsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideMainFeedAdapterFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideMainFeedDialogsFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideMainFeedDialogsManagerFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideMainFeedRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideMainFeedViewModelFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideMoveDetailsChangedRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideNewConnectionProviderFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideNewFragmentOpenerFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvidePermissionsProviderFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideQuestionAnswerDatabaseProviderFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideQuestionsCacheFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideQuestionsDialogsFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideQuestionsMapperFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideQuestionsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideStatusCacheFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideUserProgressCacheFactory;
import com.melsario.myzoneble.dagger.modules.main_feed.MainFeedModule_ProvideUserProgressRepositoryFactory;
import com.melsario.myzoneble.features.main_feed.PermissionsProvider;
import com.melsario.myzoneble.features.main_feed.cache.IStatusCache;
import com.melsario.myzoneble.features.main_feed.cache.progress.IUserProgressCache;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.main_feed.dialogs.ILatestMoveDialogPreferences;
import com.melsario.myzoneble.features.main_feed.dialogs.IMainFeedMoveDialogs;
import com.melsario.myzoneble.features.main_feed.dialogs.MainFeedDialogsManager;
import com.melsario.myzoneble.features.main_feed.repository.DataUploader;
import com.melsario.myzoneble.features.main_feed.repository.INewConnectionsProvider;
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository;
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed;
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed_MembersInjector;
import com.melsario.myzoneble.features.main_feed.view.MainFeedAdapter2;
import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.questions.cache.QuestionAnswerDatabaseProvider;
import com.melsario.myzoneble.features.questions.repository.IQuestionsCache;
import com.melsario.myzoneble.features.questions.repository.IQuestionsRepository;
import com.melsario.myzoneble.features.questions.ui.QuestionsDialogs;
import com.melsario.myzoneble.features.questions.ui.QuestionsMapper;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.home.IHomeProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * One instance holds one set of cached main feed objects, so the feed fragment and the foodshot
 * uploader share state only when they are injected through the same DaggerMainFeedComponent.
 */
public final class DaggerMainFeedComponent implements MainFeedComponent {
  /**
   * Fields typed Provider<...> hold DoubleCheck wrappers: the first get runs the module factory,
   * and later calls return that same object for the life of this component.
   */
  private Provider<ILikesAndCommentsRepository> provideLikesAndCommentsRepositoryProvider;

  private Provider<PermissionsProvider> providePermissionsProvider;

  private Provider<MainFeedDialogsManager> provideMainFeedDialogsManagerProvider;

  private Provider<MainFeedRepository> provideMainFeedRepositoryProvider;

  private Provider<QuestionAnswerDatabaseProvider> provideQuestionAnswerDatabaseProvider;

  private Provider<IStatusCache> provideStatusCacheProvider;

  private Provider<IMainFeedMoveDialogs> provideMainFeedDialogsProvider;

  private Provider<QuestionsMapper> provideQuestionsMapperProvider;

  private Provider<INewConnectionsProvider> provideNewConnectionProvider;

  private Provider<MainFeedAdapter2> provideMainFeedAdapterProvider;

  private Provider<MoveDetailsChangedUploader> provideMoveDetailsChangedRepositoryProvider;

  private Provider<QuestionsDialogs> provideQuestionsDialogsProvider;

  private Provider<IUserProgressRepository> provideUserProgressRepositoryProvider;

  private Provider<IQuestionsCache> provideQuestionsCacheProvider;

  private Provider<IQuestionsRepository> provideQuestionsRepositoryProvider;

  /**
   * Kept only so injectFragmentMainFeed can call pickPhotoAndCropUtil directly, bypassing the
   * adapter provider.
   */
  private AppComponent appComponent;

  /**
   * Fields typed AppComponent...Provider are uncached adapters that call back into AppComponent on
   * each get, so any caching of those objects depends on AppComponent itself.
   */
  private AppComponentMoveSummaryRepositoryProvider moveSummaryRepositoryProvider;

  private Provider<DataUploader> provideDataReUploaderProvider;

  private Provider<IMainFeedViewModel2> provideMainFeedViewModelProvider;

  private AppComponentHomeProvider homeProvider;

  private AppComponentSchedulerProvider schedulerProvider;

  private AppComponentMainFeedUniqueUserDatabaseProvider mainFeedUniqueUserDatabaseProvider;

  private AppComponentMainFeedServiceProvider mainFeedServiceProvider;

  private Provider<IUserProgressCache> provideUserProgressCacheProvider;

  private Provider<ILatestMoveDialogPreferences> provideLatestMoveDialogPreferencesProvider;

  private AppComponentQuestionRetrofitServiceProvider questionRetrofitServiceProvider;

  private AppComponentMoveChartRepositoryProvider moveChartRepositoryProvider;

  private AppComponentTagsInteractorProvider tagsInteractorProvider;

  private AppComponentUserDetailsProvider userDetailsProvider;

  private Provider<INewFragmentOpener> provideNewFragmentOpenerProvider;

  private AppComponentDateTimeProvider dateTimeProvider;

  private AppComponentSharedItemObservableProvider sharedItemObservableProvider;

  private AppComponentGeneralServiceProvider generalServiceProvider;

  private AppComponentOfflineRequestsProcessorProvider offlineRequestsProcessorProvider;

  private AppComponentPickPhotoAndCropUtilProvider pickPhotoAndCropUtilProvider;

  /**
   * Private, so the only route in is Builder.build, which has already checked that appComponent is
   * set and supplied a module.
   */
  private DaggerMainFeedComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: call appComponent(...), optionally mainFeedModule(...), then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory's create receives the provider fields as they stand at that
   * moment, so every provider must be assigned before the line that passes it on. Passing a field
   * that is still null would hand the factory a null provider, and that failure would surface only
   * on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent adapters depend on nothing but builder.appComponent, so they can be created
    // first and shared by every factory that follows.
    this.userDetailsProvider = new AppComponentUserDetailsProvider(builder.appComponent);
    this.dateTimeProvider = new AppComponentDateTimeProvider(builder.appComponent);
    this.moveChartRepositoryProvider =
        new AppComponentMoveChartRepositoryProvider(builder.appComponent);
    this.offlineRequestsProcessorProvider =
        new AppComponentOfflineRequestsProcessorProvider(builder.appComponent);
    this.generalServiceProvider = new AppComponentGeneralServiceProvider(builder.appComponent);
    // Built from the offline requests processor and the general service, both of which come from
    // AppComponent. The result is fed to the view model below.
    this.provideMoveDetailsChangedRepositoryProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideMoveDetailsChangedRepositoryFactory.create(
                builder.mainFeedModule, offlineRequestsProcessorProvider, generalServiceProvider));
    this.mainFeedUniqueUserDatabaseProvider =
        new AppComponentMainFeedUniqueUserDatabaseProvider(builder.appComponent);
    this.mainFeedServiceProvider = new AppComponentMainFeedServiceProvider(builder.appComponent);
    this.schedulerProvider = new AppComponentSchedulerProvider(builder.appComponent);
    // The data re-uploader factory takes only the module, yet it must be assigned before the main
    // feed repository that consumes it.
    this.provideDataReUploaderProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideDataReUploaderFactory.create(builder.mainFeedModule));
    // The connections provider uses the main feed service and the scheduler, both assigned just
    // above.
    this.provideNewConnectionProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideNewConnectionProviderFactory.create(
                builder.mainFeedModule, mainFeedServiceProvider, schedulerProvider));
    this.provideStatusCacheProvider =
        DoubleCheck.provider(MainFeedModule_ProvideStatusCacheFactory.create(builder.mainFeedModule));
    // The repository depends on eight providers, and each must already be set. Moving this block
    // above the data uploader, connection provider or status cache assignments would pass a null
    // provider into the factory.
    this.provideMainFeedRepositoryProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideMainFeedRepositoryFactory.create(
                builder.mainFeedModule,
                userDetailsProvider,
                dateTimeProvider,
                mainFeedUniqueUserDatabaseProvider,
                mainFeedServiceProvider,
                schedulerProvider,
                provideDataReUploaderProvider,
                provideNewConnectionProvider,
                provideStatusCacheProvider));
    this.moveSummaryRepositoryProvider =
        new AppComponentMoveSummaryRepositoryProvider(builder.appComponent);
    // The likes and comments repository reads the same date/time, unique-user database and main
    // feed service adapters as the main feed repository.
    this.provideLikesAndCommentsRepositoryProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideLikesAndCommentsRepositoryFactory.create(
                builder.mainFeedModule,
                dateTimeProvider,
                mainFeedUniqueUserDatabaseProvider,
                mainFeedServiceProvider));
    this.providePermissionsProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvidePermissionsProviderFactory.create(builder.mainFeedModule));
    this.tagsInteractorProvider = new AppComponentTagsInteractorProvider(builder.appComponent);
    // A single cached progress cache, which the progress repository below receives through its
    // provider.
    this.provideUserProgressCacheProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideUserProgressCacheFactory.create(builder.mainFeedModule));
    // Receives the memoized cache provider, so every read through this repository goes to one
    // IUserProgressCache instance.
    this.provideUserProgressRepositoryProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideUserProgressRepositoryFactory.create(
                builder.mainFeedModule,
                userDetailsProvider,
                mainFeedServiceProvider,
                provideUserProgressCacheProvider,
                dateTimeProvider));
    this.sharedItemObservableProvider =
        new AppComponentSharedItemObservableProvider(builder.appComponent);
    this.homeProvider = new AppComponentHomeProvider(builder.appComponent);
    // The view model gathers every repository and adapter above, so it must be the last of them
    // assigned. Because it is memoized, FragmentMainFeed, the feed adapter and
    // FragmentFoodshotUploader all receive this one view model instance.
    this.provideMainFeedViewModelProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideMainFeedViewModelFactory.create(
                builder.mainFeedModule,
                userDetailsProvider,
                dateTimeProvider,
                moveChartRepositoryProvider,
                provideMoveDetailsChangedRepositoryProvider,
                provideMainFeedRepositoryProvider,
                moveSummaryRepositoryProvider,
                provideLikesAndCommentsRepositoryProvider,
                providePermissionsProvider,
                schedulerProvider,
                tagsInteractorProvider,
                provideUserProgressRepositoryProvider,
                sharedItemObservableProvider,
                homeProvider));
    // This adapter is used only by the feed adapter factory; FragmentMainFeed's own photo picker
    // is fetched separately from appComponent during injection.
    this.pickPhotoAndCropUtilProvider =
        new AppComponentPickPhotoAndCropUtilProvider(builder.appComponent);
    // The adapter receives the view model provider rather than a view model, so building the
    // adapter triggers the view model's single creation.
    this.provideMainFeedAdapterProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideMainFeedAdapterFactory.create(
                builder.mainFeedModule,
                provideMainFeedViewModelProvider,
                pickPhotoAndCropUtilProvider));
    this.provideNewFragmentOpenerProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideNewFragmentOpenerFactory.create(builder.mainFeedModule));
    // Start of the questions chain: the answer database, then the cache, then the repository, then
    // the dialogs, then the dialogs manager. Each link must exist before the next is created.
    this.provideQuestionAnswerDatabaseProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideQuestionAnswerDatabaseProviderFactory.create(
                builder.mainFeedModule, userDetailsProvider));
    this.provideQuestionsCacheProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideQuestionsCacheFactory.create(
                builder.mainFeedModule, provideQuestionAnswerDatabaseProvider));
    this.questionRetrofitServiceProvider =
        new AppComponentQuestionRetrofitServiceProvider(builder.appComponent);
    // Combines the user details, the home provider, the cached questions store and the questions
    // Retrofit service.
    this.provideQuestionsRepositoryProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideQuestionsRepositoryFactory.create(
                builder.mainFeedModule,
                userDetailsProvider,
                homeProvider,
                provideQuestionsCacheProvider,
                questionRetrofitServiceProvider));
    this.provideQuestionsMapperProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideQuestionsMapperFactory.create(builder.mainFeedModule));
    this.provideQuestionsDialogsProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideQuestionsDialogsFactory.create(
                builder.mainFeedModule,
                provideQuestionsRepositoryProvider,
                provideQuestionsMapperProvider));
    // The latest-move dialog preferences feed only the main feed dialogs created next.
    this.provideLatestMoveDialogPreferencesProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideLatestMoveDialogPreferencesFactory.create(builder.mainFeedModule));
    this.provideMainFeedDialogsProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideMainFeedDialogsFactory.create(
                builder.mainFeedModule, provideLatestMoveDialogPreferencesProvider));
    // The manager joins the questions dialogs and the move dialogs, so it sits at the end of both
    // chains and must be assigned last among them.
    this.provideMainFeedDialogsManagerProvider =
        DoubleCheck.provider(
            MainFeedModule_ProvideMainFeedDialogsManagerFactory.create(
                builder.mainFeedModule,
                provideQuestionsDialogsProvider,
                provideMainFeedDialogsProvider));
    // Stored after all providers because only injectFragmentMainFeed uses it, and only after
    // construction has finished.
    this.appComponent = builder.appComponent;
  }

  /**
   * Fills FragmentMainFeed's injectable members from this component's providers.
   */
  @Override
  public void inject(FragmentMainFeed fragment) {
    injectFragmentMainFeed(fragment);
  }

  /**
   * Fills FragmentFoodshotUploader, which receives only the shared view model.
   */
  @Override
  public void inject(FragmentFoodshotUploader fragment) {
    injectFragmentFoodshotUploader(fragment);
  }

  /**
   * Calling adapter get first creates the view model through the adapter factory, so the view
   * model get on the next call returns that same cached object. The photo picker is not memoized
   * here; each injection asks appComponent again, and a null result throws NullPointerException
   * with the message shown.
   */
  private FragmentMainFeed injectFragmentMainFeed(FragmentMainFeed instance) {
    FragmentMainFeed_MembersInjector.injectAdapter(instance, provideMainFeedAdapterProvider.get());
    FragmentMainFeed_MembersInjector.injectViewModel(
        instance, provideMainFeedViewModelProvider.get());
    FragmentMainFeed_MembersInjector.injectNewFragmentOpener(
        instance, provideNewFragmentOpenerProvider.get());
    FragmentMainFeed_MembersInjector.injectMainFeedDialogsManager(
        instance, provideMainFeedDialogsManagerProvider.get());
    FragmentMainFeed_MembersInjector.injectPhotoPicker(
        instance,
        Preconditions.checkNotNull(
            appComponent.pickPhotoAndCropUtil(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the same memoized view model provider as the feed fragment. If the feed was injected
   * earlier through this component, the uploader shares its state; otherwise this call creates the
   * view model.
   */
  private FragmentFoodshotUploader injectFragmentFoodshotUploader(FragmentFoodshotUploader instance) {
    FragmentFoodshotUploader_MembersInjector.injectMainFeedViewModel(
        instance, provideMainFeedViewModelProvider.get());
    return instance;
  }

  /**
   * Collects constructor inputs. It is mutable and not reusable in any special way; calling build
   * twice yields two independent components with separate caches.
   */
  public static final class Builder {
    private MainFeedModule mainFeedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: builder().appComponent(app).build() succeeds with a fresh MainFeedModule, while
     * builder().build() throws IllegalStateException naming AppComponent. The default module is
     * assigned into the builder itself, so a second build reuses that module object.
     */
    public MainFeedComponent build() {
      if (mainFeedModule == null) {
        this.mainFeedModule = new MainFeedModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainFeedComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException instead of falling back to the
     * default module at build time.
     */
    public Builder mainFeedModule(MainFeedModule mainFeedModule) {
      this.mainFeedModule = Preconditions.checkNotNull(mainFeedModule);
      return this;
    }

    /**
     * Rejects null here, so the only way build can see a missing appComponent is when this setter
     * was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter from AppComponent.moveSummaryRepository to a Provider, used only as a view model
   * input. Each get re-queries AppComponent and throws NullPointerException if it returns null.
   */
  private static class AppComponentMoveSummaryRepositoryProvider
      implements Provider<IMoveSummaryRepository> {
    private final AppComponent appComponent;

    AppComponentMoveSummaryRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMoveSummaryRepository get() {
      return Preconditions.checkNotNull(
          appComponent.moveSummaryRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the questions Retrofit service to the questions repository factory, re-querying
   * AppComponent on every get.
   */
  private static class AppComponentQuestionRetrofitServiceProvider
      implements Provider<QuestionsRetrofitService> {
    private final AppComponent appComponent;

    AppComponentQuestionRetrofitServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public QuestionsRetrofitService get() {
      return Preconditions.checkNotNull(
          appComponent.questionRetrofitService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the photo picker into the feed adapter factory. FragmentMainFeed gets its picker through
   * its own direct AppComponent call.
   */
  private static class AppComponentPickPhotoAndCropUtilProvider implements Provider<IPhotoPicker> {
    private final AppComponent appComponent;

    AppComponentPickPhotoAndCropUtilProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IPhotoPicker get() {
      return Preconditions.checkNotNull(
          appComponent.pickPhotoAndCropUtil(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by two consumers, the view model and the questions repository. Each get returns
   * whatever AppComponent.homeProvider returns at that moment.
   */
  private static class AppComponentHomeProvider implements Provider<IHomeProvider> {
    private final AppComponent appComponent;

    AppComponentHomeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IHomeProvider get() {
      return Preconditions.checkNotNull(
          appComponent.homeProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes AppComponent's BehaviorSubject of SharedItem to the view model. Whatever AppComponent
   * returns is handed over unchanged.
   */
  private static class AppComponentSharedItemObservableProvider
      implements Provider<BehaviorSubject<SharedItem>> {
    private final AppComponent appComponent;

    AppComponentSharedItemObservableProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BehaviorSubject<SharedItem> get() {
      return Preconditions.checkNotNull(
          appComponent.sharedItemObservable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the tag interactor to the view model factory, with a null check on each call.
   */
  private static class AppComponentTagsInteractorProvider implements Provider<TagInteractor> {
    private final AppComponent appComponent;

    AppComponentTagsInteractorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TagInteractor get() {
      return Preconditions.checkNotNull(
          appComponent.tagsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The scheduler source for the connections provider, the main feed repository and the view
   * model. Each get goes back to AppComponent.scheduler.
   */
  private static class AppComponentSchedulerProvider implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppComponentSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.scheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the unique-user feed database to both the main feed repository and the likes and
   * comments repository.
   */
  private static class AppComponentMainFeedUniqueUserDatabaseProvider
      implements Provider<MainFeedUniqueUserDatabase> {
    private final AppComponent appComponent;

    AppComponentMainFeedUniqueUserDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainFeedUniqueUserDatabase get() {
      return Preconditions.checkNotNull(
          appComponent.mainFeedUniqueUserDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as the concrete MainFeedRetrofitServiceImpl, so AppComponent.mainFeedService must return
   * that class. This adapter is used by four factories: the connections provider, the main feed
   * repository, the likes and comments repository and the progress repository.
   */
  private static class AppComponentMainFeedServiceProvider
      implements Provider<MainFeedRetrofitServiceImpl> {
    private final AppComponent appComponent;

    AppComponentMainFeedServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainFeedRetrofitServiceImpl get() {
      return Preconditions.checkNotNull(
          appComponent.mainFeedService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely used adapter: the main feed repository, the progress repository, the view
   * model, the question database provider and the questions repository all take it.
   */
  private static class AppComponentUserDetailsProvider implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    AppComponentUserDetailsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.userDetails(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the move details changed uploader, together with the offline requests processor.
   */
  private static class AppComponentGeneralServiceProvider implements Provider<GeneralRetrofitService> {
    private final AppComponent appComponent;

    AppComponentGeneralServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeneralRetrofitService get() {
      return Preconditions.checkNotNull(
          appComponent.generalService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the move chart repository to the view model factory alone.
   */
  private static class AppComponentMoveChartRepositoryProvider
      implements Provider<IMoveChartRepository> {
    private final AppComponent appComponent;

    AppComponentMoveChartRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMoveChartRepository get() {
      return Preconditions.checkNotNull(
          appComponent.moveChartRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The time source for the main feed, likes and comments, and progress repositories and for the
   * view model. Each get re-queries AppComponent.dateTime.
   */
  private static class AppComponentDateTimeProvider implements Provider<DateTimeProvider> {
    private final AppComponent appComponent;

    AppComponentDateTimeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateTimeProvider get() {
      return Preconditions.checkNotNull(
          appComponent.dateTime(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the move details changed uploader. A null from AppComponent surfaces as
   * NullPointerException when that memoized uploader is first built.
   */
  private static class AppComponentOfflineRequestsProcessorProvider
      implements Provider<IOfflineRequestsProcessor> {
    private final AppComponent appComponent;

    AppComponentOfflineRequestsProcessorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IOfflineRequestsProcessor get() {
      return Preconditions.checkNotNull(
          appComponent.offlineRequestsProcessor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
