/*
 * Supplies a MoveSummaryDataCache from MoveSummaryRepositoryModule.provideMoveSummaryCache, which
 * takes no inputs. get() and provideInstance forward the module to proxyProvideMoveSummaryCache,
 * which calls it and null-checks the result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.summary_move.repository.MoveSummaryDataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveSummaryRepositoryModule_ProvideMoveSummaryCacheFactory
    implements Factory<MoveSummaryDataCache> {

  private final MoveSummaryRepositoryModule module;

  public MoveSummaryRepositoryModule_ProvideMoveSummaryCacheFactory(
      MoveSummaryRepositoryModule module) {
    this.module = module;
  }

  @Override
  public MoveSummaryDataCache get() {
    return provideInstance(module);
  }

  public static MoveSummaryDataCache provideInstance(MoveSummaryRepositoryModule module) {
    return proxyProvideMoveSummaryCache(module);
  }

  /**
   * Same as the constructor: the module is stored as given and first used on get().
   */
  public static MoveSummaryRepositoryModule_ProvideMoveSummaryCacheFactory create(
      MoveSummaryRepositoryModule module) {
    return new MoveSummaryRepositoryModule_ProvideMoveSummaryCacheFactory(module);
  }

  public static MoveSummaryDataCache proxyProvideMoveSummaryCache(
      MoveSummaryRepositoryModule instance) {
    // The factory stores nothing but the module, so each call asks it again. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoveSummaryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
