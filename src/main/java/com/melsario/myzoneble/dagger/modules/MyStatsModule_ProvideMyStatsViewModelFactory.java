/*
 * Creates the IMyStatsViewModel by feeding an IMyStatsPresentation and an RxSchedulerProvider into
 * MyStatsModule.provideMyStatsViewModel. An instance made by create or the constructor keeps the
 * module and both providers. get() delegates to the static provideInstance, which resolves the
 * presentation first and the scheduler provider second. proxyProvideMyStatsViewModel then calls
 * the module and checks the result for null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.combineduserdata.mystats.presentation.IMyStatsPresentation;
import com.melsario.myzoneble.features.combineduserdata.mystats.viewmodel.IMyStatsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IMyStatsViewModel from MyStatsModule.provideMyStatsViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class MyStatsModule_ProvideMyStatsViewModelFactory
    implements Factory<IMyStatsViewModel> {
  private final MyStatsModule module;

  private final Provider<IMyStatsPresentation> myStatsPresentationProvider;

  /**
   * Resolved second, after the presentation, on every get().
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public MyStatsModule_ProvideMyStatsViewModelFactory(MyStatsModule module,
      Provider<IMyStatsPresentation> myStatsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.myStatsPresentationProvider = myStatsPresentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IMyStatsViewModel get() {
    return provideInstance(module, myStatsPresentationProvider, schedulerProvider);
  }

  public static IMyStatsViewModel provideInstance(MyStatsModule module,
      Provider<IMyStatsPresentation> myStatsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Both providers are invoked before the module is entered; an exception from either one
    // propagates out of get() unchanged.
    return proxyProvideMyStatsViewModel(module, myStatsPresentationProvider.get(), schedulerProvider.get());
  }

  public static MyStatsModule_ProvideMyStatsViewModelFactory create(MyStatsModule module,
      Provider<IMyStatsPresentation> myStatsPresentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new MyStatsModule_ProvideMyStatsViewModelFactory(module, myStatsPresentationProvider, schedulerProvider);
  }

  public static IMyStatsViewModel proxyProvideMyStatsViewModel(MyStatsModule instance,
      IMyStatsPresentation myStatsPresentation,
      RxSchedulerProvider scheduler) {
    // Guards against provideMyStatsViewModel returning null: that case throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideMyStatsViewModel(myStatsPresentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
