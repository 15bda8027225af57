/*
 * Supplies a MoveSummaryLiveData by calling MoveDialogModule.provideMoveSummaryLiveData on every
 * get, with no dependencies of its own and a null check on the result.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.dialog.MoveSummaryLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveDialogModule_ProvideMoveSummaryLiveDataFactory implements Factory<MoveSummaryLiveData> {
  private final MoveDialogModule module;

  public MoveDialogModule_ProvideMoveSummaryLiveDataFactory(MoveDialogModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static provideInstance, which takes the module as an argument so the same
   * path can be reached without a factory object, and nothing is cached between calls.
   */
  @Override
  public MoveSummaryLiveData get() {
    return provideInstance(module);
  }

  public static MoveSummaryLiveData provideInstance(MoveDialogModule module) {
    return proxyProvideMoveSummaryLiveData(module);
  }

  public static MoveDialogModule_ProvideMoveSummaryLiveDataFactory create(MoveDialogModule module) {
    return new MoveDialogModule_ProvideMoveSummaryLiveDataFactory(module);
  }

  public static MoveSummaryLiveData proxyProvideMoveSummaryLiveData(MoveDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoveSummaryLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
