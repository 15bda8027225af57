/*
 * Supplies the connections-and-groups view model by handing three dependencies to
 * ConnectionsAndGroupsModule.provideConnectionsAndGroupsViewModel. get() forwards the stored
 * module and providers to provideInstance, which pulls one value from each Provider and passes
 * them to the proxy method. The proxy calls the module and rejects a null result. Nothing is
 * cached here, so every get() asks each provider again and calls the module method again.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.connections.IConnectionsAndGroupsViewModel;
import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation;
import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionsAndGroupsModule_ProvideConnectionsAndGroupsViewModelFactory implements Factory<IConnectionsAndGroupsViewModel> {
  private final ConnectionsAndGroupsModule module;

  private final Provider<IConnectionsPresentation> connectionsPresentationProvider;

  private final Provider<IFiltersPresentation> filtersPresentationProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers without calling them, so building this factory creates none of the
   * dependencies.
   */
  public ConnectionsAndGroupsModule_ProvideConnectionsAndGroupsViewModelFactory(ConnectionsAndGroupsModule module, Provider<IConnectionsPresentation> connectionsPresentationProvider, Provider<IFiltersPresentation> filtersPresentationProvider, Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.connectionsPresentationProvider = connectionsPresentationProvider;
    this.filtersPresentationProvider = filtersPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IConnectionsAndGroupsViewModel get() {
    return provideInstance(module, connectionsPresentationProvider, filtersPresentationProvider, schedulerProvider);
  }

  public static IConnectionsAndGroupsViewModel provideInstance(ConnectionsAndGroupsModule module, Provider<IConnectionsPresentation> connectionsPresentationProvider, Provider<IFiltersPresentation> filtersPresentationProvider, Provider<RxSchedulerProvider> schedulerProvider) {
    // Providers are queried in parameter order (connections, filters, scheduler); if one throws,
    // the module is never reached.
    return proxyProvideConnectionsAndGroupsViewModel(module, connectionsPresentationProvider.get(), filtersPresentationProvider.get(), schedulerProvider.get());
  }

  public static ConnectionsAndGroupsModule_ProvideConnectionsAndGroupsViewModelFactory create(ConnectionsAndGroupsModule module, Provider<IConnectionsPresentation> connectionsPresentationProvider, Provider<IFiltersPresentation> filtersPresentationProvider, Provider<RxSchedulerProvider> schedulerProvider) {
    return new ConnectionsAndGroupsModule_ProvideConnectionsAndGroupsViewModelFactory(module, connectionsPresentationProvider, filtersPresentationProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies run the module method directly,
   * skipping the providers but keeping the null check.
   */
  public static IConnectionsAndGroupsViewModel proxyProvideConnectionsAndGroupsViewModel(ConnectionsAndGroupsModule instance, IConnectionsPresentation connectionsPresentation, IFiltersPresentation filtersPresentation, RxSchedulerProvider scheduler) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // consumers never receive null.
    return Preconditions.<IConnectionsAndGroupsViewModel>checkNotNull(instance.provideConnectionsAndGroupsViewModel(connectionsPresentation, filtersPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
