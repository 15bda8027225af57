/*
 * Builds the interactor behind one user's moves in search results. get() passes the stored module
 * and two providers to provideInstance, which resolves a user-details provider and a friends-moves
 * network. proxyProvideSearchResultsMovesUserInteractor then hands both to the module's provides
 * method and refuses a null result. create and the constructor only store references, so no
 * dependency is resolved until get() runs.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork;
import com.melsario.myzoneble.features.search.results.moves.user.ISearchResultsMovesUserInteractor;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchResultsMovesUserInteractor from
 * SearchModule.provideSearchResultsMovesUserInteractor; each get() asks the providers again and
 * keeps nothing.
 */
public final class SearchModule_ProvideSearchResultsMovesUserInteractorFactory
    implements Factory<ISearchResultsMovesUserInteractor> {
  /**
   * Module whose provides method builds every interactor; it is kept for the factory's life and
   * called again on each get().
   */
  private final SearchModule module;

  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  private final Provider<FriendsMovesNetwork> friendsMovesNetworkProvider;

  public SearchModule_ProvideSearchResultsMovesUserInteractorFactory(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<FriendsMovesNetwork> friendsMovesNetworkProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
    this.friendsMovesNetworkProvider = friendsMovesNetworkProvider;
  }

  @Override
  public ISearchResultsMovesUserInteractor get() {
    // Delegates to the static path so that code holding only the module and providers, with no
    // factory instance, builds the value the same way.
    return provideInstance(module, userDetailsProviderProvider, friendsMovesNetworkProvider);
  }

  public static ISearchResultsMovesUserInteractor provideInstance(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<FriendsMovesNetwork> friendsMovesNetworkProvider) {
    // Java evaluates arguments left to right, so the user-details provider is asked before the
    // network provider; if either throws, the module is never called.
    return proxyProvideSearchResultsMovesUserInteractor(module, userDetailsProviderProvider.get(), friendsMovesNetworkProvider.get());
  }

  public static SearchModule_ProvideSearchResultsMovesUserInteractorFactory create(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider,
      Provider<FriendsMovesNetwork> friendsMovesNetworkProvider) {
    return new SearchModule_ProvideSearchResultsMovesUserInteractorFactory(module, userDetailsProviderProvider, friendsMovesNetworkProvider);
  }

  public static ISearchResultsMovesUserInteractor proxyProvideSearchResultsMovesUserInteractor(SearchModule instance,
      IUserDetailsProvider userDetailsProvider,
      FriendsMovesNetwork friendsMovesNetwork) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // null never reaches the class being injected.
    return Preconditions.checkNotNull(instance.provideSearchResultsMovesUserInteractor(userDetailsProvider, friendsMovesNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
