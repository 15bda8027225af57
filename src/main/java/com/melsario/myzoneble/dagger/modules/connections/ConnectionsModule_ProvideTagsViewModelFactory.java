/*
 * Builds an ITagsViewModel by passing a TagInteractor, taken from its provider, to
 * ConnectionsModule.provideTagsViewModel. get() delegates to provideInstance, which resolves the
 * interactor and hands off to proxyProvideTagsViewModel for the module call and null check; no
 * result is cached between calls.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionsModule_ProvideTagsViewModelFactory implements Factory<ITagsViewModel> {
  private final ConnectionsModule module;

  private final Provider<TagInteractor> tagInteractorProvider;

  public ConnectionsModule_ProvideTagsViewModelFactory(ConnectionsModule module,
      Provider<TagInteractor> tagInteractorProvider) {
    this.module = module;
    this.tagInteractorProvider = tagInteractorProvider;
  }

  @Override
  public ITagsViewModel get() {
    return provideInstance(module, tagInteractorProvider);
  }

  public static ITagsViewModel provideInstance(ConnectionsModule module,
      Provider<TagInteractor> tagInteractorProvider) {
    // The interactor is resolved on every call, so two get() calls make two module invocations,
    // each with whatever instance the provider returns at that moment.
    return proxyProvideTagsViewModel(module, tagInteractorProvider.get());
  }

  public static ConnectionsModule_ProvideTagsViewModelFactory create(ConnectionsModule module,
      Provider<TagInteractor> tagInteractorProvider) {
    return new ConnectionsModule_ProvideTagsViewModelFactory(module, tagInteractorProvider);
  }

  public static ITagsViewModel proxyProvideTagsViewModel(ConnectionsModule instance,
      TagInteractor tagInteractor) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideTagsViewModel(tagInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
