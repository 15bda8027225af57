/*
 * Assembles the connections-and-groups screen from a chain of cached providers. A friends provider
 * from AppComponent feeds a connections presentation, and a tag interactor feeds a filters
 * presentation. Those two presentations, plus the scheduler, feed the view model that inject
 * writes into FragmentConnectionsAndGroups. Every stage is wrapped in DoubleCheck, so within one
 * component each presentation and the view model are built at most once. The builder requires an
 * AppComponent and defaults the module.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsAndGroupsModule;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsAndGroupsModule_ProvideConnectionsAndGroupsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsAndGroupsModule_ProvideConnectionsPresentationFactory;
import com.melsario.myzoneble.dagger.modules.connections.ConnectionsAndGroupsModule_ProvideFiltersPresentationFactory;
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroups;
import com.melsario.myzoneble.features.connections.FragmentConnectionsAndGroups_MembersInjector;
import com.melsario.myzoneble.features.connections.IConnectionsAndGroupsViewModel;
import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation;
import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConnectionsAndGroupsComponent implements ConnectionsAndGroupsComponent {
  private AppComponentFriendsProvider friendsProvider;

  private Provider<IConnectionsPresentation> provideConnectionsPresentationProvider;

  private AppComponentTagsInteractor tagsInteractorProvider;

  private Provider<IFiltersPresentation> provideFiltersPresentationProvider;

  private AppComponentScheduler schedulerProvider;

  private Provider<IConnectionsAndGroupsViewModel> provideConnectionsAndGroupsViewModelProvider;

  private DaggerConnectionsAndGroupsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each create call captures the current field values. The friends and
   * tag wrappers must exist before the presentations, and both presentations must exist before the
   * view model. Otherwise null providers would be passed in.
   */
  private void initialize(final Builder builder) {
    this.friendsProvider = new AppComponentFriendsProvider(builder.appComponent);
    // Cached, so the view model and any other consumer in this component share one connections
    // presentation.
    this.provideConnectionsPresentationProvider =
        DoubleCheck.provider(
            ConnectionsAndGroupsModule_ProvideConnectionsPresentationFactory.create(
                builder.connectionsAndGroupsModule, friendsProvider));
    this.tagsInteractorProvider = new AppComponentTagsInteractor(builder.appComponent);
    // Depends only on tags from AppComponent, not on friends, so it is independent of the
    // connections presentation built just above.
    this.provideFiltersPresentationProvider =
        DoubleCheck.provider(
            ConnectionsAndGroupsModule_ProvideFiltersPresentationFactory.create(
                builder.connectionsAndGroupsModule, tagsInteractorProvider));
    this.schedulerProvider = new AppComponentScheduler(builder.appComponent);
    // Receives the two cached presentation providers, not fresh factories. When the view model is
    // built, it therefore sees the same presentation instances stored in this component.
    this.provideConnectionsAndGroupsViewModelProvider =
        DoubleCheck.provider(
            ConnectionsAndGroupsModule_ProvideConnectionsAndGroupsViewModelFactory.create(
                builder.connectionsAndGroupsModule,
                provideConnectionsPresentationProvider,
                provideFiltersPresentationProvider,
                schedulerProvider));
  }

  @Override
  public void inject(FragmentConnectionsAndGroups fragmentConnectionsAndGroups) {
    injectFragmentConnectionsAndGroups(fragmentConnectionsAndGroups);
  }

  /**
   * The first injection triggers the whole chain: the view model, then the connections and filters
   * presentations, then the AppComponent lookups. Later injections reuse all of these.
   */
  private FragmentConnectionsAndGroups injectFragmentConnectionsAndGroups(
      FragmentConnectionsAndGroups instance) {
    FragmentConnectionsAndGroups_MembersInjector.injectViewModel(
        instance, provideConnectionsAndGroupsViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConnectionsAndGroupsModule connectionsAndGroupsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module falls back to a new ConnectionsAndGroupsModule. A null AppComponent throws
     * IllegalStateException, because the friends, tags and scheduler lookups depend on it.
     */
    public ConnectionsAndGroupsComponent build() {
      if (connectionsAndGroupsModule == null) {
        this.connectionsAndGroupsModule = new ConnectionsAndGroupsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnectionsAndGroupsComponent(this);
    }

    public Builder connectionsAndGroupsModule(
        ConnectionsAndGroupsModule connectionsAndGroupsModule) {
      this.connectionsAndGroupsModule = Preconditions.checkNotNull(connectionsAndGroupsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers the AppComponent friendsProvider call until get, which happens only when the
   * connections presentation is first built.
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

  private static class AppComponentTagsInteractor implements Provider<TagInteractor> {
    private final AppComponent appComponent;

    AppComponentTagsInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TagInteractor get() {
      // A null from tagsInteractor throws NullPointerException with the message below, instead of
      // passing null into the filters presentation.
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
}
