/*
 * Builds the beep test results presentation from a rating calculator and a beep test cache through
 * the module's provideBeepTestResultsPresentation. get() forwards the module and both providers to
 * the static provideInstance. That method resolves a calculator and a cache and hands them to
 * proxyProvideBeepTestResultsPresentation, where the module's result is null-checked. Its inputs
 * have the types that the rating calculator and beep test cache factories supply, and its output
 * is the first input of the results view model factory.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test;

import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache;
import com.melsario.myzoneble.features.beep_test.results.IBeepTestPresentation;
import com.melsario.myzoneble.features.beep_test.results.IBeepTestRatingCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestPresentation from BeepTestResultsModule.provideBeepTestResultsPresentation;
 * each get() asks the providers again and keeps nothing.
 */
public final class BeepTestResultsModule_ProvideBeepTestResultsPresentationFactory
    implements Factory<IBeepTestPresentation> {
  private final BeepTestResultsModule module;

  /**
   * Asked once per get(), so whether presentations share one calculator depends on that binding's
   * scope.
   */
  private final Provider<IBeepTestRatingCalculator> beepTestRatingCalculatorProvider;

  private final Provider<IBeepTestCache> cacheProvider;

  public BeepTestResultsModule_ProvideBeepTestResultsPresentationFactory(BeepTestResultsModule module,
      Provider<IBeepTestRatingCalculator> beepTestRatingCalculatorProvider,
      Provider<IBeepTestCache> cacheProvider) {
    this.module = module;
    this.beepTestRatingCalculatorProvider = beepTestRatingCalculatorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IBeepTestPresentation get() {
    return provideInstance(module, beepTestRatingCalculatorProvider, cacheProvider);
  }

  public static IBeepTestPresentation provideInstance(BeepTestResultsModule module,
      Provider<IBeepTestRatingCalculator> beepTestRatingCalculatorProvider,
      Provider<IBeepTestCache> cacheProvider) {
    // The calculator is resolved before the cache, following argument order. A throw from either
    // stops the presentation from being built.
    return proxyProvideBeepTestResultsPresentation(module, beepTestRatingCalculatorProvider.get(), cacheProvider.get());
  }

  public static BeepTestResultsModule_ProvideBeepTestResultsPresentationFactory create(BeepTestResultsModule module,
      Provider<IBeepTestRatingCalculator> beepTestRatingCalculatorProvider,
      Provider<IBeepTestCache> cacheProvider) {
    return new BeepTestResultsModule_ProvideBeepTestResultsPresentationFactory(module, beepTestRatingCalculatorProvider, cacheProvider);
  }

  public static IBeepTestPresentation proxyProvideBeepTestResultsPresentation(BeepTestResultsModule instance,
      IBeepTestRatingCalculator beepTestRatingCalculator,
      IBeepTestCache cache) {
    // A null presentation throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBeepTestResultsPresentation(beepTestRatingCalculator, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
