/*
 * Dagger members injector that fills the adapter's runningZoneMatchLiveData field. injectMembers
 * takes a fresh value from the provider on each call. The static helper lets a component assign a
 * value it already holds without a provider.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter;

import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoneMatchListAdapter_MembersInjector implements MembersInjector<ZoneMatchListAdapter> {
  private final Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider;

  public ZoneMatchListAdapter_MembersInjector(
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    this.runningZoneMatchLiveDataProvider = runningZoneMatchLiveDataProvider;
  }

  public static MembersInjector<ZoneMatchListAdapter> create(
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    return new ZoneMatchListAdapter_MembersInjector(runningZoneMatchLiveDataProvider);
  }

  @Override
  public void injectMembers(ZoneMatchListAdapter instance) {
    injectRunningZoneMatchLiveData(instance, runningZoneMatchLiveDataProvider.get());
  }

  public static void injectRunningZoneMatchLiveData(ZoneMatchListAdapter instance,
      ZoneMatchLiveData runningZoneMatchLiveData) {
    // Writes the package-private field directly, so this class must stay in the adapter's package.
    instance.runningZoneMatchLiveData = runningZoneMatchLiveData;
  }
}
