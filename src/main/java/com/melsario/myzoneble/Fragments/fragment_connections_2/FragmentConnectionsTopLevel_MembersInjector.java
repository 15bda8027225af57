/*
 * Sets the countManager field of a FragmentConnectionsTopLevel from a Dagger Provider.
 * injectMembers takes one instance from the provider on each call and writes it into the target's
 * public field. Dagger field injection needs that field to be non-private, which is why
 * countManager is public. injectCountManager is the static assignment step, and it can also be
 * used on its own.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConnectionsTopLevel_MembersInjector
    implements MembersInjector<FragmentConnectionsTopLevel> {
  private final Provider<INotificationsCountManager> countManagerProvider;

  public FragmentConnectionsTopLevel_MembersInjector(
      Provider<INotificationsCountManager> countManagerProvider) {
    this.countManagerProvider = countManagerProvider;
  }

  public static MembersInjector<FragmentConnectionsTopLevel> create(
      Provider<INotificationsCountManager> countManagerProvider) {
    return new FragmentConnectionsTopLevel_MembersInjector(countManagerProvider);
  }

  @Override
  public void injectMembers(FragmentConnectionsTopLevel instance) {
    // get is called on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectCountManager(instance, countManagerProvider.get());
  }

  public static void injectCountManager(FragmentConnectionsTopLevel instance,
      INotificationsCountManager countManager) {
    instance.countManager = countManager;
  }
}
