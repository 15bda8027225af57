/*
 * get() goes through provideInstance to proxyProvideContext, which calls the module and rejects a
 * null result with a NullPointerException. The static create and proxy methods let callers build
 * the factory, or get a Context, without keeping an instance.
 */
package com.melsario.myzoneble.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Context from ABCFinancialIntegrationModule.provideContext; nothing is cached here.
 */
public final class ABCFinancialIntegrationModule_ProvideContextFactory
    implements Factory<Context> {
  /**
   * The module is not null-checked here; a null module fails only when get() is called.
   */
  private final ABCFinancialIntegrationModule module;

  public ABCFinancialIntegrationModule_ProvideContextFactory(ABCFinancialIntegrationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ABCFinancialIntegrationModule module) {
    return proxyProvideContext(module);
  }

  public static ABCFinancialIntegrationModule_ProvideContextFactory create(ABCFinancialIntegrationModule module) {
    return new ABCFinancialIntegrationModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(ABCFinancialIntegrationModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
