/*
 * Builds the beep test results view model from a presentation, a FoodshotUploader and a scheduler
 * provider through the module's provideBeepTestResultsViewModel. get() passes the module and the
 * three providers to the static provideInstance. That method resolves all three and hands them to
 * proxyProvideBeepTestResultsViewModel, where the module's result is null-checked. The
 * presentation input is the type the results presentation factory supplies, so this view model
 * ends the chain of rating calculator, then presentation, then view model.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader;
import com.melsario.myzoneble.features.beep_test.results.IBeepTestPresentation;
import com.melsario.myzoneble.features.beep_test.results.IBeepTestResultsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestResultsViewModel from BeepTestResultsModule.provideBeepTestResultsViewModel;
 * each get() asks the providers again and keeps nothing.
 */
public final class BeepTestResultsModule_ProvideBeepTestResultsViewModelFactory
    implements Factory<IBeepTestResultsViewModel> {
  private final BeepTestResultsModule module;

  /**
   * Asked on every get(), so whether view models share one presentation depends on that binding's
   * scope.
   */
  private final Provider<IBeepTestPresentation> presentationProvider;

  private final Provider<FoodshotUploader> foodshotUploaderProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public BeepTestResultsModule_ProvideBeepTestResultsViewModelFactory(BeepTestResultsModule module,
      Provider<IBeepTestPresentation> presentationProvider,
      Provider<FoodshotUploader> foodshotUploaderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.presentationProvider = presentationProvider;
    this.foodshotUploaderProvider = foodshotUploaderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IBeepTestResultsViewModel get() {
    return provideInstance(module, presentationProvider, foodshotUploaderProvider, schedulerProvider);
  }

  public static IBeepTestResultsViewModel provideInstance(BeepTestResultsModule module,
      Provider<IBeepTestPresentation> presentationProvider,
      Provider<FoodshotUploader> foodshotUploaderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Resolution runs in argument order: presentation, then uploader, then scheduler. An exception
    // from any provider aborts the call before the module runs.
    return proxyProvideBeepTestResultsViewModel(module, presentationProvider.get(), foodshotUploaderProvider.get(), schedulerProvider.get());
  }

  public static BeepTestResultsModule_ProvideBeepTestResultsViewModelFactory create(BeepTestResultsModule module,
      Provider<IBeepTestPresentation> presentationProvider,
      Provider<FoodshotUploader> foodshotUploaderProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new BeepTestResultsModule_ProvideBeepTestResultsViewModelFactory(module, presentationProvider, foodshotUploaderProvider, schedulerProvider);
  }

  public static IBeepTestResultsViewModel proxyProvideBeepTestResultsViewModel(BeepTestResultsModule instance,
      IBeepTestPresentation presentation,
      FoodshotUploader foodshotUploader,
      RxSchedulerProvider scheduler) {
    // A null view model throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBeepTestResultsViewModel(presentation, foodshotUploader, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
