/*
 * Produces an IFiltersPresentation from a TagInteractor dependency through the module's
 * provideFiltersPresentation. get() passes the stored Provider to provideInstance, which resolves
 * it. provideInstance then calls proxyProvideFiltersPresentation, which rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IFiltersPresentation from GlobalSearchModule.provideFiltersPresentation; each get()
 * asks the providers again and keeps nothing.
 */
public final class GlobalSearchModule_ProvideFiltersPresentationFactory
    implements Factory<IFiltersPresentation> {
  /**
   * Every request calls provideFiltersPresentation on this module.
   */
  private final GlobalSearchModule module;

  /**
   * Holds a Provider of TagInteractor; the module receives the resolved value as its
   * filtersRepository argument.
   */
  private final Provider<TagInteractor> filtersRepositoryProvider;

  /**
   * No lookup or null check here; a null argument throws a NullPointerException at get().
   */
  public GlobalSearchModule_ProvideFiltersPresentationFactory(GlobalSearchModule module,
      Provider<TagInteractor> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public IFiltersPresentation get() {
    return provideInstance(module, filtersRepositoryProvider);
  }

  public static IFiltersPresentation provideInstance(GlobalSearchModule module,
      Provider<TagInteractor> filtersRepositoryProvider) {
    // The TagInteractor is resolved on this call, once per request.
    return proxyProvideFiltersPresentation(module, filtersRepositoryProvider.get());
  }

  public static GlobalSearchModule_ProvideFiltersPresentationFactory create(GlobalSearchModule module,
      Provider<TagInteractor> filtersRepositoryProvider) {
    return new GlobalSearchModule_ProvideFiltersPresentationFactory(module, filtersRepositoryProvider);
  }

  public static IFiltersPresentation proxyProvideFiltersPresentation(GlobalSearchModule instance,
      TagInteractor filtersRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFiltersPresentation(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
