/*
 * Produces the connections search bar view model by giving ConnectionsSearchBarModule a
 * BehaviorSubject of ConnectionsSearchValue taken from its provider. get() calls provideInstance,
 * which resolves the subject and passes it to proxyProvideViewModel for the module call and null
 * check.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.view_models.IConnectionsSearchBarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class ConnectionsSearchBarModule_ProvideViewModelFactory implements Factory<IConnectionsSearchBarViewModel> {
  private final ConnectionsSearchBarModule module;

  /**
   * Because this is a BehaviorSubject, it replays the most recent search value to new subscribers,
   * so a view model that subscribes later still reads the current value.
   */
  private final Provider<BehaviorSubject<ConnectionsSearchValue>> searchValueProvider;

  public ConnectionsSearchBarModule_ProvideViewModelFactory(ConnectionsSearchBarModule module,
      Provider<BehaviorSubject<ConnectionsSearchValue>> searchValueProvider) {
    this.module = module;
    this.searchValueProvider = searchValueProvider;
  }

  @Override
  public IConnectionsSearchBarViewModel get() {
    return provideInstance(module, searchValueProvider);
  }

  public static IConnectionsSearchBarViewModel provideInstance(ConnectionsSearchBarModule module,
      Provider<BehaviorSubject<ConnectionsSearchValue>> searchValueProvider) {
    return proxyProvideViewModel(module, searchValueProvider.get());
  }

  public static ConnectionsSearchBarModule_ProvideViewModelFactory create(ConnectionsSearchBarModule module,
      Provider<BehaviorSubject<ConnectionsSearchValue>> searchValueProvider) {
    return new ConnectionsSearchBarModule_ProvideViewModelFactory(module, searchValueProvider);
  }

  public static IConnectionsSearchBarViewModel proxyProvideViewModel(ConnectionsSearchBarModule instance,
      BehaviorSubject<ConnectionsSearchValue> searchValue) {
    // Fails with a NullPointerException if the module returns null, which keeps that error at the
    // point of construction.
    return Preconditions.checkNotNull(instance.provideViewModel(searchValue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
