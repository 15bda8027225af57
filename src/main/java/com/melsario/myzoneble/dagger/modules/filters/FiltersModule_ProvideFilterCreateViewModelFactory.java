/*
 * Builds the view model for creating a filter from the held module and one TagInteractor. get()
 * resolves the TagInteractor through provideInstance and passes it to the proxy. The proxy calls
 * the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.filters;

import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui.create.IFilterCreateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IFilterCreateViewModel from FiltersModule.provideFilterCreateViewModel; each get() asks
 * the providers again and keeps nothing.
 */
public final class FiltersModule_ProvideFilterCreateViewModelFactory
    implements Factory<IFilterCreateViewModel> {
  private final FiltersModule module;

  /**
   * Despite its name, this supplies a TagInteractor; it is asked once on each get().
   */
  private final Provider<TagInteractor> repositoryProvider;

  public FiltersModule_ProvideFilterCreateViewModelFactory(FiltersModule module,
      Provider<TagInteractor> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IFilterCreateViewModel get() {
    return provideInstance(module, repositoryProvider);
  }

  public static IFilterCreateViewModel provideInstance(FiltersModule module,
      Provider<TagInteractor> repositoryProvider) {
    // If the TagInteractor provider throws, provideFilterCreateViewModel is never called.
    return proxyProvideFilterCreateViewModel(module, repositoryProvider.get());
  }

  public static FiltersModule_ProvideFilterCreateViewModelFactory create(FiltersModule module,
      Provider<TagInteractor> repositoryProvider) {
    return new FiltersModule_ProvideFilterCreateViewModelFactory(module, repositoryProvider);
  }

  public static IFilterCreateViewModel proxyProvideFilterCreateViewModel(FiltersModule instance,
      TagInteractor repository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideFilterCreateViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
