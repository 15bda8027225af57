/*
 * Builds the beep test rating calculator from a profile provider by calling the module's
 * provideBeepTestRatingCalculator. get() hands the stored module and provider to the static
 * provideInstance. That method resolves an IProfileProvider and passes it to
 * proxyProvideBeepTestRatingCalculator for the null-checked module call. The calculator is the
 * first input of the results presentation factory.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test;

import com.melsario.myzoneble.features.beep_test.results.IBeepTestRatingCalculator;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBeepTestRatingCalculator from BeepTestResultsModule.provideBeepTestRatingCalculator;
 * each get() asks the providers again and keeps nothing.
 */
public final class BeepTestResultsModule_ProvideBeepTestRatingCalculatorFactory
    implements Factory<IBeepTestRatingCalculator> {
  private final BeepTestResultsModule module;

  /**
   * A Provider of IProfileProvider, hence the doubled name; it is asked again on each get().
   */
  private final Provider<IProfileProvider> profileProviderProvider;

  public BeepTestResultsModule_ProvideBeepTestRatingCalculatorFactory(BeepTestResultsModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    this.module = module;
    this.profileProviderProvider = profileProviderProvider;
  }

  @Override
  public IBeepTestRatingCalculator get() {
    return provideInstance(module, profileProviderProvider);
  }

  public static IBeepTestRatingCalculator provideInstance(BeepTestResultsModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    // The profile provider is resolved first. An exception there means the module is never called.
    return proxyProvideBeepTestRatingCalculator(module, profileProviderProvider.get());
  }

  public static BeepTestResultsModule_ProvideBeepTestRatingCalculatorFactory create(BeepTestResultsModule module,
      Provider<IProfileProvider> profileProviderProvider) {
    return new BeepTestResultsModule_ProvideBeepTestRatingCalculatorFactory(module, profileProviderProvider);
  }

  public static IBeepTestRatingCalculator proxyProvideBeepTestRatingCalculator(BeepTestResultsModule instance,
      IProfileProvider profileProvider) {
    // A null calculator throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBeepTestRatingCalculator(profileProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
