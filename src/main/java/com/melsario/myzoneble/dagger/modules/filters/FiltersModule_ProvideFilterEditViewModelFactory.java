/*
 * Builds the view model for editing a filter from a TagInteractor and a FriendsProvider, each
 * taken from its own provider and passed with the held module to its provide method. get() goes
 * through provideInstance, which resolves both, and then through the proxy, which calls the module
 * and rejects a null result. The dependencies are the same as those of the edit-screen
 * add-connections factory, but the result type is different.
 */
package com.melsario.myzoneble.dagger.modules.filters;

import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui.edit.IFilterEditViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IFilterEditViewModel from FiltersModule.provideFilterEditViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class FiltersModule_ProvideFilterEditViewModelFactory
    implements Factory<IFilterEditViewModel> {
  private final FiltersModule module;

  private final Provider<TagInteractor> repositoryProvider;

  /**
   * Supplies the FriendsProvider; it is asked after the TagInteractor provider on each get().
   */
  private final Provider<FriendsProvider> friendsProviderProvider;

  public FiltersModule_ProvideFilterEditViewModelFactory(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.friendsProviderProvider = friendsProviderProvider;
  }

  @Override
  public IFilterEditViewModel get() {
    return provideInstance(module, repositoryProvider, friendsProviderProvider);
  }

  public static IFilterEditViewModel provideInstance(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    // The TagInteractor comes first and the FriendsProvider second; an exception from the first
    // leaves the second unasked and the module untouched.
    return proxyProvideFilterEditViewModel(module, repositoryProvider.get(), friendsProviderProvider.get());
  }

  public static FiltersModule_ProvideFilterEditViewModelFactory create(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<FriendsProvider> friendsProviderProvider) {
    return new FiltersModule_ProvideFilterEditViewModelFactory(module, repositoryProvider, friendsProviderProvider);
  }

  public static IFilterEditViewModel proxyProvideFilterEditViewModel(FiltersModule instance,
      TagInteractor repository,
      FriendsProvider friendsProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilterEditViewModel(repository, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
