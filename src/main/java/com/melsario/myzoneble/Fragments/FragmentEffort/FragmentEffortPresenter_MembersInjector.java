/*
 * Dagger MembersInjector that fills fields of FragmentEffortPresenter. injectMembers takes one
 * value from each of its two providers and writes it into the presenter's zoneMatchViewModel and
 * zoneMatchLiveData fields. Static helpers write single fields directly, which requires those
 * fields to stay non-private and the presenter to stay in this package.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort;

import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEffortPresenter_MembersInjector implements MembersInjector<FragmentEffortPresenter> {
  /**
   * Supplies the value that injectMembers writes into the presenter's zoneMatchViewModel field.
   */
  private final Provider<IZoneMatchViewModel> zoneMatchViewModelProvider;

  private final Provider<ZoneMatchLiveData> zoneMatchLiveDataProvider;

  public FragmentEffortPresenter_MembersInjector(
      Provider<IZoneMatchViewModel> zoneMatchViewModelProvider,
      Provider<ZoneMatchLiveData> zoneMatchLiveDataProvider) {
    this.zoneMatchViewModelProvider = zoneMatchViewModelProvider;
    this.zoneMatchLiveDataProvider = zoneMatchLiveDataProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FragmentEffortPresenter> create(
      Provider<IZoneMatchViewModel> zoneMatchViewModelProvider,
      Provider<ZoneMatchLiveData> zoneMatchLiveDataProvider) {
    return new FragmentEffortPresenter_MembersInjector(zoneMatchViewModelProvider, zoneMatchLiveDataProvider);
  }

  /**
   * Calls get on each provider once per injection, in the order the fields appear.
   */
  @Override
  public void injectMembers(FragmentEffortPresenter instance) {
    injectZoneMatchViewModel(instance, zoneMatchViewModelProvider.get());
    injectZoneMatchLiveData(instance, zoneMatchLiveDataProvider.get());
  }

  public static void injectZoneMatchViewModel(FragmentEffortPresenter instance,
      IZoneMatchViewModel zoneMatchViewModel) {
    instance.zoneMatchViewModel = zoneMatchViewModel;
  }

  public static void injectZoneMatchLiveData(FragmentEffortPresenter instance,
      ZoneMatchLiveData zoneMatchLiveData) {
    instance.zoneMatchLiveData = zoneMatchLiveData;
  }

  /**
   * Writes completedZoneMatchLiveData only when a caller passes the value in; injectMembers does
   * not call it.
   */
  public static void injectCompletedZoneMatchLiveData(FragmentEffortPresenter instance,
      CompletedZoneMatchLiveData completedZoneMatchLiveData) {
    instance.completedZoneMatchLiveData = completedZoneMatchLiveData;
  }

  /**
   * Like the helper above, this runs only when called directly with a FriendsProvider.
   */
  public static void injectFriendsProvider(FragmentEffortPresenter instance,
      FriendsProvider friendsProvider) {
    instance.friendsProvider = friendsProvider;
  }
}
