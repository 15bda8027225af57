/*
 * Wires four connections fragments to their dependencies. The builder collects an app-wide
 * component and an optional module, `initialize` builds the provider graph once, and each `inject`
 * call fills the target's fields. The tags and friend-requests view models come from module
 * factories wrapped in `DoubleCheck`, so each exists once per component instance and is shared by
 * every fragment it injects. Everything else is pulled from the app-wide component at injection
 * time, and a null from it throws `NullPointerException` before reaching a fragment.
 */
package com.melsario.myzoneble.dagger.components.connections;

import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsTopLevel;
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsTopLevel_MembersInjector;
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2;
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2_MembersInjector;
import com.melsario.myzoneble.Fragments.fragment_connections_search.FragmentConnectionsSearch;
import com.melsario.myzoneble.Fragments.fragment_connections_search.FragmentConnectionsSearch_MembersInjector;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsModule;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsModule_ProvideFriendRequestsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsModule_ProvideTagsViewModelFactory;
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.connections.FragmentFriendRequests;
import com.melsario.myzoneble.features.connections.FragmentFriendRequests_MembersInjector;
import com.melsario.myzoneble.features.connections.IFriendRequestsViewModel;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConnectionsComponent implements ConnectionsComponent {
  /**
   * Kept so the injection methods can read the navigation data view model and the notifications
   * count manager directly, without a provider field.
   */
  private AppComponent appComponent;

  /**
   * Adapter that calls the app-wide component's `tagsInteractor()` only when `get()` runs, not
   * when the adapter is built.
   */
  private AppTagsInteractor tagsInteractorProvider;

  /**
   * Memoized by `DoubleCheck`: the first `get()` builds the tags view model, and later calls
   * return that same object for this component's lifetime.
   */
  private Provider<ITagsViewModel> provideTagsViewModelProvider;

  private AppInboxRepository inboxRepositoryProvider;

  private AppFriendsProvider friendsProvider;

  private AppScheduler schedulerProvider;

  /**
   * Also memoized; the friend-requests view model is built from the inbox repository, friends
   * provider and scheduler adapters.
   */
  private Provider<IFriendRequestsViewModel> provideFriendRequestsViewModelProvider;

  /**
   * Private, so instances come only from `Builder.build()`, which has already checked that
   * `appComponent` is set.
   */
  private DaggerConnectionsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each adapter is assigned before the factory that takes it is created,
   * because `create` receives the field's current value. Swapping the steps would hand the factory
   * null.
   */
  private void initialize(final Builder builder) {
    this.tagsInteractorProvider = new AppTagsInteractor(builder.appComponent);
    this.provideTagsViewModelProvider =
        DoubleCheck.provider(
            ConnectionsModule_ProvideTagsViewModelFactory.create(
                builder.connectionsModule, tagsInteractorProvider));
    this.appComponent = builder.appComponent;
    this.inboxRepositoryProvider = new AppInboxRepository(builder.appComponent);
    this.friendsProvider = new AppFriendsProvider(builder.appComponent);
    this.schedulerProvider = new AppScheduler(builder.appComponent);
    this.provideFriendRequestsViewModelProvider =
        DoubleCheck.provider(
            ConnectionsModule_ProvideFriendRequestsViewModelFactory.create(
                builder.connectionsModule,
                inboxRepositoryProvider,
                friendsProvider,
                schedulerProvider));
  }

  /**
   * Each `inject` overload delegates to a private method that writes the target's fields. The
   * returned instance is not used.
   */
  @Override
  public void inject(FragmentConnectionsV2 target) {
    injectFragmentConnectionsV2(target);
  }

  @Override
  public void inject(FragmentFriendRequests target) {
    injectFragmentFriendRequests(target);
  }

  @Override
  public void inject(FragmentConnectionsSearch target) {
    injectFragmentConnectionsSearch(target);
  }

  @Override
  public void inject(FragmentConnectionsTopLevel target) {
    injectFragmentConnectionsTopLevel(target);
  }

  /**
   * The tags view model comes from the memoized provider, so two `FragmentConnectionsV2` objects
   * injected by one component get the same view model. The navigation and count managers are
   * fetched from the app-wide component on every call.
   */
  private FragmentConnectionsV2 injectFragmentConnectionsV2(FragmentConnectionsV2 instance) {
    FragmentConnectionsV2_MembersInjector.injectTagsViewModel(
        instance, provideTagsViewModelProvider.get());
    FragmentConnectionsV2_MembersInjector.injectNavigationDataViewModel(
        instance,
        Preconditions.checkNotNull(
            appComponent.navigationDataViewModel(),
            "Cannot return null from a non-@Nullable component method"));
    FragmentConnectionsV2_MembersInjector.injectCountManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.notificationsCountManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injection takes the shared friend-requests view model; its first `get()` is what builds it.
   */
  private FragmentFriendRequests injectFragmentFriendRequests(FragmentFriendRequests instance) {
    FragmentFriendRequests_MembersInjector.injectViewModel(
        instance, provideFriendRequestsViewModelProvider.get());
    return instance;
  }

  private FragmentConnectionsSearch injectFragmentConnectionsSearch(
      FragmentConnectionsSearch instance) {
    // This fragment, like `FragmentConnectionsTopLevel` below, receives only the count manager,
    // read from the app-wide component at injection.
    FragmentConnectionsSearch_MembersInjector.injectCountManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.notificationsCountManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentConnectionsTopLevel injectFragmentConnectionsTopLevel(
      FragmentConnectionsTopLevel instance) {
    FragmentConnectionsTopLevel_MembersInjector.injectCountManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.notificationsCountManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two inputs. `connectionsModule` is optional and defaulted; `appComponent` is
   * mandatory.
   */
  public static final class Builder {
    private ConnectionsModule connectionsModule;

    private AppComponent appComponent;

    private Builder() {}

    public ConnectionsComponent build() {
      // With no module supplied, a new default `ConnectionsModule` is used, so callers set one
      // only to substitute their own.
      if (connectionsModule == null) {
        this.connectionsModule = new ConnectionsModule();
      }
      // A missing `appComponent` fails here with `IllegalStateException`, rather than later as a
      // null dereference inside an adapter.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnectionsComponent(this);
    }

    public Builder connectionsModule(ConnectionsModule connectionsModule) {
      // Passing null throws `NullPointerException` at once, so the default in `build()` applies
      // only when this setter was never called.
      this.connectionsModule = Preconditions.checkNotNull(connectionsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The four adapters below each expose one app-wide component method as a
   * `javax.inject.Provider`, so module factories can depend on them. The null check runs on every
   * `get()`.
   */
  private static class AppTagsInteractor implements Provider<TagInteractor> {
    private final AppComponent appComponent;

    AppTagsInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TagInteractor get() {
      return Preconditions.checkNotNull(
          appComponent.tagsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppInboxRepository implements Provider<IInboxRepository> {
    private final AppComponent appComponent;

    AppInboxRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IInboxRepository get() {
      return Preconditions.checkNotNull(
          appComponent.inboxRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppFriendsProvider implements Provider<FriendsProvider> {
    private final AppComponent appComponent;

    AppFriendsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FriendsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.friendsProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
