/*
 * Builds the view model for a single filter from a TagInteractor and a scheduler provider, passed
 * with the held module to its provide method. get() resolves both through provideInstance and
 * hands them to the proxy. The proxy calls the module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.filters;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.features.tags.ui.view.IFilterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IFilterViewModel from FiltersModule.provideFilterViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class FiltersModule_ProvideFilterViewModelFactory
    implements Factory<IFilterViewModel> {
  private final FiltersModule module;

  /**
   * Supplies a TagInteractor despite the name, passed first to the module.
   */
  private final Provider<TagInteractor> repositoryProvider;

  /**
   * Supplies the RxSchedulerProvider, passed second; it is asked only after the TagInteractor
   * provider returns.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public FiltersModule_ProvideFilterViewModelFactory(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IFilterViewModel get() {
    return provideInstance(module, repositoryProvider, schedulerProvider);
  }

  public static IFilterViewModel provideInstance(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Left-to-right evaluation fetches the TagInteractor, then the scheduler; if either throws, no
    // view model is built.
    return proxyProvideFilterViewModel(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static FiltersModule_ProvideFilterViewModelFactory create(FiltersModule module,
      Provider<TagInteractor> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new FiltersModule_ProvideFilterViewModelFactory(module, repositoryProvider, schedulerProvider);
  }

  public static IFilterViewModel proxyProvideFilterViewModel(FiltersModule instance,
      TagInteractor repository,
      RxSchedulerProvider scheduler) {
    // Rejects a null view model from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFilterViewModel(repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
