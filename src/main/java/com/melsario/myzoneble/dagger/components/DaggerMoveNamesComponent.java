/*
 * Builds the view models for selecting and managing move names from a chain of providers rooted in
 * a parent AppComponent. User details, the move-names network and the Rx scheduler come from
 * AppComponent through adapter classes. The module then derives a database provider, a shared
 * preference, a cache combining those two, a repository combining user details, network and cache,
 * and finally two view models that both use that repository and the scheduler. Every module-made
 * link is wrapped in DoubleCheck, so within one component each object is created at most once and
 * both view models share one repository. initialize assigns the links in dependency order.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.modules.MoveNameModule;
import com.melsario.myzoneble.dagger.modules.MoveNameModule_ProvideManageMoveNamesViewModelFactory;
import com.melsario.myzoneble.dagger.modules.MoveNameModule_ProvideMoveNameSharedPreferenceFactory;
import com.melsario.myzoneble.dagger.modules.MoveNameModule_ProvideMoveNamesCacheFactory;
import com.melsario.myzoneble.dagger.modules.MoveNameModule_ProvideMoveNamesDbProviderFactory;
import com.melsario.myzoneble.dagger.modules.MoveNameModule_ProvideSelectActivityRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.MoveNameModule_ProvideSelectActivityViewModelFactory;
import com.melsario.myzoneble.features.rename_move.manage_move_names.FragmentManageMoveNames;
import com.melsario.myzoneble.features.rename_move.manage_move_names.FragmentManageMoveNames_MembersInjector;
import com.melsario.myzoneble.features.rename_move.manage_move_names.IManageMoveNamesViewModel;
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesDataCache;
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork;
import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNameSharedPreference;
import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNamesDbProvider;
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.IActivityNamesRepository;
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName;
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName_MembersInjector;
import com.melsario.myzoneble.features.rename_move.select_move_name.view_model.ISelectMoveNameViewModel;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoveNamesComponent implements MoveNamesComponent {
  private MoveNamesNetworkProvider moveNamesNetworkProvider;

  private SchedulerProvider schedulerProvider;

  private UserDetailsProvider userDetailsProvider;

  /**
   * Caches the database provider built from the user details; the cache below depends on it.
   */
  private Provider<MoveNamesDbProvider> provideMoveNamesDbProvider;

  private Provider<MoveNameSharedPreference> provideMoveNameSharedPreferenceProvider;

  /**
   * Combines the database provider and the shared preference; within this component only the
   * repository consumes it.
   */
  private Provider<MoveNamesDataCache> provideMoveNamesCacheProvider;

  /**
   * One repository instance serves both view models, because this provider caches its first
   * result.
   */
  private Provider<IActivityNamesRepository> provideSelectActivityRepositoryProvider;

  private Provider<ISelectMoveNameViewModel> provideSelectActivityViewModelProvider;

  private Provider<IManageMoveNamesViewModel> provideManageMoveNamesViewModelProvider;

  private DaggerMoveNamesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The two adapters are created first because the database and repository factories below take
    // them as arguments.
    this.userDetailsProvider = new UserDetailsProvider(builder.appComponent);
    this.moveNamesNetworkProvider = new MoveNamesNetworkProvider(builder.appComponent);
    this.provideMoveNamesDbProvider =
        DoubleCheck.provider(
            MoveNameModule_ProvideMoveNamesDbProviderFactory.create(
                builder.moveNameModule, userDetailsProvider));
    // Depends only on the module, so its one placement rule is that it must come before the cache
    // provider.
    this.provideMoveNameSharedPreferenceProvider =
        DoubleCheck.provider(
            MoveNameModule_ProvideMoveNameSharedPreferenceFactory.create(builder.moveNameModule));
    // Both inputs are assigned just above; passing them before assignment would give the factory
    // null providers.
    this.provideMoveNamesCacheProvider =
        DoubleCheck.provider(
            MoveNameModule_ProvideMoveNamesCacheFactory.create(
                builder.moveNameModule,
                provideMoveNamesDbProvider,
                provideMoveNameSharedPreferenceProvider));
    // Requires the user details, network and cache providers, all already assigned; reordering
    // these steps would hand the factory null.
    this.provideSelectActivityRepositoryProvider =
        DoubleCheck.provider(
            MoveNameModule_ProvideSelectActivityRepositoryFactory.create(
                builder.moveNameModule,
                userDetailsProvider,
                moveNamesNetworkProvider,
                provideMoveNamesCacheProvider));
    // Created after the repository but before the two view-model factories, which are its only
    // consumers.
    this.schedulerProvider = new SchedulerProvider(builder.appComponent);
    this.provideSelectActivityViewModelProvider =
        DoubleCheck.provider(
            MoveNameModule_ProvideSelectActivityViewModelFactory.create(
                builder.moveNameModule, provideSelectActivityRepositoryProvider, schedulerProvider));
    // Receives the same repository provider as the select view model, so both screens work on one
    // cached repository.
    this.provideManageMoveNamesViewModelProvider =
        DoubleCheck.provider(
            MoveNameModule_ProvideManageMoveNamesViewModelFactory.create(
                builder.moveNameModule, provideSelectActivityRepositoryProvider, schedulerProvider));
  }

  @Override
  public void inject(DialogFragmentSelectMoveName dialogFragmentSelectMoveName) {
    injectDialogFragmentSelectMoveName(dialogFragmentSelectMoveName);
  }

  @Override
  public void inject(FragmentManageMoveNames fragmentManageMoveNames) {
    injectFragmentManageMoveNames(fragmentManageMoveNames);
  }

  private DialogFragmentSelectMoveName injectDialogFragmentSelectMoveName(
      DialogFragmentSelectMoveName instance) {
    // The first injection of the dialog creates the view model; later dialogs injected by this
    // component reuse it.
    DialogFragmentSelectMoveName_MembersInjector.injectSelectMoveNameViewModel(
        instance, provideSelectActivityViewModelProvider.get());
    return instance;
  }

  private FragmentManageMoveNames injectFragmentManageMoveNames(FragmentManageMoveNames instance) {
    // The management view model is cached separately from the select one but wraps the same
    // repository.
    FragmentManageMoveNames_MembersInjector.injectViewModel(
        instance, provideManageMoveNamesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private MoveNameModule moveNameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MoveNamesComponent build() {
      // The module falls back to a default instance, but the parent component below has no such
      // fallback.
      if (moveNameModule == null) {
        this.moveNameModule = new MoveNameModule();
      }
      if (appComponent == null) {
        // Every adapter reads builder.appComponent, so building without it throws
        // IllegalStateException instead of creating a component that would fail later.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoveNamesComponent(this);
    }

    public Builder moveNameModule(MoveNameModule moveNameModule) {
      this.moveNameModule = Preconditions.checkNotNull(moveNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider without caching; each get() asks the parent again
   * and null-checks the result.
   */
  private static class UserDetailsProvider implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    UserDetailsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(
          appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the move-names network, consumed only by the repository factory.
   */
  private static class MoveNamesNetworkProvider implements Provider<MoveNamesNetwork> {
    private final AppComponent appComponent;

    MoveNamesNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MoveNamesNetwork get() {
      return Preconditions.checkNotNull(
          appComponent.moveNamesNetwork(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the Rx scheduler source; both view-model factories receive this one
   * adapter.
   */
  private static class SchedulerProvider implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      // A null scheduler from the parent throws NullPointerException with this message when a view
      // model is first created.
      return Preconditions.checkNotNull(
          appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
