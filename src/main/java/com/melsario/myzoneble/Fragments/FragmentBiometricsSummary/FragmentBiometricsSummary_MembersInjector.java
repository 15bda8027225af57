/*
 * Fills the requestsProcessor field of a FragmentBiometricsSummary from a Provider of
 * IOfflineRequestsProcessor. The provider is stored once at construction. Each injectMembers call
 * asks it for a value and passes that value to the static setter, which callers can also use
 * directly.
 */
package com.melsario.myzoneble.Fragments.FragmentBiometricsSummary;

import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBiometricsSummary_MembersInjector implements MembersInjector<FragmentBiometricsSummary> {
  private final Provider<IOfflineRequestsProcessor> requestsProcessorProvider;

  public FragmentBiometricsSummary_MembersInjector(
      Provider<IOfflineRequestsProcessor> requestsProcessorProvider) {
    this.requestsProcessorProvider = requestsProcessorProvider;
  }

  public static MembersInjector<FragmentBiometricsSummary> create(
      Provider<IOfflineRequestsProcessor> requestsProcessorProvider) {
    return new FragmentBiometricsSummary_MembersInjector(requestsProcessorProvider);
  }

  @Override
  public void injectMembers(FragmentBiometricsSummary instance) {
    // get() is called on every injection, so whether fragments share one processor depends on how
    // the provider is scoped.
    injectRequestsProcessor(instance, requestsProcessorProvider.get());
  }

  public static void injectRequestsProcessor(FragmentBiometricsSummary instance,
      IOfflineRequestsProcessor requestsProcessor) {
    instance.requestsProcessor = requestsProcessor;
  }
}
