/*
 * Builds the beep test runner from a timer display, a beep test cache and a scheduler provider
 * through the module's provideBeepTestRunner. get() forwards the module and the three providers to
 * the static provideInstance. That method resolves all three and passes them to
 * proxyProvideBeepTestRunner, where the module's result is null-checked. The timer and cache
 * inputs have the types that the time display and beep test cache factories in this package
 * supply.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;
import com.melsario.myzoneble.features.beep_test.runner.IBeepTestRunner;
import com.melsario.myzoneble.features.beep_test.timer.ITimerDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestRunner from BeepTestModule.provideBeepTestRunner; each get() asks the
 * providers again and keeps nothing.
 */
public final class BeepTestModule_ProvideBeepTestRunnerFactory
    implements Factory<IBeepTestRunner> {
  private final BeepTestModule module;

  /**
   * Asked once per get(), so whether runners share one timer display depends on how that binding
   * is scoped.
   */
  private final Provider<ITimerDisplay> timerProvider;

  private final Provider<IBeepTestCache> cacheProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BeepTestModule_ProvideBeepTestRunnerFactory(BeepTestModule module,
      Provider<ITimerDisplay> timerProvider,
      Provider<IBeepTestCache> cacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.timerProvider = timerProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IBeepTestRunner get() {
    return provideInstance(module, timerProvider, cacheProvider, schedulerProvider);
  }

  public static IBeepTestRunner provideInstance(BeepTestModule module,
      Provider<ITimerDisplay> timerProvider,
      Provider<IBeepTestCache> cacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Dependencies are resolved in argument order: timer, then cache, then scheduler. An exception
    // from any of them aborts the call before the module runs.
    return proxyProvideBeepTestRunner(module, timerProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static BeepTestModule_ProvideBeepTestRunnerFactory create(BeepTestModule module,
      Provider<ITimerDisplay> timerProvider,
      Provider<IBeepTestCache> cacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BeepTestModule_ProvideBeepTestRunnerFactory(module, timerProvider, cacheProvider, schedulerProvider);
  }

  public static IBeepTestRunner proxyProvideBeepTestRunner(BeepTestModule instance,
      ITimerDisplay timer,
      IBeepTestCache cache,
      RxSchedulerProvider scheduler) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBeepTestRunner(timer, cache, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
