/*
 * Dagger members injector for ClockTypeDialog: each injectMembers call takes a LiveBoardManager
 * from the provider and assigns it straight to the dialog's public field.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import com.melsario.myzoneble.features.live_board.LiveBoardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockTypeDialog_MembersInjector implements MembersInjector<ClockTypeDialog> {
  private final Provider<LiveBoardManager> liveBoardManagerProvider;

  public ClockTypeDialog_MembersInjector(Provider<LiveBoardManager> liveBoardManagerProvider) {
    this.liveBoardManagerProvider = liveBoardManagerProvider;
  }

  public static MembersInjector<ClockTypeDialog> create(
      Provider<LiveBoardManager> liveBoardManagerProvider) {
    return new ClockTypeDialog_MembersInjector(liveBoardManagerProvider);
  }

  @Override
  public void injectMembers(ClockTypeDialog instance) {
    // Calls get on each injection, so whether instances are shared depends on the provider.
    injectLiveBoardManager(instance, liveBoardManagerProvider.get());
  }

  /**
   * Direct assignment requires the field to be non-private.
   */
  public static void injectLiveBoardManager(ClockTypeDialog instance,
      LiveBoardManager liveBoardManager) {
    instance.liveBoardManager = liveBoardManager;
  }
}
