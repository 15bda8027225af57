/*
 * Supplies view models to seven filter fragments: the list, create, edit, view, both
 * add-connections screens and global search. It builds them through FiltersModule factories from
 * objects the AppComponent exposes. build() requires an AppComponent and defaults the module.
 * initialize() then wraps seven AppComponent accessors in adapter providers and builds a memoized
 * chat groups repository from six of them. It feeds the adapters and the repository into memoized
 * view model providers. Repeated injections from one component therefore share instances, while
 * separate component instances share only what the AppComponent itself returns.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule_ProvideAddConnectionsCreateViewModelFactory;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule_ProvideAddConnectionsEditViewModelFactory;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule_ProvideChatGroupsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule_ProvideFilterCreateViewModelFactory;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule_ProvideFilterEditViewModelFactory;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule_ProvideFilterViewModelFactory;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule_ProvideFiltersViewModelFactory;
import com.melsario.myzoneble.dagger.modules.filters.FiltersModule_ProvideFiltersViewModelForGlobalSearchFactory;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork;
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.features.searchglobal.filters.FragmentFiltersGlobalSearch;
import com.melsario.myzoneble.features.searchglobal.filters.FragmentFiltersGlobalSearch_MembersInjector;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsCreate;
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsCreate_MembersInjector;
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsEdit;
import com.melsario.myzoneble.features.tags.ui.add_connections.FragmentFilterAddConnectionsEdit_MembersInjector;
import com.melsario.myzoneble.features.tags.ui.add_connections.IAddConnectionsCreateViewModel;
import com.melsario.myzoneble.features.tags.ui.add_connections.IAddConnectionsEditViewModel;
import com.melsario.myzoneble.features.tags.ui.create.FragmentFilterCreate;
import com.melsario.myzoneble.features.tags.ui.create.FragmentFilterCreate_MembersInjector;
import com.melsario.myzoneble.features.tags.ui.create.IFilterCreateViewModel;
import com.melsario.myzoneble.features.tags.ui.edit.FragmentFilterEdit;
import com.melsario.myzoneble.features.tags.ui.edit.FragmentFilterEdit_MembersInjector;
import com.melsario.myzoneble.features.tags.ui.edit.IFilterEditViewModel;
import com.melsario.myzoneble.features.tags.ui.filters.FragmentFilters;
import com.melsario.myzoneble.features.tags.ui.filters.FragmentFilters_MembersInjector;
import com.melsario.myzoneble.features.tags.ui.filters.IFiltersViewModel;
import com.melsario.myzoneble.features.tags.ui.view.FragmentFilterView;
import com.melsario.myzoneble.features.tags.ui.view.FragmentFilterView_MembersInjector;
import com.melsario.myzoneble.features.tags.ui.view.IFilterViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFiltersComponent implements FiltersComponent {
  /**
   * The adapter fields hold no objects themselves; each get() calls through to the AppComponent.
   */
  private AppComponentTagsInteractor tagsInteractorProvider;

  /**
   * Memoized, so the list and global-search view models from this component receive the same
   * repository instance.
   */
  private Provider<IChatGroupsRepository> provideChatGroupsRepositoryProvider;

  private Provider<IFiltersViewModel> provideFiltersViewModelProvider;

  private AppComponentChatGroupsNetwork chatGroupsNetworkProvider;

  private AppComponentInboxRepository inboxRepositoryProvider;

  private AppComponentUserDetails userDetailsProvider;

  private AppComponentScheduler schedulerProvider;

  private AppComponentNotificationsCountManager notificationsCountManagerProvider;

  private AppComponentFriendsProvider friendsProvider;

  private Provider<IAddConnectionsCreateViewModel> provideAddConnectionsCreateViewModelProvider;

  private Provider<IAddConnectionsEditViewModel> provideAddConnectionsEditViewModelProvider;

  private Provider<IFilterCreateViewModel> provideFilterCreateViewModelProvider;

  private Provider<IFilterEditViewModel> provideFilterEditViewModelProvider;

  private Provider<IFilterViewModel> provideFilterViewModelProvider;

  /**
   * Same type as provideFiltersViewModelProvider but a separate DoubleCheck. Global search
   * therefore gets its own view model rather than the one FragmentFilters receives.
   */
  private Provider<IFiltersViewModel> provideFiltersViewModelForGlobalSearchProvider;

  private DaggerFiltersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The adapters are created before any factory because the factories below take them as
    // arguments. If a factory were created before its adapter field was set, it would be handed
    // null.
    this.tagsInteractorProvider = new AppComponentTagsInteractor(builder.appComponent);

    this.chatGroupsNetworkProvider = new AppComponentChatGroupsNetwork(builder.appComponent);

    this.inboxRepositoryProvider = new AppComponentInboxRepository(builder.appComponent);

    this.userDetailsProvider = new AppComponentUserDetails(builder.appComponent);

    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);

    this.notificationsCountManagerProvider =
        new AppComponentNotificationsCountManager(builder.appComponent);

    this.friendsProvider = new AppComponentFriendsProvider(builder.appComponent);

    // Takes six AppComponent objects. It must be assigned before the list and global-search
    // factories, which consume this provider.
    this.provideChatGroupsRepositoryProvider =
        DoubleCheck.provider(
            FiltersModule_ProvideChatGroupsRepositoryFactory.create(
                builder.filtersModule,
                chatGroupsNetworkProvider,
                inboxRepositoryProvider,
                userDetailsProvider,
                schedulerProvider,
                notificationsCountManagerProvider,
                friendsProvider));

    // Example: injecting FragmentFilters twice from one component runs this factory once, and both
    // fragments get the same view model.
    this.provideFiltersViewModelProvider =
        DoubleCheck.provider(
            FiltersModule_ProvideFiltersViewModelFactory.create(
                builder.filtersModule,
                tagsInteractorProvider,
                provideChatGroupsRepositoryProvider,
                schedulerProvider));

    // Depends only on the friends provider, not on the tag interactor or the repository.
    this.provideAddConnectionsCreateViewModelProvider =
        DoubleCheck.provider(
            FiltersModule_ProvideAddConnectionsCreateViewModelFactory.create(
                builder.filtersModule, friendsProvider));

    this.provideAddConnectionsEditViewModelProvider =
        DoubleCheck.provider(
            FiltersModule_ProvideAddConnectionsEditViewModelFactory.create(
                builder.filtersModule, tagsInteractorProvider, friendsProvider));

    // Needs only the tag interactor; no scheduler or friends provider is passed.
    this.provideFilterCreateViewModelProvider =
        DoubleCheck.provider(
            FiltersModule_ProvideFilterCreateViewModelFactory.create(
                builder.filtersModule, tagsInteractorProvider));

    this.provideFilterEditViewModelProvider =
        DoubleCheck.provider(
            FiltersModule_ProvideFilterEditViewModelFactory.create(
                builder.filtersModule, tagsInteractorProvider, friendsProvider));

    this.provideFilterViewModelProvider =
        DoubleCheck.provider(
            FiltersModule_ProvideFilterViewModelFactory.create(
                builder.filtersModule, tagsInteractorProvider, schedulerProvider));

    // Built from the same inputs as the list view model, including the shared repository, yet it
    // yields a distinct instance.
    this.provideFiltersViewModelForGlobalSearchProvider =
        DoubleCheck.provider(
            FiltersModule_ProvideFiltersViewModelForGlobalSearchFactory.create(
                builder.filtersModule,
                tagsInteractorProvider,
                provideChatGroupsRepositoryProvider,
                schedulerProvider));
  }

  @Override
  public void inject(FragmentFilters fragment) {
    injectFragmentFilters(fragment);
  }

  @Override
  public void inject(FragmentFilterAddConnectionsCreate fragment) {
    injectFragmentFilterAddConnectionsCreate(fragment);
  }

  @Override
  public void inject(FragmentFilterAddConnectionsEdit fragment) {
    injectFragmentFilterAddConnectionsEdit(fragment);
  }

  @Override
  public void inject(FragmentFilterCreate fragment) {
    injectFragmentFilterCreate(fragment);
  }

  @Override
  public void inject(FragmentFilterEdit fragment) {
    injectFragmentFilterEdit(fragment);
  }

  @Override
  public void inject(FragmentFilterView fragment) {
    injectFragmentFilterView(fragment);
  }

  @Override
  public void inject(FragmentFiltersGlobalSearch fragment) {
    injectFragmentFiltersGlobalSearch(fragment);
  }

  private FragmentFilters injectFragmentFilters(FragmentFilters instance) {
    // The first get() here builds the view model, which resolves the repository. That in turn
    // calls the AppComponent accessors for the network, inbox, user details, scheduler,
    // notification counter and friends. Later injections reuse the stored result.
    FragmentFilters_MembersInjector.injectViewModel(instance, provideFiltersViewModelProvider.get());
    return instance;
  }

  private FragmentFilterAddConnectionsCreate injectFragmentFilterAddConnectionsCreate(
      FragmentFilterAddConnectionsCreate instance) {
    // Each add-connections screen has its own provider, so the create and edit fragments never
    // share a view model.
    FragmentFilterAddConnectionsCreate_MembersInjector.injectViewModel(
        instance, provideAddConnectionsCreateViewModelProvider.get());
    return instance;
  }

  private FragmentFilterAddConnectionsEdit injectFragmentFilterAddConnectionsEdit(
      FragmentFilterAddConnectionsEdit instance) {
    FragmentFilterAddConnectionsEdit_MembersInjector.injectViewModel(
        instance, provideAddConnectionsEditViewModelProvider.get());
    return instance;
  }

  private FragmentFilterCreate injectFragmentFilterCreate(FragmentFilterCreate instance) {
    FragmentFilterCreate_MembersInjector.injectViewModel(
        instance, provideFilterCreateViewModelProvider.get());
    return instance;
  }

  private FragmentFilterEdit injectFragmentFilterEdit(FragmentFilterEdit instance) {
    FragmentFilterEdit_MembersInjector.injectViewModel(
        instance, provideFilterEditViewModelProvider.get());
    return instance;
  }

  private FragmentFilterView injectFragmentFilterView(FragmentFilterView instance) {
    FragmentFilterView_MembersInjector.injectViewModel(
        instance, provideFilterViewModelProvider.get());
    return instance;
  }

  private FragmentFiltersGlobalSearch injectFragmentFiltersGlobalSearch(
      FragmentFiltersGlobalSearch instance) {
    // Uses the global search provider, so this fragment never shares a view model with
    // FragmentFilters.
    FragmentFiltersGlobalSearch_MembersInjector.injectViewModel(
        instance, provideFiltersViewModelForGlobalSearchProvider.get());
    return instance;
  }

  public static final class Builder {
    private FiltersModule filtersModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder filtersModule(FiltersModule filtersModule) {
      this.filtersModule = Preconditions.checkNotNull(filtersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only the AppComponent is mandatory. Passing null to filtersModule() throws at once from
     * checkNotNull, while never calling it yields a default module.
     */
    public FiltersComponent build() {
      if (filtersModule == null) {
        this.filtersModule = new FiltersModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFiltersComponent(this);
    }
  }

  /**
   * Queries tagsInteractor() on every get() and throws NullPointerException with the message if
   * the AppComponent returns null. Six memoized view models take this adapter, so it is called up
   * to six times per component.
   */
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

  /**
   * Used only by the repository factory, so with memoization it is read at most once per
   * component.
   */
  private static class AppComponentChatGroupsNetwork implements Provider<ChatGroupsNetwork> {
    private final AppComponent appComponent;

    AppComponentChatGroupsNetwork(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatGroupsNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.chatGroupsNetwork(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the network adapter, read only when the repository is first built.
   */
  private static class AppComponentInboxRepository implements Provider<IInboxRepository> {
    private final AppComponent appComponent;

    AppComponentInboxRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IInboxRepository get() {
      return Preconditions.checkNotNull(
          appComponent.inboxRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also consumed only by the repository, so userDetails() is called at most once per component.
   */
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
   * Shared by the repository and by the list, view and global-search view models, so scheduler()
   * may be called up to four times per component.
   */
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

  /**
   * Reaches only the repository, so a null from notificationsCountManager() surfaces when the
   * first list or global-search view model is requested.
   */
  private static class AppComponentNotificationsCountManager
      implements Provider<INotificationsCountManager> {
    private final AppComponent appComponent;

    AppComponentNotificationsCountManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public INotificationsCountManager get() {
      return Preconditions.checkNotNull(
          appComponent.notificationsCountManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read up to four times per component: by the repository and by the add-connections create,
   * add-connections edit and filter edit view models.
   */
  private static class AppComponentFriendsProvider implements Provider<FriendsProvider> {
    private final AppComponent appComponent;

    AppComponentFriendsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FriendsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
