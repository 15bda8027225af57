/*
 * Fills the runningZoneMatchLiveData field of a FragmentFitnessTestList from a dagger Provider of
 * ZoneMatchLiveData. injectMembers takes one value from the provider per call and hands it to the
 * static setter, which can also be called directly with any value the caller chooses.
 */
package com.melsario.myzoneble.features.activities.fitness_test;

import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFitnessTestList_MembersInjector implements MembersInjector<FragmentFitnessTestList> {
  private final Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider;

  public FragmentFitnessTestList_MembersInjector(
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    this.runningZoneMatchLiveDataProvider = runningZoneMatchLiveDataProvider;
  }

  public static MembersInjector<FragmentFitnessTestList> create(
      Provider<ZoneMatchLiveData> runningZoneMatchLiveDataProvider) {
    return new FragmentFitnessTestList_MembersInjector(runningZoneMatchLiveDataProvider);
  }

  @Override
  public void injectMembers(FragmentFitnessTestList instance) {
    injectRunningZoneMatchLiveData(instance, runningZoneMatchLiveDataProvider.get());
  }

  public static void injectRunningZoneMatchLiveData(FragmentFitnessTestList instance,
      ZoneMatchLiveData runningZoneMatchLiveData) {
    // Assigns the field directly; whatever value is passed, null included, is stored as is.
    instance.runningZoneMatchLiveData = runningZoneMatchLiveData;
  }
}
