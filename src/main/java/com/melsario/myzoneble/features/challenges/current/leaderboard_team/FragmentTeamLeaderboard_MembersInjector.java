/*
 * Sets the view model and fragment-opener fields of a FragmentTeamLeaderboard from two Providers
 * kept since construction. create and the constructor only store the Providers. injectMembers
 * later fetches one value from each and passes them to the static setters in a fixed order, view
 * model then opener, which write directly into package-visible fields of the fragment.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_team;

import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTeamLeaderboard_MembersInjector implements MembersInjector<FragmentTeamLeaderboard> {
  private final Provider<ILeaderboardViewModel> viewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  public FragmentTeamLeaderboard_MembersInjector(
      Provider<ILeaderboardViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
  }

  public static MembersInjector<FragmentTeamLeaderboard> create(
      Provider<ILeaderboardViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    // Static factory giving the same result as the public constructor, typed as the
    // MembersInjector interface.
    return new FragmentTeamLeaderboard_MembersInjector(viewModelProvider, newFragmentOpenerProvider);
  }

  @Override
  public void injectMembers(FragmentTeamLeaderboard instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
  }

  public static void injectViewModel(FragmentTeamLeaderboard instance,
      ILeaderboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNewFragmentOpener(FragmentTeamLeaderboard instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }
}
