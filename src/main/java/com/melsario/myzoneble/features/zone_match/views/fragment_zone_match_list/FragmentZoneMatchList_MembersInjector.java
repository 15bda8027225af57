/*
 * Fills the favourites list fragment's runningZoneMatchLiveData field from a Provider, following
 * Dagger's members-injection pattern. injectMembers asks the provider for a value on every call
 * and writes it through the static helper, which can also be called directly with a ready value.
 * Because the field is assigned directly, it has to stay visible to this package.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentZoneMatchList_MembersInjector implements MembersInjector<FragmentZoneMatchList> {
  private final Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider;

  public FragmentZoneMatchList_MembersInjector(
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    this.runningZoneMatchLiveDataProvider = runningZoneMatchLiveDataProvider;
  }

  public static MembersInjector<FragmentZoneMatchList> create(
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    return new FragmentZoneMatchList_MembersInjector(runningZoneMatchLiveDataProvider);
  }

  @Override
  public void injectMembers(FragmentZoneMatchList instance) {
    // Provider.get runs on every injection, so the provider decides whether instances are shared.
    injectRunningZoneMatchLiveData(instance, runningZoneMatchLiveDataProvider.get());
  }

  public static void injectRunningZoneMatchLiveData(FragmentZoneMatchList instance,
      ZoneMatchLiveData runningZoneMatchLiveData) {
    instance.runningZoneMatchLiveData = runningZoneMatchLiveData;
  }
}
