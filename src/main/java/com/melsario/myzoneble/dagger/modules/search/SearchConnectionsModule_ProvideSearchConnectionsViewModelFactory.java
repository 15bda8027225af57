/*
 * Produces ISearchConnectionsViewModel values from
 * SearchConnectionsModule.provideSearchConnectionsViewModel, feeding it a use case and an
 * RxSchedulerProvider pulled from two providers. get() passes its stored fields to
 * provideInstance, which resolves both providers and hands the results to the null-checking proxy.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.searchconnections.ISearchConnectionsUseCase;
import com.melsario.myzoneble.features.searchconnections.ISearchConnectionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchConnectionsViewModel from
 * SearchConnectionsModule.provideSearchConnectionsViewModel; each get() asks the providers again
 * and keeps nothing.
 */
public final class SearchConnectionsModule_ProvideSearchConnectionsViewModelFactory
    implements Factory<ISearchConnectionsViewModel> {
  private final SearchConnectionsModule module;

  /**
   * Supplies the use case; on each get() it is asked once, before the scheduler provider.
   */
  private final Provider<ISearchConnectionsUseCase> searchConnectionsUseCaseProvider;

  /**
   * Supplies the RxSchedulerProvider passed to the module as its scheduler argument.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public SearchConnectionsModule_ProvideSearchConnectionsViewModelFactory(SearchConnectionsModule module,
      Provider<ISearchConnectionsUseCase> searchConnectionsUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.searchConnectionsUseCaseProvider = searchConnectionsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISearchConnectionsViewModel get() {
    return provideInstance(module, searchConnectionsUseCaseProvider, schedulerProvider);
  }

  public static ISearchConnectionsViewModel provideInstance(SearchConnectionsModule module,
      Provider<ISearchConnectionsUseCase> searchConnectionsUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, so the use case is resolved before the scheduler, and
    // the module method runs only if both succeed.
    return proxyProvideSearchConnectionsViewModel(module, searchConnectionsUseCaseProvider.get(), schedulerProvider.get());
  }

  public static SearchConnectionsModule_ProvideSearchConnectionsViewModelFactory create(SearchConnectionsModule module,
      Provider<ISearchConnectionsUseCase> searchConnectionsUseCaseProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Only stores the providers; none is called until get().
    return new SearchConnectionsModule_ProvideSearchConnectionsViewModelFactory(module, searchConnectionsUseCaseProvider, schedulerProvider);
  }

  public static ISearchConnectionsViewModel proxyProvideSearchConnectionsViewModel(SearchConnectionsModule instance,
      ISearchConnectionsUseCase searchConnectionsUseCase,
      RxSchedulerProvider scheduler) {
    // A null view model from the module ends in NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideSearchConnectionsViewModel(searchConnectionsUseCase, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
