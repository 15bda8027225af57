/*
 * Supplies IEditTagViewModel from TagsModule.provideEditTagsViewModel, taking the same two inputs
 * as the create-tag factory: a TagInteractor and a FriendsProvider. Both are held as Providers and
 * resolved only when get() runs, so the module receives whatever those providers return at that
 * moment.
 */
package com.melsario.myzoneble.dagger.modules.tags;

import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui_change.edit.IEditTagViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule_ProvideEditTagsViewModelFactory implements Factory<IEditTagViewModel> {
  private final TagsModule module;

  private final Provider<TagInteractor> tagsInteractorProvider;

  private final Provider<FriendsProvider> friendsProvider;

  public TagsModule_ProvideEditTagsViewModelFactory(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider, Provider<FriendsProvider> friendsProvider) {
    this.module = module;
    this.tagsInteractorProvider = tagsInteractorProvider;
    this.friendsProvider = friendsProvider;
  }

  @Override
  public IEditTagViewModel get() {
    // Each call goes through provideInstance and the module afresh; this class stores no built
    // view model.
    return provideInstance(module, tagsInteractorProvider, friendsProvider);
  }

  public static IEditTagViewModel provideInstance(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider, Provider<FriendsProvider> friendsProvider) {
    // The interactor provider is asked first, then the friends provider, because Java evaluates
    // arguments left to right.
    return proxyProvideEditTagsViewModel(module, tagsInteractorProvider.get(), friendsProvider.get());
  }

  public static TagsModule_ProvideEditTagsViewModelFactory create(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider, Provider<FriendsProvider> friendsProvider) {
    return new TagsModule_ProvideEditTagsViewModelFactory(module, tagsInteractorProvider, friendsProvider);
  }

  public static IEditTagViewModel proxyProvideEditTagsViewModel(TagsModule instance,
      TagInteractor tagsInteractor, FriendsProvider friendsProvider) {
    // If the module returns null, checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideEditTagsViewModel(tagsInteractor, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
