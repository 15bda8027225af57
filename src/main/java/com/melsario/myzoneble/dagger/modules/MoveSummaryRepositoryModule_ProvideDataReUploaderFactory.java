/*
 * Supplies a DataUploader from MoveSummaryRepositoryModule.provideDataReUploader, which takes no
 * inputs. get() and provideInstance pass the module to proxyProvideDataReUploader, which calls it
 * and null-checks the result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.main_feed.repository.DataUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveSummaryRepositoryModule_ProvideDataReUploaderFactory
    implements Factory<DataUploader> {

  private final MoveSummaryRepositoryModule module;

  public MoveSummaryRepositoryModule_ProvideDataReUploaderFactory(
      MoveSummaryRepositoryModule module) {
    this.module = module;
  }

  @Override
  public DataUploader get() {
    return provideInstance(module);
  }

  public static DataUploader provideInstance(MoveSummaryRepositoryModule module) {
    return proxyProvideDataReUploader(module);
  }

  /**
   * Equivalent to the constructor; the module is stored as given and first used on get().
   */
  public static MoveSummaryRepositoryModule_ProvideDataReUploaderFactory create(
      MoveSummaryRepositoryModule module) {
    return new MoveSummaryRepositoryModule_ProvideDataReUploaderFactory(module);
  }

  public static DataUploader proxyProvideDataReUploader(MoveSummaryRepositoryModule instance) {
    // Each call reaches the module again, and a null return becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideDataReUploader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
