/*
 * Supplies a MoveChartLiveData to the injection graph by calling
 * MoveDialogModule.provideMoveChartLiveData through get, provideInstance and
 * proxyProvideMoveChartLiveData in turn, and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.features.calendar.dialog.MoveChartLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveDialogModule_ProvideMoveChartLiveDataFactory implements Factory<MoveChartLiveData> {
  private final MoveDialogModule module;

  public MoveDialogModule_ProvideMoveChartLiveDataFactory(MoveDialogModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module method again, because this factory keeps no earlier result, so
   * reuse of one instance depends on the module or on a scope wrapped around the factory.
   */
  @Override
  public MoveChartLiveData get() {
    return provideInstance(module);
  }

  public static MoveChartLiveData provideInstance(MoveDialogModule module) {
    return proxyProvideMoveChartLiveData(module);
  }

  public static MoveDialogModule_ProvideMoveChartLiveDataFactory create(MoveDialogModule module) {
    return new MoveDialogModule_ProvideMoveChartLiveDataFactory(module);
  }

  public static MoveChartLiveData proxyProvideMoveChartLiveData(MoveDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoveChartLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
