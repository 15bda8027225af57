/*
 * Builds and injects two view-model graphs, one for FragmentMyStats2 and one for FragmentStatus,
 * from a MyStatsModule and a required AppComponent. In the stats chain, the network source and
 * cache feed a repository. The user details feed a second repository. Both repositories plus the
 * user details feed a presentation, which is combined with the scheduler into the view model. The
 * status chain runs the same way: the main feed service and a status cache feed a repository, then
 * a presentation, then a view model. The user details and scheduler adapters are shared by both
 * chains. Every module-provided binding is wrapped in DoubleCheck, so each is created at most once
 * per component instance, on first use.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl;
import com.melsario.myzoneble.dagger.modules.MyStatsModule;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideMyStatsCacheFactory;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideMyStatsPresentationFactory;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideMyStatsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideMyStatsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideMzMotionMyStatsRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideStatusCacheFactory;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideStatusPresentationFactory;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideStatusRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.MyStatsModule_ProvideStatusViewModelFactory;
import com.melsario.myzoneble.features.combineduserdata.mystats.FragmentMyStats2;
import com.melsario.myzoneble.features.combineduserdata.mystats.FragmentMyStats2_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.mystats.cache.IMyStatsCache;
import com.melsario.myzoneble.features.combineduserdata.mystats.presentation.IMyStatsPresentation;
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.IMyStatsRepository;
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.MyStatsNetwork;
import com.melsario.myzoneble.features.combineduserdata.mystats.viewmodel.IMyStatsViewModel;
import com.melsario.myzoneble.features.combineduserdata.status.FragmentStatus;
import com.melsario.myzoneble.features.combineduserdata.status.FragmentStatus_MembersInjector;
import com.melsario.myzoneble.features.combineduserdata.status.viewmodel.IStatusViewModel;
import com.melsario.myzoneble.features.main_feed.cache.status.IStatusCache;
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionMyStatsRepository;
import com.melsario.myzoneble.features.status.IStatusPresentation;
import com.melsario.myzoneble.features.status.IStatusRepository;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyStatsComponent implements MyStatsComponent {
  private Provider<IMyStatsViewModel> provideMyStatsViewModelProvider;

  private Provider<IMyStatsPresentation> provideMyStatsPresentationProvider;

  private Provider<IMyStatsRepository> provideMyStatsRepositoryProvider;

  private Provider<IStatusViewModel> provideStatusViewModelProvider;

  /**
   * These adapter fields wrap AppComponent accessors and do no caching of their own. Each get()
   * re-queries the AppComponent.
   */
  private MyStatsNetworkProvider myStatsNetworkProvider;

  private Provider<IMyStatsCache> provideMyStatsCacheProvider;

  private Provider<IMzMotionMyStatsRepository> provideMzMotionMyStatsRepositoryProvider;

  private UserDetailsProvider userDetailsProvider;

  private Provider<IStatusPresentation> provideStatusPresentationProvider;

  private SchedulerProvider schedulerProvider;

  private Provider<IStatusRepository> provideStatusRepositoryProvider;

  private MainFeedServiceProvider mainFeedServiceProvider;

  private Provider<IStatusCache> provideStatusCacheProvider;

  private DaggerMyStatsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.myStatsNetworkProvider = new MyStatsNetworkProvider(builder.appComponent);
    // The cache takes no dependencies. Because it is memoised, the repository built from it always
    // sees the same IMyStatsCache.
    this.provideMyStatsCacheProvider = DoubleCheck.provider(MyStatsModule_ProvideMyStatsCacheFactory.create(builder.myStatsModule));
    this.provideMyStatsRepositoryProvider = DoubleCheck.provider(MyStatsModule_ProvideMyStatsRepositoryFactory.create(builder.myStatsModule, myStatsNetworkProvider, provideMyStatsCacheProvider));
    this.userDetailsProvider = new UserDetailsProvider(builder.appComponent);
    this.provideMzMotionMyStatsRepositoryProvider = DoubleCheck.provider(MyStatsModule_ProvideMzMotionMyStatsRepositoryFactory.create(builder.myStatsModule, userDetailsProvider));
    // The presentation receives providers, not objects, so neither repository is created until the
    // presentation itself is first requested.
    this.provideMyStatsPresentationProvider = DoubleCheck.provider(MyStatsModule_ProvideMyStatsPresentationFactory.create(builder.myStatsModule, provideMyStatsRepositoryProvider, provideMzMotionMyStatsRepositoryProvider, userDetailsProvider));
    this.schedulerProvider = new SchedulerProvider(builder.appComponent);
    // The stats chain ends here. Only this provider is read by injectFragmentMyStats2; the rest
    // are reached through it.
    this.provideMyStatsViewModelProvider = DoubleCheck.provider(MyStatsModule_ProvideMyStatsViewModelFactory.create(builder.myStatsModule, provideMyStatsPresentationProvider, schedulerProvider));
    this.mainFeedServiceProvider = new MainFeedServiceProvider(builder.appComponent);
    // The status chain reuses userDetailsProvider and schedulerProvider from above but has its own
    // cache and repository.
    this.provideStatusCacheProvider = DoubleCheck.provider(MyStatsModule_ProvideStatusCacheFactory.create(builder.myStatsModule));
    this.provideStatusRepositoryProvider = DoubleCheck.provider(MyStatsModule_ProvideStatusRepositoryFactory.create(builder.myStatsModule, mainFeedServiceProvider, provideStatusCacheProvider));
    this.provideStatusPresentationProvider = DoubleCheck.provider(MyStatsModule_ProvideStatusPresentationFactory.create(builder.myStatsModule, userDetailsProvider, provideStatusRepositoryProvider));
    this.provideStatusViewModelProvider = DoubleCheck.provider(MyStatsModule_ProvideStatusViewModelFactory.create(builder.myStatsModule, provideStatusPresentationProvider, schedulerProvider));
  }

  @Override
  public void inject(FragmentMyStats2 fragmentMyStats) {
    injectFragmentMyStats2(fragmentMyStats);
  }

  @Override
  public void inject(FragmentStatus fragment) {
    injectFragmentStatus(fragment);
  }

  /**
   * Calling get() on a memoised provider means two FragmentMyStats2 instances injected by the same
   * component receive the same IMyStatsViewModel. A component built separately creates its own.
   */
  private FragmentMyStats2 injectFragmentMyStats2(FragmentMyStats2 instance) {
    FragmentMyStats2_MembersInjector.injectMyStatsViewModel(instance, provideMyStatsViewModelProvider.get());
    return instance;
  }

  /**
   * Injecting FragmentStatus builds only the status chain. It never touches the stats
   * repositories, since no status binding depends on them.
   */
  private FragmentStatus injectFragmentStatus(FragmentStatus instance) {
    FragmentStatus_MembersInjector.injectViewModel(instance, provideStatusViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyStatsModule myStatsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * MyStatsModule falls back to a default instance. Without an AppComponent, none of the
     * adapters could work, so build throws IllegalStateException instead.
     */
    public MyStatsComponent build() {
      if (myStatsModule == null) {
        this.myStatsModule = new MyStatsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStatsComponent(this);
    }

    public Builder myStatsModule(MyStatsModule myStatsModule) {
      // A null argument throws NullPointerException immediately rather than silently triggering
      // the default module.
      this.myStatsModule = Preconditions.checkNotNull(myStatsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter and the three below it each forward one AppComponent accessor. A null return
   * throws NullPointerException when get() is called, which is during the first injection that
   * needs it, not during build.
   */
  private static class MyStatsNetworkProvider implements Provider<MyStatsNetwork> {
    private final AppComponent appComponent;

    MyStatsNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyStatsNetwork get() {
      return Preconditions.checkNotNull(appComponent.myStatsNetwork(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserDetailsProvider implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    UserDetailsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The one scheduler provider is passed to both view model factories, so both chains take
   * whatever RxSchedulerProvider the AppComponent returns.
   */
  private static class SchedulerProvider implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainFeedServiceProvider implements Provider<MainFeedRetrofitServiceImpl> {
    private final AppComponent appComponent;

    MainFeedServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainFeedRetrofitServiceImpl get() {
      return Preconditions.checkNotNull(appComponent.mainFeedService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
