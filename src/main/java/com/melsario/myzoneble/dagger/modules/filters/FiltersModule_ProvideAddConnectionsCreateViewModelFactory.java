/*
 * Builds the view model for adding connections on the create screen from the held module and one
 * FriendsProvider. get() goes through provideInstance, which resolves the FriendsProvider, and
 * then through the proxy, which calls the module and rejects a null result. The proxy also lets a
 * caller that already holds a FriendsProvider skip the provider lookup.
 */
package com.melsario.myzoneble.dagger.modules.filters;

import com.melsario.myzoneble.features.tags.ui.add_connections.IAddConnectionsCreateViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IAddConnectionsCreateViewModel from FiltersModule.provideAddConnectionsCreateViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class FiltersModule_ProvideAddConnectionsCreateViewModelFactory
    implements Factory<IAddConnectionsCreateViewModel> {
  private final FiltersModule module;

  /**
   * Provider whose value is itself a FriendsProvider; it is asked once per get().
   */
  private final Provider<FriendsProvider> friendsProviderProvider;

  public FiltersModule_ProvideAddConnectionsCreateViewModelFactory(FiltersModule module,
      Provider<FriendsProvider> friendsProviderProvider) {
    this.module = module;
    this.friendsProviderProvider = friendsProviderProvider;
  }

  @Override
  public IAddConnectionsCreateViewModel get() {
    return provideInstance(module, friendsProviderProvider);
  }

  public static IAddConnectionsCreateViewModel provideInstance(FiltersModule module,
      Provider<FriendsProvider> friendsProviderProvider) {
    // If this provider throws, the module method is not called.
    return proxyProvideAddConnectionsCreateViewModel(module, friendsProviderProvider.get());
  }

  public static FiltersModule_ProvideAddConnectionsCreateViewModelFactory create(FiltersModule module,
      Provider<FriendsProvider> friendsProviderProvider) {
    return new FiltersModule_ProvideAddConnectionsCreateViewModelFactory(module, friendsProviderProvider);
  }

  public static IAddConnectionsCreateViewModel proxyProvideAddConnectionsCreateViewModel(FiltersModule instance,
      FriendsProvider friendsProvider) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddConnectionsCreateViewModel(friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
