/*
 * Builds the timer display from a scheduler provider by calling the module's provideTimeDisplay.
 * get() passes the stored module and provider to the static provideInstance. That method resolves
 * an RxSchedulerProvider and hands it to proxyProvideTimeDisplay for the null-checked module call.
 * The result has the ITimerDisplay type that the beep test runner factory takes as input.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.beep_test.timer.ITimerDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ITimerDisplay from BeepTestModule.provideTimeDisplay; each get() asks the providers
 * again and keeps nothing.
 */
public final class BeepTestModule_ProvideTimeDisplayFactory
    implements Factory<ITimerDisplay> {
  private final BeepTestModule module;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BeepTestModule_ProvideTimeDisplayFactory(BeepTestModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ITimerDisplay get() {
    return provideInstance(module, schedulerProvider);
  }

  public static ITimerDisplay provideInstance(BeepTestModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The scheduler is resolved before the module runs, so a failing provider stops the display
    // from being built.
    return proxyProvideTimeDisplay(module, schedulerProvider.get());
  }

  public static BeepTestModule_ProvideTimeDisplayFactory create(BeepTestModule module,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new BeepTestModule_ProvideTimeDisplayFactory(module, schedulerProvider);
  }

  public static ITimerDisplay proxyProvideTimeDisplay(BeepTestModule instance,
      RxSchedulerProvider scheduler) {
    // A null display throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTimeDisplay(scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
