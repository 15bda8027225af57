/*
 * Supplies ICreateTagViewModel by passing a TagInteractor and a FriendsProvider to
 * TagsModule.provideCreateTagsViewModel, each taken from its own Provider at request time. The
 * providers are stored once in final fields. get() routes through provideInstance, which resolves
 * them and then calls proxyProvideCreateTagsViewModel to invoke the module and reject a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules.tags;

import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui_change.create.ICreateTagViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule_ProvideCreateTagsViewModelFactory implements Factory<ICreateTagViewModel> {
  private final TagsModule module;

  private final Provider<TagInteractor> tagsInteractorProvider;

  private final Provider<FriendsProvider> friendsProvider;

  public TagsModule_ProvideCreateTagsViewModelFactory(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider, Provider<FriendsProvider> friendsProvider) {
    this.module = module;
    this.tagsInteractorProvider = tagsInteractorProvider;
    this.friendsProvider = friendsProvider;
  }

  @Override
  public ICreateTagViewModel get() {
    // Nothing is memoised, so repeated get() calls yield whatever the module method returns each
    // time.
    return provideInstance(module, tagsInteractorProvider, friendsProvider);
  }

  public static ICreateTagViewModel provideInstance(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider, Provider<FriendsProvider> friendsProvider) {
    // Java evaluates arguments left to right, so the interactor is obtained before the friends
    // provider; a null Provider field fails here with NullPointerException.
    return proxyProvideCreateTagsViewModel(module, tagsInteractorProvider.get(), friendsProvider.get());
  }

  public static TagsModule_ProvideCreateTagsViewModelFactory create(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider, Provider<FriendsProvider> friendsProvider) {
    return new TagsModule_ProvideCreateTagsViewModelFactory(module, tagsInteractorProvider, friendsProvider);
  }

  public static ICreateTagViewModel proxyProvideCreateTagsViewModel(TagsModule instance,
      TagInteractor tagsInteractor, FriendsProvider friendsProvider) {
    return Preconditions.checkNotNull(instance.provideCreateTagsViewModel(tagsInteractor, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
