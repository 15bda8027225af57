/*
 * Supplies an AgreementRequestResultLiveData by calling
 * AgreementServiceModule.provideResultLiveData and has no dependencies of its own. get() passes
 * through provideInstance to the static proxy, which rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.agreement;

import com.melsario.myzoneble.features.GDPR.live_data.AgreementRequestResultLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementServiceModule_ProvideResultLiveDataFactory implements Factory<AgreementRequestResultLiveData> {
  private final AgreementServiceModule module;

  public AgreementServiceModule_ProvideResultLiveDataFactory(AgreementServiceModule module) {
    this.module = module;
  }

  @Override
  public AgreementRequestResultLiveData get() {
    return provideInstance(module);
  }

  public static AgreementRequestResultLiveData provideInstance(AgreementServiceModule module) {
    return proxyProvideResultLiveData(module);
  }

  public static AgreementServiceModule_ProvideResultLiveDataFactory create(
      AgreementServiceModule module) {
    return new AgreementServiceModule_ProvideResultLiveDataFactory(module);
  }

  public static AgreementRequestResultLiveData proxyProvideResultLiveData(
      AgreementServiceModule instance) {
    // The factory stores no live data, so whether callers share one object depends on the module
    // method and on any scoping applied to this binding. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideResultLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
