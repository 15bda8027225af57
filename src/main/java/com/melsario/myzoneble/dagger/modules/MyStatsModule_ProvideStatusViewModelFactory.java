/*
 * Produces an IStatusViewModel by passing an IStatusPresentation and an RxSchedulerProvider to
 * MyStatsModule.provideStatusViewModel. The flow matches the my-stats view model factory: get()
 * calls provideInstance, which resolves the presentation and then the scheduler provider.
 * proxyProvideStatusViewModel then invokes the module and refuses a null result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.combineduserdata.status.viewmodel.IStatusViewModel;
import com.melsario.myzoneble.features.status.IStatusPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStatusViewModel from MyStatsModule.provideStatusViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class MyStatsModule_ProvideStatusViewModelFactory
    implements Factory<IStatusViewModel> {
  private final MyStatsModule module;

  /**
   * Resolved first on each get(), before the scheduler provider.
   */
  private final Provider<IStatusPresentation> statusPresentationProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public MyStatsModule_ProvideStatusViewModelFactory(MyStatsModule module,
      Provider<IStatusPresentation> statusPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.statusPresentationProvider = statusPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IStatusViewModel get() {
    return provideInstance(module, statusPresentationProvider, schedulerProvider);
  }

  public static IStatusViewModel provideInstance(MyStatsModule module,
      Provider<IStatusPresentation> statusPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Both values are obtained before the module runs, so a provider that throws leaves
    // provideStatusViewModel uncalled.
    return proxyProvideStatusViewModel(module, statusPresentationProvider.get(), schedulerProvider.get());
  }

  public static MyStatsModule_ProvideStatusViewModelFactory create(MyStatsModule module,
      Provider<IStatusPresentation> statusPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new MyStatsModule_ProvideStatusViewModelFactory(module, statusPresentationProvider, schedulerProvider);
  }

  public static IStatusViewModel proxyProvideStatusViewModel(MyStatsModule instance,
      IStatusPresentation statusPresentation,
      RxSchedulerProvider scheduler) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStatusViewModel(statusPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
