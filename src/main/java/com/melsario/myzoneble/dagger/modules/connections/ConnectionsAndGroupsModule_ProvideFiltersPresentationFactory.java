/*
 * Builds an IFiltersPresentation from a TagInteractor through
 * ConnectionsAndGroupsModule.provideFiltersPresentation. get() calls provideInstance, which takes
 * one TagInteractor from the stored provider and hands it to the proxy method; the proxy calls the
 * module and throws on a null result. Each get() repeats this, as no instance is held.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.features.searchglobal.filters.IFiltersPresentation;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionsAndGroupsModule_ProvideFiltersPresentationFactory implements Factory<IFiltersPresentation> {
  private final ConnectionsAndGroupsModule module;

  /**
   * Supplies the TagInteractor that reaches the module as its filtersRepository argument.
   */
  private final Provider<TagInteractor> filtersRepositoryProvider;

  public ConnectionsAndGroupsModule_ProvideFiltersPresentationFactory(ConnectionsAndGroupsModule module, Provider<TagInteractor> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public IFiltersPresentation get() {
    return provideInstance(module, filtersRepositoryProvider);
  }

  public static IFiltersPresentation provideInstance(ConnectionsAndGroupsModule module,
      Provider<TagInteractor> filtersRepositoryProvider) {
    // The provider is queried only now, once per get(), not when the factory is built.
    return proxyProvideFiltersPresentation(module, filtersRepositoryProvider.get());
  }

  public static ConnectionsAndGroupsModule_ProvideFiltersPresentationFactory create(
      ConnectionsAndGroupsModule module, Provider<TagInteractor> filtersRepositoryProvider) {
    return new ConnectionsAndGroupsModule_ProvideFiltersPresentationFactory(module, filtersRepositoryProvider);
  }

  public static IFiltersPresentation proxyProvideFiltersPresentation(
      ConnectionsAndGroupsModule instance, TagInteractor filtersRepository) {
    // Rejects a null presentation with a NullPointerException carrying this message.
    return Preconditions.<IFiltersPresentation>checkNotNull(instance.provideFiltersPresentation(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
