/*
 * Hands out the ABCFinancialRetrofitService made by the module's provideRetrofitService method,
 * which takes no inputs. get() goes through provideInstance to proxyProvideRetrofitService, which
 * calls the module anew each time and turns a null result into a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ABCFinancialIntegrationModule_ProvideRetrofitServiceFactory implements Factory<ABCFinancialRetrofitService> {
  private final ABCFinancialIntegrationModule module;

  public ABCFinancialIntegrationModule_ProvideRetrofitServiceFactory(
      ABCFinancialIntegrationModule module) {
    this.module = module;
  }

  @Override
  public ABCFinancialRetrofitService get() {
    return provideInstance(module);
  }

  public static ABCFinancialRetrofitService provideInstance(
      ABCFinancialIntegrationModule module) {
    return proxyProvideRetrofitService(module);
  }

  public static ABCFinancialIntegrationModule_ProvideRetrofitServiceFactory create(
      ABCFinancialIntegrationModule module) {
    return new ABCFinancialIntegrationModule_ProvideRetrofitServiceFactory(module);
  }

  public static ABCFinancialRetrofitService proxyProvideRetrofitService(
      ABCFinancialIntegrationModule instance) {
    // Nothing here keeps the result, so repeated get() calls return whatever each module call
    // returns.
    return Preconditions.checkNotNull(instance.provideRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
