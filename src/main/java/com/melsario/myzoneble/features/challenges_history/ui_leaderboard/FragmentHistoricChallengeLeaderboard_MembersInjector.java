/*
 * Dagger members injector for the historic challenge leaderboard fragment. It holds a provider for
 * the view model and one for the fragment opener. When injectMembers runs, it pulls an instance
 * from each provider and assigns it straight to the fragment's fields. The static inject methods
 * each set one field and can also be called on their own.
 */
package com.melsario.myzoneble.features.challenges_history.ui_leaderboard;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentHistoricChallengeLeaderboard_MembersInjector implements MembersInjector<FragmentHistoricChallengeLeaderboard> {
  // Providers are kept instead of instances, so a fresh get happens on every injectMembers call,
  // and the binding behind each provider decides whether the same object comes back.
  private final Provider<IHistoricChallengeLeaderboardViewModel> viewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  public FragmentHistoricChallengeLeaderboard_MembersInjector(
      Provider<IHistoricChallengeLeaderboardViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
  }

  public static MembersInjector<FragmentHistoricChallengeLeaderboard> create(
      Provider<IHistoricChallengeLeaderboardViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    return new FragmentHistoricChallengeLeaderboard_MembersInjector(viewModelProvider, newFragmentOpenerProvider);
  }

  @Override
  public void injectMembers(FragmentHistoricChallengeLeaderboard instance) {
    // The view model is fetched and assigned before the opener; if the view model provider throws,
    // the opener field is left unset.
    injectViewModel(instance, viewModelProvider.get());
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
  }

  public static void injectViewModel(FragmentHistoricChallengeLeaderboard instance,
      IHistoricChallengeLeaderboardViewModel viewModel) {
    // Writes the field directly, so the fragment's field must stay non-private and visible within
    // this package.
    instance.viewModel = viewModel;
  }

  public static void injectNewFragmentOpener(FragmentHistoricChallengeLeaderboard instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }
}
