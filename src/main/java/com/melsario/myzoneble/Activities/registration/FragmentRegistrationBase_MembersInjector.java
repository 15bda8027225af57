/*
 * Assigns the analytics field of FragmentRegistrationBase from a Dagger provider. The constructor
 * or create stores the provider. injectMembers takes one Analytics value from it and passes it to
 * the static injectAnalytics, which writes the field directly and can also be called on its own.
 */
package com.melsario.myzoneble.Activities.registration;

import com.melsario.myzoneble.features.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentRegistrationBase_MembersInjector implements MembersInjector<FragmentRegistrationBase> {
  private final Provider<Analytics> analyticsProvider;

  public FragmentRegistrationBase_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FragmentRegistrationBase> create(
      Provider<Analytics> analyticsProvider) {
    return new FragmentRegistrationBase_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FragmentRegistrationBase instance) {
    // Asks the provider on every call, so each injection gets whatever the provider's binding
    // hands out.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.melsario.myzoneble.Activities.registration.FragmentRegistrationBase.analytics")
  public static void injectAnalytics(FragmentRegistrationBase instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
