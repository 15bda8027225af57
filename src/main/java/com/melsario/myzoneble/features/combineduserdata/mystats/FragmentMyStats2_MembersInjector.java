/*
 * Supplies a FragmentMyStats2 with its IMyStatsViewModel. create wraps a provider in a new
 * injector, and injectMembers resolves one view model per call through that provider. The static
 * injectMyStatsViewModel then stores it straight into the fragment's myStatsViewModel field.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats;

import com.melsario.myzoneble.features.combineduserdata.mystats.viewmodel.IMyStatsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMyStats2_MembersInjector implements MembersInjector<FragmentMyStats2> {
  /**
   * Kept as a provider so the view model is looked up at injection time rather than when the
   * injector is built.
   */
  private final Provider<IMyStatsViewModel> myStatsViewModelProvider;

  public FragmentMyStats2_MembersInjector(
      Provider<IMyStatsViewModel> myStatsViewModelProvider) {
    this.myStatsViewModelProvider = myStatsViewModelProvider;
  }

  public static MembersInjector<FragmentMyStats2> create(
      Provider<IMyStatsViewModel> myStatsViewModelProvider) {
    return new FragmentMyStats2_MembersInjector(myStatsViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentMyStats2 instance) {
    injectMyStatsViewModel(instance, myStatsViewModelProvider.get());
  }

  /**
   * A plain field assignment with no null check, so whatever the provider returns, including null,
   * is what the fragment receives.
   */
  public static void injectMyStatsViewModel(FragmentMyStats2 instance,
      IMyStatsViewModel myStatsViewModel) {
    instance.myStatsViewModel = myStatsViewModel;
  }
}
