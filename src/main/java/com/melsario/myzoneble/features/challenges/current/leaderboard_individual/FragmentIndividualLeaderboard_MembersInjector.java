/*
 * Sets the view model and fragment-opener fields of a FragmentIndividualLeaderboard from two
 * Providers held since construction. injectMembers asks each Provider for a value and passes it to
 * the matching static setter, view model first and opener second. The static setters write
 * straight into the fragment's fields, so those fields cannot be private.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_individual;

import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentIndividualLeaderboard_MembersInjector implements MembersInjector<FragmentIndividualLeaderboard> {
  private final Provider<ILeaderboardViewModel> viewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  public FragmentIndividualLeaderboard_MembersInjector(
      Provider<ILeaderboardViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
  }

  public static MembersInjector<FragmentIndividualLeaderboard> create(
      Provider<ILeaderboardViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    return new FragmentIndividualLeaderboard_MembersInjector(viewModelProvider, newFragmentOpenerProvider);
  }

  @Override
  public void injectMembers(FragmentIndividualLeaderboard instance) {
    // A fresh get() on each injection means that whether fragments share one view model depends on
    // the Provider's own scoping, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
  }

  public static void injectViewModel(FragmentIndividualLeaderboard instance,
      ILeaderboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNewFragmentOpener(FragmentIndividualLeaderboard instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }
}
