/*
 * Fills StopWatch's liveBoardManager field from a Provider for Dagger member injection. create
 * builds the injector around a provider. injectMembers asks the provider afresh for each instance
 * it fills. The static injectLiveBoardManager lets a caller assign a manager it already holds.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import com.melsario.myzoneble.features.live_board.LiveBoardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopWatch_MembersInjector implements MembersInjector<StopWatch> {
  private final Provider<LiveBoardManager> liveBoardManagerProvider;

  public StopWatch_MembersInjector(Provider<LiveBoardManager> liveBoardManagerProvider) {
    this.liveBoardManagerProvider = liveBoardManagerProvider;
  }

  public static MembersInjector<StopWatch> create(
      Provider<LiveBoardManager> liveBoardManagerProvider) {
    return new StopWatch_MembersInjector(liveBoardManagerProvider);
  }

  @Override
  public void injectMembers(StopWatch instance) {
    injectLiveBoardManager(instance, liveBoardManagerProvider.get());
  }

  public static void injectLiveBoardManager(StopWatch instance,
      LiveBoardManager liveBoardManager) {
    instance.liveBoardManager = liveBoardManager;
  }
}
