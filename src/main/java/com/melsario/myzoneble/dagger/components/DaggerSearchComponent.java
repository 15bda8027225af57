/*
 * Wires the search screen and its move-result screens to their collaborators with Dagger. The
 * builder takes a required AppComponent and an optional SearchModule, the constructor builds a
 * graph of providers once, and each inject method pulls values from that graph into a fragment's
 * fields. Values owned by AppComponent are reached through small adapter providers that ask
 * AppComponent again on every get() and reject null. Objects made by SearchModule are wrapped in
 * DoubleCheck, so each is created on first use and reused for the life of this component. Because
 * of that caching, every fragment injected by one component instance shares the same view models.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.dagger.modules.search.SearchModule;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideLikesAndCommentsInteractorFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideLikesAndCommentsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideMoveDetailsChangedRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideRecentSearchCacheFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchDatabaseFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchResultsFilterPresentationFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchResultsMovesFilterViewModelFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchResultsMovesMultipleUsersViewModelFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchResultsMovesUserInteractorFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchResultsMovesUserViewModelFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchResultsMovesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchResultsMultipleUsersPresentationFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchModule_ProvideSearchViewModelFactory;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository;
import com.melsario.myzoneble.features.main_feed.repository.progress.IUserProgressRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.IMoveDetailsChangedUploader;
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.ILikesAndCommentsRepository;
import com.melsario.myzoneble.features.search.FragmentSearch;
import com.melsario.myzoneble.features.search.FragmentSearch_MembersInjector;
import com.melsario.myzoneble.features.search.ISearchViewModel;
import com.melsario.myzoneble.features.search.cache.IRecentSearchesCache;
import com.melsario.myzoneble.features.search.cache.SearchDatabaseProvider;
import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves;
import com.melsario.myzoneble.features.search.results.moves.FragmentSearchResultsMoves_MembersInjector;
import com.melsario.myzoneble.features.search.results.moves.ILikesAndCommentsInteractor;
import com.melsario.myzoneble.features.search.results.moves.IMovesDataViewModel;
import com.melsario.myzoneble.features.search.results.moves.filter.FragmentSearchResultsMovesFilter;
import com.melsario.myzoneble.features.search.results.moves.filter.FragmentSearchResultsMovesFilter_MembersInjector;
import com.melsario.myzoneble.features.search.results.moves.filter.ISearchResultsMovesFilterPresentation;
import com.melsario.myzoneble.features.search.results.moves.filter.ISearchResultsMovesFilterViewModel;
import com.melsario.myzoneble.features.search.results.moves.multiple_users.FragmentSearchResultsMovesMultipleUsers;
import com.melsario.myzoneble.features.search.results.moves.multiple_users.FragmentSearchResultsMovesMultipleUsers_MembersInjector;
import com.melsario.myzoneble.features.search.results.moves.multiple_users.ISearchResultsMovesMultipleUsersPresentation;
import com.melsario.myzoneble.features.search.results.moves.multiple_users.ISearchResultsMovesMultipleUsersViewModel;
import com.melsario.myzoneble.features.search.results.moves.user.FragmentSearchResultsMovesUser;
import com.melsario.myzoneble.features.search.results.moves.user.FragmentSearchResultsMovesUser_MembersInjector;
import com.melsario.myzoneble.features.search.results.moves.user.ISearchResultsMovesUserInteractor;
import com.melsario.myzoneble.features.search.results.moves.user.ISearchResultsMovesUserViewModel;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one memoized provider per SearchModule binding and one adapter per AppComponent accessor.
 * Every field is assigned only in initialize, so once construction finishes the graph does not
 * change.
 */
public final class DaggerSearchComponent implements SearchComponent {
    /**
     * Built from the main-feed repository and user details; its only consumer is the filter view
     * model below.
     */
    private Provider<ISearchResultsMovesFilterPresentation> provideSearchResultsFilterPresentationProvider;

    private Provider<ISearchResultsMovesFilterViewModel> provideSearchResultsMovesFilterViewModelProvider;

    /**
     * One search view model per component, handed to every FragmentSearch this component injects.
     */
    private Provider<ISearchViewModel> provideSearchViewModelProvider;

    private Provider<ILikesAndCommentsRepository> provideLikesAndCommentsRepositoryProvider;

    /**
     * Declared as the uploader interface, built from the offline requests processor and the
     * general service; its only consumer is the likes-and-comments interactor.
     */
    private Provider<IMoveDetailsChangedUploader> provideMoveDetailsChangedRepositoryProvider;

    private Provider<ILikesAndCommentsInteractor> provideLikesAndCommentsInteractorProvider;

    /**
     * Moves-data view model that all four moves-result injections receive. It depends on the
     * likes-and-comments interactor, and through it on both the likes repository and the
     * move-details uploader.
     */
    private Provider<IMovesDataViewModel> provideSearchResultsMovesViewModelProvider;

    private Provider<ISearchResultsMovesUserViewModel> provideSearchResultsMovesUserViewModelProvider;

    private Provider<ISearchResultsMovesMultipleUsersPresentation> provideSearchResultsMultipleUsersPresentationProvider;

    private Provider<ISearchResultsMovesMultipleUsersViewModel> provideSearchResultsMovesMultipleUsersViewModelProvider;

    /**
     * Fields typed AppComponent* are uncached adapters: each get() calls back into AppComponent,
     * so any reuse of those objects is up to AppComponent.
     */
    private AppComponentGeneralService generalServiceProvider;

    private AppComponentOfflineRequestsProcessor offlineRequestsProcessorProvider;

    private AppComponentMainFeedService mainFeedServiceProvider;

    private AppComponentMainFeedUniqueUserDatabase mainFeedUniqueUserDatabaseProvider;

    private AppComponentFriendsProvider friendsProvider;

    private AppComponentTagsInteractor tagsInteractorProvider;

    /**
     * The most widely shared input: the search database, likes repository, likes interactor,
     * moves-user interactor and filter presentation all receive this one adapter.
     */
    private AppComponentUserDetails userDetailsProvider;

    /**
     * Memoized, so the recent-search cache is built on a single database instance.
     */
    private Provider<SearchDatabaseProvider> provideSearchDatabaseProvider;

    private Provider<IRecentSearchesCache> provideRecentSearchCacheProvider;

    /**
     * Passed to six bindings: the search view model, the likes interactor and all four
     * moves-related view models.
     */
    private AppComponentScheduler schedulerProvider;

    private AppComponentUserProgressRepository userProgressRepositoryProvider;

    private AppComponentMoveChartRepository moveChartRepositoryProvider;

    private AppComponentFriendsMovesNetwork friendsMovesNetworkProvider;

    private AppComponentMainFeedRepository mainFeedRepositoryProvider;

    private AppComponentDateTime dateTimeProvider;

    /**
     * Built from user details and the friends' moves network; only the moves-user view model
     * consumes it.
     */
    private Provider<ISearchResultsMovesUserInteractor> provideSearchResultsMovesUserInteractorProvider;

    /**
     * Reached only through Builder.build, which has already ensured appComponent is set and
     * searchModule is non-null.
     */
    private DaggerSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each DoubleCheck provider receives the provider fields it depends on as they
     * stand at that moment, so a dependency assigned later in this method would be passed as null.
     * For example, the search database must precede the recent-search cache, which must precede
     * the search view model.
     */
    private void initialize(final Builder builder) {
        this.friendsProvider = new AppComponentFriendsProvider(builder.appComponent);
        this.tagsInteractorProvider = new AppComponentTagsInteractor(builder.appComponent);
        this.userDetailsProvider = new AppComponentUserDetails(builder.appComponent);
        // DoubleCheck defers the wrapped factory until the first get(), runs it once under a lock,
        // and returns the cached result on every later call.
        this.provideSearchDatabaseProvider = DoubleCheck.provider(SearchModule_ProvideSearchDatabaseFactory.create(builder.searchModule, userDetailsProvider));
        this.provideRecentSearchCacheProvider = DoubleCheck.provider(SearchModule_ProvideRecentSearchCacheFactory.create(builder.searchModule, provideSearchDatabaseProvider));
        this.schedulerProvider = new AppComponentScheduler(builder.appComponent);
        // The search view model takes friends, tags, the recent-search cache and the scheduler.
        // The first get() therefore also builds the cache and, beneath it, the search database.
        this.provideSearchViewModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchViewModelFactory.create(builder.searchModule, friendsProvider, tagsInteractorProvider, provideRecentSearchCacheProvider, schedulerProvider));
        this.userProgressRepositoryProvider = new AppComponentUserProgressRepository(builder.appComponent);
        this.moveChartRepositoryProvider = new AppComponentMoveChartRepository(builder.appComponent);
        this.dateTimeProvider = new AppComponentDateTime(builder.appComponent);
        this.mainFeedUniqueUserDatabaseProvider = new AppComponentMainFeedUniqueUserDatabase(builder.appComponent);
        this.mainFeedServiceProvider = new AppComponentMainFeedService(builder.appComponent);
        // The likes repository combines user details, the date/time source, the unique-user
        // database and the main-feed service.
        this.provideLikesAndCommentsRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideLikesAndCommentsRepositoryFactory.create(builder.searchModule, userDetailsProvider, dateTimeProvider, mainFeedUniqueUserDatabaseProvider, mainFeedServiceProvider));
        this.offlineRequestsProcessorProvider = new AppComponentOfflineRequestsProcessor(builder.appComponent);
        this.generalServiceProvider = new AppComponentGeneralService(builder.appComponent);
        this.provideMoveDetailsChangedRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideMoveDetailsChangedRepositoryFactory.create(builder.searchModule, offlineRequestsProcessorProvider, generalServiceProvider));
        // The interactor sits on both the likes repository and the move-details uploader, so
        // creating it builds both.
        this.provideLikesAndCommentsInteractorProvider = DoubleCheck.provider(SearchModule_ProvideLikesAndCommentsInteractorFactory.create(builder.searchModule, provideLikesAndCommentsRepositoryProvider, provideMoveDetailsChangedRepositoryProvider, userDetailsProvider, schedulerProvider));
        // The moves-data view model needs user progress, move charts, the likes interactor and the
        // scheduler. It is the only binding every moves-result fragment shares.
        this.provideSearchResultsMovesViewModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchResultsMovesViewModelFactory.create(builder.searchModule, userProgressRepositoryProvider, moveChartRepositoryProvider, provideLikesAndCommentsInteractorProvider, schedulerProvider));
        this.friendsMovesNetworkProvider = new AppComponentFriendsMovesNetwork(builder.appComponent);
        // The interactor must be assigned before the moves-user view model on the next line, which
        // takes it as its input.
        this.provideSearchResultsMovesUserInteractorProvider = DoubleCheck.provider(SearchModule_ProvideSearchResultsMovesUserInteractorFactory.create(builder.searchModule, userDetailsProvider, friendsMovesNetworkProvider));
        this.provideSearchResultsMovesUserViewModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchResultsMovesUserViewModelFactory.create(builder.searchModule, provideSearchResultsMovesUserInteractorProvider, schedulerProvider));
        this.mainFeedRepositoryProvider = new AppComponentMainFeedRepository(builder.appComponent);
        // The multiple-users presentation and the filter presentation take the same main-feed
        // repository adapter. Each asks AppComponent for the repository separately when it is
        // built.
        this.provideSearchResultsMultipleUsersPresentationProvider = DoubleCheck.provider(SearchModule_ProvideSearchResultsMultipleUsersPresentationFactory.create(builder.searchModule, mainFeedRepositoryProvider));
        this.provideSearchResultsMovesMultipleUsersViewModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchResultsMovesMultipleUsersViewModelFactory.create(builder.searchModule, provideSearchResultsMultipleUsersPresentationProvider, schedulerProvider));
        this.provideSearchResultsFilterPresentationProvider = DoubleCheck.provider(SearchModule_ProvideSearchResultsFilterPresentationFactory.create(builder.searchModule, mainFeedRepositoryProvider, userDetailsProvider));
        // The filter view model depends on the filter presentation assigned just above.
        this.provideSearchResultsMovesFilterViewModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchResultsMovesFilterViewModelFactory.create(builder.searchModule, provideSearchResultsFilterPresentationProvider, schedulerProvider));
    }

    /**
     * Each public inject entry point delegates to a private helper that sets the fragment's
     * injected fields.
     */
    @Override
    public void inject(FragmentSearch fragmentSearch) {
        injectFragmentSearch(fragmentSearch);
    }

    @Override
    public void inject(FragmentSearchResultsMovesUser fragment) {
        injectFragmentSearchResultsMovesUser(fragment);
    }

    @Override
    public void inject(FragmentSearchResultsMovesMultipleUsers fragment) {
        injectFragmentSearchResultsMovesMultipleUsers(fragment);
    }

    @Override
    public void inject(FragmentSearchResultsMovesFilter fragment) {
        injectFragmentSearchResultsMovesFilter(fragment);
    }

    /**
     * Named differently from the inject overloads. It sets only the shared moves-data view model
     * on a plain FragmentSearchResultsMoves.
     */
    @Override
    public void injectSearchResults(FragmentSearchResultsMoves fragment) {
        injectFragmentSearchResultsMoves(fragment);
    }

    private FragmentSearch injectFragmentSearch(FragmentSearch instance) {
        // The first call here creates the search view model together with its cache and database.
        // Later calls return those same objects.
        FragmentSearch_MembersInjector.injectViewModel(instance, provideSearchViewModelProvider.get());
        return instance;
    }

    /**
     * Sets two fields: the shared moves-data view model, through the FragmentSearchResultsMoves
     * injector, and the user-specific view model. Both come from memoized providers, so a second
     * fragment injected by the same component gets the same objects.
     */
    private FragmentSearchResultsMovesUser injectFragmentSearchResultsMovesUser(FragmentSearchResultsMovesUser instance) {
        FragmentSearchResultsMoves_MembersInjector.injectMovesDataViewModel(instance, provideSearchResultsMovesViewModelProvider.get());
        FragmentSearchResultsMovesUser_MembersInjector.injectViewModel(instance, provideSearchResultsMovesUserViewModelProvider.get());
        return instance;
    }

    /**
     * Same pattern as the moves-user case, with the multiple-users view model as the second field.
     */
    private FragmentSearchResultsMovesMultipleUsers injectFragmentSearchResultsMovesMultipleUsers(FragmentSearchResultsMovesMultipleUsers instance) {
        FragmentSearchResultsMoves_MembersInjector.injectMovesDataViewModel(instance, provideSearchResultsMovesViewModelProvider.get());
        FragmentSearchResultsMovesMultipleUsers_MembersInjector.injectViewModel(instance, provideSearchResultsMovesMultipleUsersViewModelProvider.get());
        return instance;
    }

    /**
     * Same pattern again. Here the second field is the filter view model, whose presentation reads
     * the main-feed repository and user details.
     */
    private FragmentSearchResultsMovesFilter injectFragmentSearchResultsMovesFilter(FragmentSearchResultsMovesFilter instance) {
        FragmentSearchResultsMoves_MembersInjector.injectMovesDataViewModel(instance, provideSearchResultsMovesViewModelProvider.get());
        FragmentSearchResultsMovesFilter_MembersInjector.injectViewModel(instance, provideSearchResultsMovesFilterViewModelProvider.get());
        return instance;
    }

    /**
     * Only the moves-data field is set. A fragment injected here shares that view model with any
     * moves-user, multiple-users or filter fragment injected by the same component.
     */
    private FragmentSearchResultsMoves injectFragmentSearchResultsMoves(FragmentSearchResultsMoves instance) {
        FragmentSearchResultsMoves_MembersInjector.injectMovesDataViewModel(instance, provideSearchResultsMovesViewModelProvider.get());
        return instance;
    }

    /**
     * Collects the two inputs for the component. Each setter returns this for chaining and rejects
     * null through checkNotNull, so a field can only be missing if its setter was never called.
     */
    public static final class Builder {
        private SearchModule searchModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().appComponent(app).build() gets a new SearchModule and succeeds, while
         * builder().build() alone fails with IllegalStateException.
         */
        public SearchComponent build() {
            if (searchModule == null) {
                // SearchModule is optional; its no-argument constructor supplies the default.
                this.searchModule = new SearchModule();
            }
            if (appComponent == null) {
                // AppComponent has no default, and the message names its canonical class name.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself; initialize reads both fields from it directly.
            return new DaggerSearchComponent(this);
        }

        public Builder searchModule(SearchModule searchModule) {
            // A null argument throws NullPointerException here, at the call, rather than later in
            // build.
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.generalService() to Provider. It keeps nothing, so each get() returns
     * whatever AppComponent returns at that moment.
     */
    private static class AppComponentGeneralService implements Provider<GeneralRetrofitService> {
        private final AppComponent appComponent;

        AppComponentGeneralService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GeneralRetrofitService get() {
            // A null from AppComponent becomes a NullPointerException with this message. It
            // surfaces when a dependent binding is first built, not when the component is
            // constructed.
            return Preconditions.checkNotNull(appComponent.generalService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the offline requests processor, consumed only by the move-details uploader
     * binding.
     */
    private static class AppComponentOfflineRequestsProcessor implements Provider<IOfflineRequestsProcessor> {
        private final AppComponent appComponent;

        AppComponentOfflineRequestsProcessor(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IOfflineRequestsProcessor get() {
            return Preconditions.checkNotNull(appComponent.offlineRequestsProcessor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the main-feed service, consumed only by the likes repository binding.
     */
    private static class AppComponentMainFeedService implements Provider<MainFeedRetrofitServiceImpl> {
        private final AppComponent appComponent;

        AppComponentMainFeedService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MainFeedRetrofitServiceImpl get() {
            return Preconditions.checkNotNull(appComponent.mainFeedService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the unique-user database, also consumed only by the likes repository binding.
     */
    private static class AppComponentMainFeedUniqueUserDatabase implements Provider<MainFeedUniqueUserDatabase> {
        private final AppComponent appComponent;

        AppComponentMainFeedUniqueUserDatabase(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MainFeedUniqueUserDatabase get() {
            return Preconditions.checkNotNull(appComponent.mainFeedUniqueUserDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the friends source; the search view model is its only consumer.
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
     * Adapter for the tag interactor; the search view model is its only consumer.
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
     * Adapter for user details. Because it is uncached, the five bindings that take it each call
     * AppComponent.userDetails() when they are built.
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
     * Adapter for the Rx scheduler provider, the input shared by the most view-model bindings.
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
     * Adapter for user progress, read only by the moves-data view model.
     */
    private static class AppComponentUserProgressRepository implements Provider<IUserProgressRepository> {
        private final AppComponent appComponent;

        AppComponentUserProgressRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IUserProgressRepository get() {
            return Preconditions.checkNotNull(appComponent.userProgressRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for move charts, read only by the moves-data view model.
     */
    private static class AppComponentMoveChartRepository implements Provider<IMoveChartRepository> {
        private final AppComponent appComponent;

        AppComponentMoveChartRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IMoveChartRepository get() {
            return Preconditions.checkNotNull(appComponent.moveChartRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the friends' moves network, read only by the moves-user interactor.
     */
    private static class AppComponentFriendsMovesNetwork implements Provider<FriendsMovesNetwork> {
        private final AppComponent appComponent;

        AppComponentFriendsMovesNetwork(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FriendsMovesNetwork get() {
            return Preconditions.checkNotNull(appComponent.friendsMovesNetwork(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the main-feed repository, read by both the multiple-users and filter
     * presentations.
     */
    private static class AppComponentMainFeedRepository implements Provider<MainFeedRepository> {
        private final AppComponent appComponent;

        AppComponentMainFeedRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MainFeedRepository get() {
            return Preconditions.checkNotNull(appComponent.mainFeedRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for the date/time source, read only by the likes repository.
     */
    private static class AppComponentDateTime implements Provider<DateTimeProvider> {
        private final AppComponent appComponent;

        AppComponentDateTime(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DateTimeProvider get() {
            // Like every adapter here, it checks for null on each call, so a later null from
            // AppComponent fails just as a first one would.
            return Preconditions.checkNotNull(appComponent.dateTime(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
