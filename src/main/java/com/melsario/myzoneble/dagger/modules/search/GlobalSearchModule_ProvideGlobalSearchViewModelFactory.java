/*
 * Builds an IGlobalSearchViewModel from four dependencies: a connections presentation, a filters
 * presentation, an app-features search manager and an Rx scheduler provider. The first three are
 * the same types that the other factories in this package supply. get() passes the four stored
 * Providers to provideInstance, which resolves each in turn. They then go to
 * proxyProvideGlobalSearchViewModel, which calls the module and throws if it returns null. Adding
 * or reordering a dependency means changing the constructor, create, provideInstance and the proxy
 * together, because all four list the arguments positionally.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.searchglobal.IGlobalSearchViewModel;
import com.melsario.myzoneble.features.searchglobal.appfeatures.IAppFeaturesSearchManager;
import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation;
import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IGlobalSearchViewModel from GlobalSearchModule.provideGlobalSearchViewModel; each get()
 * asks the providers again and keeps nothing.
 */
public final class GlobalSearchModule_ProvideGlobalSearchViewModelFactory
    implements Factory<IGlobalSearchViewModel> {
  /**
   * The module whose provideGlobalSearchViewModel receives the four resolved dependencies.
   */
  private final GlobalSearchModule module;

  private final Provider<IConnectionsPresentation> connectionsPresentationProvider;

  private final Provider<IFiltersPresentation> filtersPresentationProvider;

  private final Provider<IAppFeaturesSearchManager> appFeaturesSearchManagerProvider;

  /**
   * Despite its name, this holds a Provider of RxSchedulerProvider, and its value reaches the
   * module as the scheduler argument.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Stores the four Providers without calling them. A null among them, or a null module, is not
   * detected until get() throws a NullPointerException.
   */
  public GlobalSearchModule_ProvideGlobalSearchViewModelFactory(GlobalSearchModule module,
      Provider<IConnectionsPresentation> connectionsPresentationProvider,
      Provider<IFiltersPresentation> filtersPresentationProvider,
      Provider<IAppFeaturesSearchManager> appFeaturesSearchManagerProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.connectionsPresentationProvider = connectionsPresentationProvider;
    this.filtersPresentationProvider = filtersPresentationProvider;
    this.appFeaturesSearchManagerProvider = appFeaturesSearchManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IGlobalSearchViewModel get() {
    return provideInstance(module, connectionsPresentationProvider, filtersPresentationProvider, appFeaturesSearchManagerProvider, schedulerProvider);
  }

  public static IGlobalSearchViewModel provideInstance(GlobalSearchModule module,
      Provider<IConnectionsPresentation> connectionsPresentationProvider,
      Provider<IFiltersPresentation> filtersPresentationProvider,
      Provider<IAppFeaturesSearchManager> appFeaturesSearchManagerProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Arguments resolve left to right: connections, filters, app features, then scheduler. An
    // exception from one Provider stops the remaining Providers from being called.
    return proxyProvideGlobalSearchViewModel(module, connectionsPresentationProvider.get(), filtersPresentationProvider.get(), appFeaturesSearchManagerProvider.get(), schedulerProvider.get());
  }

  public static GlobalSearchModule_ProvideGlobalSearchViewModelFactory create(GlobalSearchModule module,
      Provider<IConnectionsPresentation> connectionsPresentationProvider,
      Provider<IFiltersPresentation> filtersPresentationProvider,
      Provider<IAppFeaturesSearchManager> appFeaturesSearchManagerProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Same as the constructor; it gives callers a static counterpart to provideInstance.
    return new GlobalSearchModule_ProvideGlobalSearchViewModelFactory(module, connectionsPresentationProvider, filtersPresentationProvider, appFeaturesSearchManagerProvider, schedulerProvider);
  }

  public static IGlobalSearchViewModel proxyProvideGlobalSearchViewModel(GlobalSearchModule instance,
      IConnectionsPresentation connectionsPresentation,
      IFiltersPresentation filtersPresentation,
      IAppFeaturesSearchManager appFeaturesSearchManager,
      RxSchedulerProvider scheduler) {
    // The argument order must match the module method's signature. checkNotNull throws a
    // NullPointerException with this message if the result is null.
    return Preconditions.checkNotNull(instance.provideGlobalSearchViewModel(connectionsPresentation, filtersPresentation, appFeaturesSearchManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
