/*
 * Builds an IConnectionsPresentation from a FriendsProvider through
 * ConnectionsAndGroupsModule.provideConnectionsPresentation. get() passes the stored module and
 * provider to provideInstance, which takes one FriendsProvider and hands it to the proxy method.
 * The proxy calls the module and throws if it returns null; each get() repeats the whole path
 * since nothing is kept here.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionsAndGroupsModule_ProvideConnectionsPresentationFactory implements Factory<IConnectionsPresentation> {
  private final ConnectionsAndGroupsModule module;

  private final Provider<FriendsProvider> friendsProvider;

  public ConnectionsAndGroupsModule_ProvideConnectionsPresentationFactory(ConnectionsAndGroupsModule module, Provider<FriendsProvider> friendsProvider) {
    this.module = module;
    this.friendsProvider = friendsProvider;
  }

  @Override
  public IConnectionsPresentation get() {
    return provideInstance(module, friendsProvider);
  }

  public static IConnectionsPresentation provideInstance(ConnectionsAndGroupsModule module, Provider<FriendsProvider> friendsProvider) {
    // The FriendsProvider is fetched at call time rather than at construction, so each get()
    // performs a fresh lookup.
    return proxyProvideConnectionsPresentation(module, friendsProvider.get());
  }

  public static ConnectionsAndGroupsModule_ProvideConnectionsPresentationFactory create(ConnectionsAndGroupsModule module, Provider<FriendsProvider> friendsProvider) {
    return new ConnectionsAndGroupsModule_ProvideConnectionsPresentationFactory(module, friendsProvider);
  }

  public static IConnectionsPresentation proxyProvideConnectionsPresentation(ConnectionsAndGroupsModule instance, FriendsProvider friendsProvider) {
    // A null from the module raises a NullPointerException carrying this message instead of
    // reaching consumers.
    return Preconditions.<IConnectionsPresentation>checkNotNull(instance.provideConnectionsPresentation(friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
