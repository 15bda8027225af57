/*
 * Supplies the stored-models retriever from MZScanHistoryModule.provideFilesListRetreiver, which
 * takes no arguments. get() goes through provideInstance and proxyProvideFilesListRetreiver and
 * rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScanStoredModelsRetreiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanHistoryModule_ProvideFilesListRetreiverFactory implements Factory<MzScanStoredModelsRetreiver> {
  /**
   * The only dependency; with no providers involved, the result depends entirely on what the
   * module method returns on each call.
   */
  private final MZScanHistoryModule module;

  public MZScanHistoryModule_ProvideFilesListRetreiverFactory(MZScanHistoryModule module) {
    this.module = module;
  }

  @Override
  public MzScanStoredModelsRetreiver get() {
    return provideInstance(module);
  }

  public static MzScanStoredModelsRetreiver provideInstance(MZScanHistoryModule module) {
    return proxyProvideFilesListRetreiver(module);
  }

  public static MZScanHistoryModule_ProvideFilesListRetreiverFactory create(
      MZScanHistoryModule module) {
    return new MZScanHistoryModule_ProvideFilesListRetreiverFactory(module);
  }

  public static MzScanStoredModelsRetreiver proxyProvideFilesListRetreiver(
      MZScanHistoryModule instance) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilesListRetreiver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
