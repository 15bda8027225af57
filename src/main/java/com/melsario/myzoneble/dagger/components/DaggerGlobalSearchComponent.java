/*
 * Wires the global-search and add-connections screens. A Builder collects two modules and a
 * required AppComponent, and the constructor runs initialize once to chain the providers together.
 * The two inject methods then push the resulting objects into a fragment's fields. Objects made by
 * the modules are wrapped in DoubleCheck, so each is created on first request and reused for the
 * life of this component. Objects borrowed from AppComponent go through small adapter classes that
 * ask AppComponent again on every call, and the friends and scheduler adapters are each shared by
 * both dependency chains.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.search.GlobalSearchModule;
import com.melsario.myzoneble.dagger.modules.search.GlobalSearchModule_ProvideAppFeaturesSearchManagerFactory;
import com.melsario.myzoneble.dagger.modules.search.GlobalSearchModule_ProvideConnectionsPresentationFactory;
import com.melsario.myzoneble.dagger.modules.search.GlobalSearchModule_ProvideFiltersPresentationFactory;
import com.melsario.myzoneble.dagger.modules.search.GlobalSearchModule_ProvideGlobalSearchViewModelFactory;
import com.melsario.myzoneble.dagger.modules.search.GlobalSearchModule_ProvideNewFragmentOpenerFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchConnectionsModule;
import com.melsario.myzoneble.dagger.modules.search.SearchConnectionsModule_ProvideSearchConnectionsCacheFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchConnectionsModule_ProvideSearchConnectionsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchConnectionsModule_ProvideSearchConnectionsUseCaseFactory;
import com.melsario.myzoneble.dagger.modules.search.SearchConnectionsModule_ProvideSearchConnectionsViewModelFactory;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.searchconnections.FragmentAddNewConnections;
import com.melsario.myzoneble.features.searchconnections.FragmentAddNewConnections_MembersInjector;
import com.melsario.myzoneble.features.searchconnections.ISearchConnectionsUseCase;
import com.melsario.myzoneble.features.searchconnections.ISearchConnectionsViewModel;
import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsCache;
import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsRepository;
import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsNetwork;
import com.melsario.myzoneble.features.searchglobal.FragmentGlobalSearch;
import com.melsario.myzoneble.features.searchglobal.FragmentGlobalSearch_MembersInjector;
import com.melsario.myzoneble.features.searchglobal.IGlobalSearchViewModel;
import com.melsario.myzoneble.features.searchglobal.appfeatures.IAppFeaturesSearchManager;
import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation;
import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGlobalSearchComponent implements GlobalSearchComponent {
  private Provider<INewFragmentOpener> provideNewFragmentOpenerProvider;

  /**
   * Adapter over AppComponent rather than a cached provider; it feeds both the connections
   * presentation and the search-connections use case.
   */
  private AppComponentFriendsProvider friendsProvider;

  private Provider<IConnectionsPresentation> provideConnectionsPresentationProvider;

  private AppComponentTagsInteractor tagsInteractorProvider;

  private Provider<IFiltersPresentation> provideFiltersPresentationProvider;

  private Provider<IAppFeaturesSearchManager> provideAppFeaturesSearchManagerProvider;

  /**
   * The scheduler adapter is passed to both view model factories, the global search one and the
   * search-connections one.
   */
  private AppComponentScheduler schedulerProvider;

  private Provider<IGlobalSearchViewModel> provideGlobalSearchViewModelProvider;

  private AppComponentUserDetails userDetailsProvider;

  private Provider<ISearchConnectionsCache> provideSearchConnectionsCacheProvider;

  private AppComponentSearchConnectionsNetwork searchConnectionsNetworkProvider;

  private Provider<ISearchConnectionsRepository> provideSearchConnectionsRepositoryProvider;

  private Provider<ISearchConnectionsUseCase> provideSearchConnectionsUseCaseProvider;

  private Provider<ISearchConnectionsViewModel> provideSearchConnectionsViewModelProvider;

  /**
   * Private so the only way in is Builder.build, which has already checked that appComponent is
   * set before initialize reads it.
   */
  private DaggerGlobalSearchComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is created before any factory that takes it, because a
   * field that is still unassigned would hand that factory null. For example, the global search
   * view model factory needs the connections, filters, app-features and scheduler providers
   * assigned above it.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes: the first get() builds the opener through the module, and
    // every later get() on this component returns that same object.
    this.provideNewFragmentOpenerProvider =
        DoubleCheck.provider(GlobalSearchModule_ProvideNewFragmentOpenerFactory.create(builder.globalSearchModule));
    this.friendsProvider = new AppComponentFriendsProvider(builder.appComponent);

    this.provideConnectionsPresentationProvider =
        DoubleCheck.provider(
            GlobalSearchModule_ProvideConnectionsPresentationFactory.create(
                builder.globalSearchModule, friendsProvider));
    this.tagsInteractorProvider = new AppComponentTagsInteractor(builder.appComponent);

    this.provideFiltersPresentationProvider =
        DoubleCheck.provider(
            GlobalSearchModule_ProvideFiltersPresentationFactory.create(
                builder.globalSearchModule, tagsInteractorProvider));
    this.provideAppFeaturesSearchManagerProvider =
        DoubleCheck.provider(
            GlobalSearchModule_ProvideAppFeaturesSearchManagerFactory.create(
                builder.globalSearchModule));
    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);

    // Because this provider is memoized, injecting two FragmentGlobalSearch instances through one
    // component gives both the same view model object.
    this.provideGlobalSearchViewModelProvider =
        DoubleCheck.provider(
            GlobalSearchModule_ProvideGlobalSearchViewModelFactory.create(
                builder.globalSearchModule,
                provideConnectionsPresentationProvider,
                provideFiltersPresentationProvider,
                provideAppFeaturesSearchManagerProvider,
                schedulerProvider));
    this.userDetailsProvider = new AppComponentUserDetails(builder.appComponent);

    // The cache is memoized here, so the repository receives a single cache instance for this
    // component.
    this.provideSearchConnectionsCacheProvider =
        DoubleCheck.provider(
            SearchConnectionsModule_ProvideSearchConnectionsCacheFactory.create(
                builder.searchConnectionsModule));
    this.searchConnectionsNetworkProvider =
        new AppComponentSearchConnectionsNetwork(builder.appComponent);

    // The repository combines the memoized cache with the network source taken from AppComponent,
    // so both must be assigned first.
    this.provideSearchConnectionsRepositoryProvider =
        DoubleCheck.provider(
            SearchConnectionsModule_ProvideSearchConnectionsRepositoryFactory.create(
                builder.searchConnectionsModule,
                provideSearchConnectionsCacheProvider,
                searchConnectionsNetworkProvider));
    // The use case depends on user details, friends and the repository, so those three providers
    // must exist before this call.
    this.provideSearchConnectionsUseCaseProvider =
        DoubleCheck.provider(
            SearchConnectionsModule_ProvideSearchConnectionsUseCaseFactory.create(
                builder.searchConnectionsModule,
                userDetailsProvider,
                friendsProvider,
                provideSearchConnectionsRepositoryProvider));
    this.provideSearchConnectionsViewModelProvider =
        DoubleCheck.provider(
            SearchConnectionsModule_ProvideSearchConnectionsViewModelFactory.create(
                builder.searchConnectionsModule,
                provideSearchConnectionsUseCaseProvider,
                schedulerProvider));
  }

  /**
   * Entry point from the component interface; it delegates to the private helper and discards the
   * instance the helper returns.
   */
  @Override
  public void inject(FragmentGlobalSearch fragment) {
    injectFragmentGlobalSearch(fragment);
  }

  @Override
  public void inject(FragmentAddNewConnections fragment) {
    injectFragmentAddNewConnections(fragment);
  }

  /**
   * Sets the fragment opener, then the view model. The first call on a fresh component creates
   * each memoized object, and later calls reuse them.
   */
  private FragmentGlobalSearch injectFragmentGlobalSearch(FragmentGlobalSearch instance) {
    FragmentGlobalSearch_MembersInjector.injectNewFragmentOpener(
        instance, provideNewFragmentOpenerProvider.get());
    FragmentGlobalSearch_MembersInjector.injectViewModel(
        instance, provideGlobalSearchViewModelProvider.get());
    return instance;
  }

  /**
   * Only the search-connections view model is injected; the opener and the global search objects
   * are not touched on this path.
   */
  private FragmentAddNewConnections injectFragmentAddNewConnections(
      FragmentAddNewConnections instance) {
    FragmentAddNewConnections_MembersInjector.injectViewModel(
        instance, provideSearchConnectionsViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private GlobalSearchModule globalSearchModule;

    private SearchConnectionsModule searchConnectionsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing modules are replaced by default instances. A missing AppComponent fails with
     * IllegalStateException, because none of the adapters can work without it.
     */
    public GlobalSearchComponent build() {
      if (globalSearchModule == null) {
        this.globalSearchModule = new GlobalSearchModule();
      }
      if (searchConnectionsModule == null) {
        this.searchConnectionsModule = new SearchConnectionsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGlobalSearchComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null with NullPointerException here, so build never sees
     * an explicitly passed null module.
     */
    public Builder globalSearchModule(GlobalSearchModule globalSearchModule) {
      this.globalSearchModule = Preconditions.checkNotNull(globalSearchModule);
      return this;
    }

    public Builder searchConnectionsModule(SearchConnectionsModule searchConnectionsModule) {
      this.searchConnectionsModule = Preconditions.checkNotNull(searchConnectionsModule);
      return this;
    }

    /**
     * Required before build; calling this again replaces the earlier component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapters such as this one keep only the AppComponent reference and are not memoized, so each
   * get() calls AppComponent again.
   */
  private static class AppComponentFriendsProvider implements Provider<FriendsProvider> {
    private final AppComponent appComponent;

    AppComponentFriendsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null answer from AppComponent raises NullPointerException carrying the message below
     * instead of passing null downstream.
     */
    @Override
    public FriendsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentTagsInteractor implements Provider<TagInteractor> {
    private final AppComponent appComponent;

    AppComponentTagsInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TagInteractor get() {
      return Preconditions.checkNotNull(
          appComponent.tagsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppComponentScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentUserDetails implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    AppComponentUserDetails(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Network source for the search-connections repository, with the same per-call lookup and null
   * check as the other adapters.
   */
  private static class AppComponentSearchConnectionsNetwork
      implements Provider<SearchConnectionsNetwork> {
    private final AppComponent appComponent;

    AppComponentSearchConnectionsNetwork(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchConnectionsNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.searchConnectionsNetwork(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
