/*
 * Builds an IConnectionsPresentation from a FriendsProvider dependency. get() forwards the stored
 * Provider to provideInstance. provideInstance resolves it and calls
 * proxyProvideConnectionsPresentation, which asks the module and rejects null. The static methods
 * let other code follow the same path without a factory instance.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.searchglobal.connections.IConnectionsPresentation;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IConnectionsPresentation from GlobalSearchModule.provideConnectionsPresentation; each
 * get() asks the providers again and keeps nothing.
 */
public final class GlobalSearchModule_ProvideConnectionsPresentationFactory
    implements Factory<IConnectionsPresentation> {
  /**
   * Its provideConnectionsPresentation performs the construction.
   */
  private final GlobalSearchModule module;

  private final Provider<FriendsProvider> friendsProviderProvider;

  /**
   * Stores the module and Provider unresolved. A null argument fails only when get() runs, as a
   * NullPointerException.
   */
  public GlobalSearchModule_ProvideConnectionsPresentationFactory(GlobalSearchModule module,
      Provider<FriendsProvider> friendsProviderProvider) {
    this.module = module;
    this.friendsProviderProvider = friendsProviderProvider;
  }

  @Override
  public IConnectionsPresentation get() {
    return provideInstance(module, friendsProviderProvider);
  }

  public static IConnectionsPresentation provideInstance(GlobalSearchModule module,
      Provider<FriendsProvider> friendsProviderProvider) {
    // The FriendsProvider is fetched from its Provider on each call, not held from construction.
    return proxyProvideConnectionsPresentation(module, friendsProviderProvider.get());
  }

  public static GlobalSearchModule_ProvideConnectionsPresentationFactory create(GlobalSearchModule module,
      Provider<FriendsProvider> friendsProviderProvider) {
    return new GlobalSearchModule_ProvideConnectionsPresentationFactory(module, friendsProviderProvider);
  }

  public static IConnectionsPresentation proxyProvideConnectionsPresentation(GlobalSearchModule instance,
      FriendsProvider friendsProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConnectionsPresentation(friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
