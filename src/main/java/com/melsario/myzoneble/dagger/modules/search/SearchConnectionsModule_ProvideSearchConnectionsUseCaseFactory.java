/*
 * Supplies ISearchConnectionsUseCase values by fetching user details, friends and repository
 * dependencies from three providers and passing them to
 * SearchConnectionsModule.provideSearchConnectionsUseCase. get() delegates to the static
 * provideInstance, which resolves the providers and calls the proxy; the proxy can also be called
 * directly with already-built arguments.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.searchconnections.ISearchConnectionsUseCase;
import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsRepository;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchConnectionsUseCase from SearchConnectionsModule.provideSearchConnectionsUseCase;
 * each get() asks the providers again and keeps nothing.
 */
public final class SearchConnectionsModule_ProvideSearchConnectionsUseCaseFactory
    implements Factory<ISearchConnectionsUseCase> {
  /**
   * Module whose provideSearchConnectionsUseCase builds each value; fixed at construction.
   */
  private final SearchConnectionsModule module;

  /**
   * Yields IUserDetailsProvider objects, passed on unchanged as the first argument to the module.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  /**
   * Yields the FriendsProvider passed as the second module argument.
   */
  private final Provider<FriendsProvider> friendsProviderProvider;

  /**
   * Supplies the repository argument, resolved last of the three on each call.
   */
  private final Provider<ISearchConnectionsRepository> repositoryProvider;

  public SearchConnectionsModule_ProvideSearchConnectionsUseCaseFactory(SearchConnectionsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<FriendsProvider> friendsProviderProvider,
      Provider<ISearchConnectionsRepository> repositoryProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.friendsProviderProvider = friendsProviderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ISearchConnectionsUseCase get() {
    return provideInstance(module, userDetailsProviderProvider, friendsProviderProvider, repositoryProvider);
  }

  public static ISearchConnectionsUseCase provideInstance(SearchConnectionsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<FriendsProvider> friendsProviderProvider,
      Provider<ISearchConnectionsRepository> repositoryProvider) {
    // Providers are resolved in the order user details, friends, repository, each once per call; a
    // failure in one leaves the later ones unresolved and the module method uncalled.
    return proxyProvideSearchConnectionsUseCase(module, userDetailsProviderProvider.get(), friendsProviderProvider.get(), repositoryProvider.get());
  }

  public static SearchConnectionsModule_ProvideSearchConnectionsUseCaseFactory create(SearchConnectionsModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<FriendsProvider> friendsProviderProvider,
      Provider<ISearchConnectionsRepository> repositoryProvider) {
    // Static alternative to the constructor; it stores the providers without calling any of them,
    // so no dependency is built until get().
    return new SearchConnectionsModule_ProvideSearchConnectionsUseCaseFactory(module, userDetailsProviderProvider, friendsProviderProvider, repositoryProvider);
  }

  public static ISearchConnectionsUseCase proxyProvideSearchConnectionsUseCase(SearchConnectionsModule instance,
      IUserDetailsProvider userDetailsProvider,
      FriendsProvider friendsProvider,
      ISearchConnectionsRepository repository) {
    // Throws NullPointerException with the message below if the module returns null, so every path
    // out of this class yields a non-null use case.
    return Preconditions.checkNotNull(instance.provideSearchConnectionsUseCase(userDetailsProvider, friendsProvider, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
