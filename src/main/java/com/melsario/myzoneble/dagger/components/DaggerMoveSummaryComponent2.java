/*
 * Wires the move summary screen by building a graph of providers from a MoveSummaryModule and an
 * AppComponent, then injecting a view model and a fragment opener into FragmentMoveSummary2. In
 * initialize, adapter classes expose AppComponent accessors as Providers. Module factories wrapped
 * in DoubleCheck are then built on top of those adapters, ending with the view model factory. That
 * factory draws on the interactor, chart repository, friends provider, details-changed uploader,
 * user details, scheduler, presentation mapper and shared item subject. Because the module-backed
 * providers are memoized, one component instance gives the same view model and opener to every
 * inject call. The adapters, by contrast, query AppComponent again on each get.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService;
import com.melsario.myzoneble.dagger.modules.summary_move.MoveSummaryModule;
import com.melsario.myzoneble.dagger.modules.summary_move.MoveSummaryModule_ProvideMoveDetailsChangedRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.summary_move.MoveSummaryModule_ProvideMoveSummaryInteractorFactory;
import com.melsario.myzoneble.dagger.modules.summary_move.MoveSummaryModule_ProvideMoveSummaryPresentationMapperFactory;
import com.melsario.myzoneble.dagger.modules.summary_move.MoveSummaryModule_ProvideMoveSummaryViewModelFactory;
import com.melsario.myzoneble.dagger.modules.summary_move.MoveSummaryModule_ProvideNewFragmentOpenerFactory;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.repositories.move_details_changed_repository.MoveDetailsChangedUploader;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.features.summary_move.domain.MoveSummaryInteractor;
import com.melsario.myzoneble.features.summary_move.presentation.IMoveSummaryViewModel;
import com.melsario.myzoneble.features.summary_move.presentation.MoveSummaryPresentationMapper;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2_MembersInjector;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class DaggerMoveSummaryComponent2 implements MoveSummaryComponent2 {
  /**
   * This adapter and the other App* fields do not cache anything: each get() forwards to
   * AppComponent.
   */
  private AppMoveSummaryRepository moveSummaryRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the interactor and later calls return that
   * same object.
   */
  private Provider<MoveSummaryInteractor> provideMoveSummaryInteractorProvider;

  private AppMoveChartRepository moveChartRepositoryProvider;

  private AppFriendsProvider friendsProvider;

  private AppOfflineRequestsProcessor offlineRequestsProcessorProvider;

  private AppGeneralService generalServiceProvider;

  private Provider<MoveDetailsChangedUploader> provideMoveDetailsChangedRepositoryProvider;

  private AppUserDetails userDetailsProvider;

  private AppScheduler schedulerProvider;

  private Provider<MoveSummaryPresentationMapper> provideMoveSummaryPresentationMapperProvider;

  private AppSharedItemObservable sharedItemObservableProvider;

  private Provider<IMoveSummaryViewModel> provideMoveSummaryViewModelProvider;

  private Provider<INewFragmentOpener> provideNewFragmentOpenerProvider;

  private DaggerMoveSummaryComponent2(Builder builder) {
    
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before any factory that takes it as an argument. Moving a later
   * line above its inputs would hand that factory a field that is still null.
   */
  private void initialize(final Builder builder) {
    this.moveSummaryRepositoryProvider = new AppMoveSummaryRepository(builder.appComponent);
    this.provideMoveSummaryInteractorProvider = DoubleCheck.provider(MoveSummaryModule_ProvideMoveSummaryInteractorFactory.create(builder.moveSummaryModule, moveSummaryRepositoryProvider));
    this.moveChartRepositoryProvider = new AppMoveChartRepository(builder.appComponent);
    this.friendsProvider = new AppFriendsProvider(builder.appComponent);
    this.offlineRequestsProcessorProvider = new AppOfflineRequestsProcessor(builder.appComponent);
    this.generalServiceProvider = new AppGeneralService(builder.appComponent);
    // The uploader is built from the offline requests processor and the general Retrofit service,
    // and is memoized once per component.
    this.provideMoveDetailsChangedRepositoryProvider = DoubleCheck.provider(MoveSummaryModule_ProvideMoveDetailsChangedRepositoryFactory.create(builder.moveSummaryModule, offlineRequestsProcessorProvider, generalServiceProvider));
    this.userDetailsProvider = new AppUserDetails(builder.appComponent);
    this.schedulerProvider = new AppScheduler(builder.appComponent);
    // The presentation mapper depends only on user details.
    this.provideMoveSummaryPresentationMapperProvider = DoubleCheck.provider(MoveSummaryModule_ProvideMoveSummaryPresentationMapperFactory.create(builder.moveSummaryModule, userDetailsProvider));
    this.sharedItemObservableProvider = new AppSharedItemObservable(builder.appComponent);
    // Top of the graph. All eight providers passed here are assigned above, and DoubleCheck makes
    // the view model a single instance per component.
    this.provideMoveSummaryViewModelProvider = DoubleCheck.provider(MoveSummaryModule_ProvideMoveSummaryViewModelFactory.create(builder.moveSummaryModule, provideMoveSummaryInteractorProvider, moveChartRepositoryProvider, friendsProvider, provideMoveDetailsChangedRepositoryProvider, userDetailsProvider, schedulerProvider, provideMoveSummaryPresentationMapperProvider, sharedItemObservableProvider));
    // The opener needs nothing but the module and is memoized like the rest.
    this.provideNewFragmentOpenerProvider = DoubleCheck.provider(MoveSummaryModule_ProvideNewFragmentOpenerFactory.create(builder.moveSummaryModule));
  }

  @Override
  public void inject(FragmentMoveSummary2 fragmentMoveSummary) {
    injectFragmentMoveSummary2(fragmentMoveSummary);}

  private FragmentMoveSummary2 injectFragmentMoveSummary2(FragmentMoveSummary2 instance){
    // The view model is set first, then the opener. Both come from memoized providers, so two
    // fragments injected by the same component receive identical objects.
    FragmentMoveSummary2_MembersInjector.injectViewModel(instance, provideMoveSummaryViewModelProvider.get());FragmentMoveSummary2_MembersInjector.injectNewFragmentOpener(instance, provideNewFragmentOpenerProvider.get());
    return instance;
  }
  public static final class Builder {
    private MoveSummaryModule moveSummaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MoveSummaryComponent2 build() {
      // A missing module is replaced with a default instance. The AppComponent check still runs
      // afterwards and throws if it is absent.
      if (moveSummaryModule == null) {
        this.moveSummaryModule = new MoveSummaryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoveSummaryComponent2(this);
    }

    public Builder moveSummaryModule(MoveSummaryModule moveSummaryModule) {
      // Rejects null and overwrites any module set earlier. The last call before build() wins.
      this.moveSummaryModule = Preconditions.checkNotNull(moveSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each App* adapter keeps the AppComponent and, on get(), calls exactly one of its accessors. A
   * null result becomes a NullPointerException, and nothing is cached.
   */
  private static class AppMoveSummaryRepository implements Provider<IMoveSummaryRepository> {
    private final AppComponent appComponent;

    AppMoveSummaryRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMoveSummaryRepository get() {
      return Preconditions.checkNotNull(appComponent.moveSummaryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppMoveChartRepository implements Provider<IMoveChartRepository> {
    private final AppComponent appComponent;

    AppMoveChartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMoveChartRepository get() {
      return Preconditions.checkNotNull(appComponent.moveChartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppFriendsProvider implements Provider<FriendsProvider> {
    private final AppComponent appComponent;

    AppFriendsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FriendsProvider get() {
      return Preconditions.checkNotNull(appComponent.friendsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppOfflineRequestsProcessor implements Provider<IOfflineRequestsProcessor> {
    private final AppComponent appComponent;

    AppOfflineRequestsProcessor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IOfflineRequestsProcessor get() {
      return Preconditions.checkNotNull(appComponent.offlineRequestsProcessor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppGeneralService implements Provider<GeneralRetrofitService> {
    private final AppComponent appComponent;

    AppGeneralService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeneralRetrofitService get() {
      return Preconditions.checkNotNull(appComponent.generalService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppUserDetails implements Provider<IUserDetailsProvider> {
    private final AppComponent appComponent;

    AppUserDetails(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUserDetailsProvider get() {
      return Preconditions.checkNotNull(appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppScheduler implements Provider<RxSchedulerProvider> {
    private final AppComponent appComponent;

    AppScheduler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the BehaviorSubject of SharedItem that AppComponent returns. Whether consumers share
   * one subject depends on AppComponent returning the same instance each time.
   */
  private static class AppSharedItemObservable implements Provider<BehaviorSubject<SharedItem>> {
    private final AppComponent appComponent;

    AppSharedItemObservable(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BehaviorSubject<SharedItem> get() {
      return Preconditions.checkNotNull(appComponent.sharedItemObservable(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
