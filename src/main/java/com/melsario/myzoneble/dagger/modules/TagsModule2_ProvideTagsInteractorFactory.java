/*
 * Supplies a TagInteractor built by TagsModule2.provideTagsInteractor from an ITagsRepository. The
 * repository provider is stored but not resolved until get() runs. provideInstance then takes one
 * repository from it and passes it to the static proxy, which calls the module and fails on a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.tags.domain.ITagsRepository;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule2_ProvideTagsInteractorFactory implements Factory<TagInteractor> {
  private final TagsModule2 module;

  private final Provider<ITagsRepository> tagsRepositoryProvider;

  public TagsModule2_ProvideTagsInteractorFactory(TagsModule2 module,
      Provider<ITagsRepository> tagsRepositoryProvider) {
    this.module = module;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
  }

  @Override
  public TagInteractor get() {
    return provideInstance(module, tagsRepositoryProvider);
  }

  public static TagInteractor provideInstance(TagsModule2 module,
      Provider<ITagsRepository> tagsRepositoryProvider) {
    // tagsRepositoryProvider.get() runs again on every call, so whether interactors share one
    // repository depends on how that provider is scoped.
    return proxyProvideTagsInteractor(module, tagsRepositoryProvider.get());
  }

  public static TagsModule2_ProvideTagsInteractorFactory create(TagsModule2 module,
      Provider<ITagsRepository> tagsRepositoryProvider) {
    return new TagsModule2_ProvideTagsInteractorFactory(module, tagsRepositoryProvider);
  }

  public static TagInteractor proxyProvideTagsInteractor(TagsModule2 instance,
      ITagsRepository tagsRepository) {
    return Preconditions.checkNotNull(
        instance.provideTagsInteractor(tagsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
