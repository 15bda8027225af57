/*
 * Assigns the analytics field of RegistrationActivity from a Dagger provider. The constructor or
 * create stores the provider, and injectMembers takes one Analytics value from it. That value goes
 * through the static injectAnalytics, which writes the field directly.
 */
package com.melsario.myzoneble.Activities.registration;

import com.melsario.myzoneble.features.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<Analytics> analyticsProvider;

  public RegistrationActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new RegistrationActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Each call to injectMembers fetches a value from the provider again.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.melsario.myzoneble.Activities.registration.RegistrationActivity.analytics")
  public static void injectAnalytics(RegistrationActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
