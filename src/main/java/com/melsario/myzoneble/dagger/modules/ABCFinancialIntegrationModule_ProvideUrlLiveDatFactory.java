/*
 * Supplies a UrlLiveData by calling the module's provideUrlLiveDat method, which needs no inputs.
 * The chain get(), provideInstance, proxyProvideUrlLiveDat adds nothing but a null check.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking_credits.view_models.UrlLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ABCFinancialIntegrationModule_ProvideUrlLiveDatFactory implements Factory<UrlLiveData> {
  private final ABCFinancialIntegrationModule module;

  public ABCFinancialIntegrationModule_ProvideUrlLiveDatFactory(
      ABCFinancialIntegrationModule module) {
    this.module = module;
  }

  @Override
  public UrlLiveData get() {
    return provideInstance(module);
  }

  public static UrlLiveData provideInstance(ABCFinancialIntegrationModule module) {
    return proxyProvideUrlLiveDat(module);
  }

  public static ABCFinancialIntegrationModule_ProvideUrlLiveDatFactory create(
      ABCFinancialIntegrationModule module) {
    return new ABCFinancialIntegrationModule_ProvideUrlLiveDatFactory(module);
  }

  /**
   * The call must name provideUrlLiveDat exactly as the module declares it; a null result raises
   * NullPointerException, and no value is kept between calls.
   */
  public static UrlLiveData proxyProvideUrlLiveDat(ABCFinancialIntegrationModule instance) {
    return Preconditions.checkNotNull(instance.provideUrlLiveDat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
