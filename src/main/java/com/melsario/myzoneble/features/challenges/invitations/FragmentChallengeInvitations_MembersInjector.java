/*
 * Fills the two injected fields of FragmentChallengeInvitations, its view model and its
 * new-fragment opener, from Dagger providers. create wraps the providers in an injector.
 * injectMembers then asks each provider for a value and writes it through the static setters,
 * which can also be called directly with a ready value.
 */
package com.melsario.myzoneble.features.challenges.invitations;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentChallengeInvitations_MembersInjector implements MembersInjector<FragmentChallengeInvitations> {
  private final Provider<IChallengeInvitationsViewModel> viewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  public FragmentChallengeInvitations_MembersInjector(
      Provider<IChallengeInvitationsViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
  }

  public static MembersInjector<FragmentChallengeInvitations> create(
      Provider<IChallengeInvitationsViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    return new FragmentChallengeInvitations_MembersInjector(viewModelProvider, newFragmentOpenerProvider);
  }

  @Override
  public void injectMembers(FragmentChallengeInvitations instance) {
    // Each injectMembers call takes a fresh get() from both providers, so whether instances are
    // shared depends on how the providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
  }

  public static void injectViewModel(FragmentChallengeInvitations instance,
      IChallengeInvitationsViewModel viewModel) {
    // Writes the field directly, so it must be visible to this package; the value is not checked
    // for null.
    instance.viewModel = viewModel;
  }

  public static void injectNewFragmentOpener(FragmentChallengeInvitations instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }
}
