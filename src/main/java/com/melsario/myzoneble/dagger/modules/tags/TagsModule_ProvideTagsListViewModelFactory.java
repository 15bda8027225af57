/*
 * Supplies ITagsListViewModel by resolving one TagInteractor and passing it to
 * TagsModule.provideTagsListViewModel. Unlike the create-tag and edit-tag factories, this one uses
 * no FriendsProvider.
 */
package com.melsario.myzoneble.dagger.modules.tags;

import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui_current_tags.ITagsListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule_ProvideTagsListViewModelFactory implements Factory<ITagsListViewModel> {
  private final TagsModule module;

  private final Provider<TagInteractor> tagsInteractorProvider;

  public TagsModule_ProvideTagsListViewModelFactory(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider) {
    this.module = module;
    this.tagsInteractorProvider = tagsInteractorProvider;
  }

  @Override
  public ITagsListViewModel get() {
    // Every get() repeats the lookup and the module call, so this class shares no view model
    // across calls.
    return provideInstance(module, tagsInteractorProvider);
  }

  public static ITagsListViewModel provideInstance(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider) {
    return proxyProvideTagsListViewModel(module, tagsInteractorProvider.get());
  }

  public static TagsModule_ProvideTagsListViewModelFactory create(TagsModule module,
      Provider<TagInteractor> tagsInteractorProvider) {
    return new TagsModule_ProvideTagsListViewModelFactory(module, tagsInteractorProvider);
  }

  public static ITagsListViewModel proxyProvideTagsListViewModel(TagsModule instance,
      TagInteractor tagsInteractor) {
    // A null from the module method surfaces here as NullPointerException with this message,
    // rather than as a null injected later.
    return Preconditions.checkNotNull(instance.provideTagsListViewModel(tagsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
