/*
 * Builds the view model for adding connections on the edit screen from a TagInteractor and a
 * FriendsProvider, passed with the held module to its provide method. get() resolves both through
 * provideInstance and hands them to the proxy, which calls the module and rejects a null result.
 * The proxy can be called directly when both values are already at hand.
 */
package com.melsario.myzoneble.dagger.modules.filters;

import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui.add_connections.IAddConnectionsEditViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IAddConnectionsEditViewModel from FiltersModule.provideAddConnectionsEditViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class FiltersModule_ProvideAddConnectionsEditViewModelFactory
    implements Factory<IAddConnectionsEditViewModel> {
  private final FiltersModule module;

  /**
   * Despite its name, this supplies a TagInteractor, which reaches the module as its first
   * argument.
   */
  private final Provider<TagInteractor> repositoryProvider;

  /**
   * Supplies the FriendsProvider, passed as the module's second argument.
   */
  private final Provider<FriendsProvider> friendsProviderProvider;

  public FiltersModule_ProvideAddConnectionsEditViewModelFactory(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.friendsProviderProvider = friendsProviderProvider;
  }

  @Override
  public IAddConnectionsEditViewModel get() {
    return provideInstance(module, repositoryProvider, friendsProviderProvider);
  }

  public static IAddConnectionsEditViewModel provideInstance(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    // The TagInteractor is fetched before the FriendsProvider; a failure in the first leaves the
    // second unasked and the module uncalled.
    return proxyProvideAddConnectionsEditViewModel(module, repositoryProvider.get(), friendsProviderProvider.get());
  }

  public static FiltersModule_ProvideAddConnectionsEditViewModelFactory create(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    return new FiltersModule_ProvideAddConnectionsEditViewModelFactory(module, repositoryProvider, friendsProviderProvider);
  }

  public static IAddConnectionsEditViewModel proxyProvideAddConnectionsEditViewModel(FiltersModule instance,
      TagInteractor repository,
      FriendsProvider friendsProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAddConnectionsEditViewModel(repository, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
