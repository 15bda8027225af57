/*
 * Provides an ITagsViewModel by resolving a TagInteractor and passing it to
 * ChatGroupsModule.provideTagsViewModel. get() goes through provideInstance, which calls the
 * interactor provider once, then through proxyProvideTagsViewModel, which invokes the module and
 * rejects a null result. No view model is kept between calls.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupsModule_ProvideTagsViewModelFactory implements Factory<ITagsViewModel> {
  private final ChatGroupsModule module;

  private final Provider<TagInteractor> tagInteractorProvider;

  public ChatGroupsModule_ProvideTagsViewModelFactory(ChatGroupsModule module,
      Provider<TagInteractor> tagInteractorProvider) {
    this.module = module;
    this.tagInteractorProvider = tagInteractorProvider;
  }

  @Override
  public ITagsViewModel get() {
    return provideInstance(module, tagInteractorProvider);
  }

  public static ITagsViewModel provideInstance(ChatGroupsModule module,
      Provider<TagInteractor> tagInteractorProvider) {
    // If the TagInteractor provider throws, the module's provideTagsViewModel is never reached.
    return proxyProvideTagsViewModel(module, tagInteractorProvider.get());
  }

  public static ChatGroupsModule_ProvideTagsViewModelFactory create(ChatGroupsModule module,
      Provider<TagInteractor> tagInteractorProvider) {
    return new ChatGroupsModule_ProvideTagsViewModelFactory(module, tagInteractorProvider);
  }

  public static ITagsViewModel proxyProvideTagsViewModel(ChatGroupsModule instance,
      TagInteractor tagInteractor) {
    // A null view model leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTagsViewModel(tagInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
