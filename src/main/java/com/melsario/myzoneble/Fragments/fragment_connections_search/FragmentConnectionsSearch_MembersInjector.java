/*
 * Dagger members injector that assigns the fragment's countManager field from a provider.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_search;

import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConnectionsSearch_MembersInjector implements MembersInjector<FragmentConnectionsSearch> {
  private final Provider<INotificationsCountManager> countManagerProvider;

  public FragmentConnectionsSearch_MembersInjector(
      Provider<INotificationsCountManager> countManagerProvider) {
    this.countManagerProvider = countManagerProvider;
  }

  public static MembersInjector<FragmentConnectionsSearch> create(
      Provider<INotificationsCountManager> countManagerProvider) {
    return new FragmentConnectionsSearch_MembersInjector(countManagerProvider);
  }

  @Override
  public void injectMembers(FragmentConnectionsSearch instance) {
    // The provider is asked on each injection; whether it returns the same instance depends on its
    // binding.
    injectCountManager(instance, countManagerProvider.get());
  }

  /**
   * The static form lets a component assign the field directly, which needs countManager to be
   * non-private.
   */
  public static void injectCountManager(
      FragmentConnectionsSearch instance, INotificationsCountManager countManager) {
    instance.countManager = countManager;
  }
}
