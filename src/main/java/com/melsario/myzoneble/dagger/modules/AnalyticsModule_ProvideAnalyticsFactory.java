/*
 * Produces Analytics objects by delegating to AnalyticsModule.provideAnalytics on each get(),
 * through provideInstance and proxyProvideAnalytics, with a null check at the end.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideInstance(module);
  }

  public static Analytics provideInstance(AnalyticsModule module) {
    return proxyProvideAnalytics(module);
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module);
  }

  /**
   * A null from the module is never returned: checkNotNull throws NullPointerException with this
   * message instead.
   */
  public static Analytics proxyProvideAnalytics(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
