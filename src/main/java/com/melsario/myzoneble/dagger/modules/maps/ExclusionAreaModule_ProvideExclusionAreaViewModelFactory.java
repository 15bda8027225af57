/*
 * Builds an exclusion-area view model by handing a scheduler provider and an exclusion-area cache
 * to the module's provider method. get() calls provideInstance, which pulls one value from each
 * Provider and passes both to proxyProvideExclusionAreaViewModel, where the module's result is
 * checked for null. The class holds no built instance, so each get() call asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.maps;

import com.example.maps.exclusionareas.cache.IExclusionAreaCache;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.maps.exclusionarea.IExclusionAreaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExclusionAreaModule_ProvideExclusionAreaViewModelFactory implements Factory<IExclusionAreaViewModel> {
  private final ExclusionAreaModule module;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  private final Provider<IExclusionAreaCache> cacheProvider;

  public ExclusionAreaModule_ProvideExclusionAreaViewModelFactory(ExclusionAreaModule module,
      Provider<RxSchedulerProvider> schedulerProvider, Provider<IExclusionAreaCache> cacheProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IExclusionAreaViewModel get() {
    // Delegates to the static path, so callers without a factory instance build the value the same
    // way.
    return provideInstance(module, schedulerProvider, cacheProvider);
  }

  public static IExclusionAreaViewModel provideInstance(ExclusionAreaModule module, Provider<RxSchedulerProvider> schedulerProvider, Provider<IExclusionAreaCache> cacheProvider) {
    // Java evaluates arguments left to right, so the scheduler is resolved before the cache, and a
    // Provider that throws stops the build before the module is called.
    return proxyProvideExclusionAreaViewModel(module, schedulerProvider.get(), cacheProvider.get());
  }

  public static ExclusionAreaModule_ProvideExclusionAreaViewModelFactory create(ExclusionAreaModule module, Provider<RxSchedulerProvider> schedulerProvider, Provider<IExclusionAreaCache> cacheProvider) {
    return new ExclusionAreaModule_ProvideExclusionAreaViewModelFactory(module, schedulerProvider, cacheProvider);
  }

  public static IExclusionAreaViewModel proxyProvideExclusionAreaViewModel(ExclusionAreaModule instance, RxSchedulerProvider schedulerProvider, IExclusionAreaCache cache) {
    // A null result from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideExclusionAreaViewModel(schedulerProvider, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
