/*
 * Supplies an AgreementServiceResponseLiveData from
 * AgreementServiceModule.provideSchedulerLiveData. get(), provideInstance and the static proxy
 * form a straight chain that ends in a null check on the module's result.
 */
package com.melsario.myzoneble.dagger.modules.agreement;

import com.melsario.myzoneble.features.GDPR.live_data.AgreementServiceResponseLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementServiceModule_ProvideSchedulerLiveDataFactory implements Factory<AgreementServiceResponseLiveData> {
  private final AgreementServiceModule module;

  public AgreementServiceModule_ProvideSchedulerLiveDataFactory(AgreementServiceModule module) {
    this.module = module;
  }

  @Override
  public AgreementServiceResponseLiveData get() {
    return provideInstance(module);
  }

  public static AgreementServiceResponseLiveData provideInstance(AgreementServiceModule module) {
    return proxyProvideSchedulerLiveData(module);
  }

  public static AgreementServiceModule_ProvideSchedulerLiveDataFactory create(
      AgreementServiceModule module) {
    return new AgreementServiceModule_ProvideSchedulerLiveDataFactory(module);
  }

  /**
   * Takes only the module because the binding has no inputs. Each call invokes
   * provideSchedulerLiveData again and throws NullPointerException if it returns null.
   */
  public static AgreementServiceResponseLiveData proxyProvideSchedulerLiveData(
      AgreementServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulerLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
