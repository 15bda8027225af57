/*
 * Dagger members injector that fills the challengeViewModel field of a ChallengeChoreographer.
 * create wraps a provider, and injectMembers asks that provider for a value on each call. It then
 * hands the value to the static injectChallengeViewModel, which does the plain field assignment
 * and can also be called directly with a view model obtained elsewhere.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeChoreographer_MembersInjector implements MembersInjector<ChallengeChoreographer> {
  private final Provider<ICreateChallengeViewModel> challengeViewModelProvider;

  public ChallengeChoreographer_MembersInjector(
      Provider<ICreateChallengeViewModel> challengeViewModelProvider) {
    this.challengeViewModelProvider = challengeViewModelProvider;
  }

  public static MembersInjector<ChallengeChoreographer> create(
      Provider<ICreateChallengeViewModel> challengeViewModelProvider) {
    return new ChallengeChoreographer_MembersInjector(challengeViewModelProvider);
  }

  @Override
  public void injectMembers(ChallengeChoreographer instance) {
    injectChallengeViewModel(instance, challengeViewModelProvider.get());
  }

  public static void injectChallengeViewModel(ChallengeChoreographer instance,
      ICreateChallengeViewModel challengeViewModel) {
    instance.challengeViewModel = challengeViewModel;
  }
}
