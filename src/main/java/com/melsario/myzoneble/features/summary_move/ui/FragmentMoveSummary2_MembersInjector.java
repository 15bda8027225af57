/*
 * Sets the two injected fields of FragmentMoveSummary2, the view model and the fragment opener,
 * either from Dagger providers or directly from given values.
 */
package com.melsario.myzoneble.features.summary_move.ui;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.summary_move.presentation.IMoveSummaryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMoveSummary2_MembersInjector implements MembersInjector<FragmentMoveSummary2> {
  private final Provider<IMoveSummaryViewModel> viewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  /**
   * Only stores the providers. No value is fetched until injectMembers runs.
   */
  public FragmentMoveSummary2_MembersInjector(Provider<IMoveSummaryViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
  }

  public static MembersInjector<FragmentMoveSummary2> create(
      Provider<IMoveSummaryViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    return new FragmentMoveSummary2_MembersInjector(viewModelProvider, newFragmentOpenerProvider);
  }

  /**
   * Each call asks both providers again. Whether the result is a new object or a shared one
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(FragmentMoveSummary2 instance) {
    instance.viewModel = viewModelProvider.get();
    instance.newFragmentOpener = newFragmentOpenerProvider.get();
  }

  /**
   * Sets a single field directly without going through a provider, for a caller that already holds
   * the value.
   */
  public static void injectViewModel(FragmentMoveSummary2 instance,
      IMoveSummaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNewFragmentOpener(FragmentMoveSummary2 instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }
}
