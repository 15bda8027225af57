/*
 * Supplies the AgreementVisibilityLiveData holder by calling
 * GeneralLiveDataModule.agreementVisibilityLiveData on each get. That module method takes no
 * dependencies, so the factory holds only the module.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_AgreementVisibilityLiveDataFactory implements Factory<AgreementVisibilityLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_AgreementVisibilityLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public AgreementVisibilityLiveData get() {
    return provideInstance(module);
  }

  public static AgreementVisibilityLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyAgreementVisibilityLiveData(module);
  }

  public static GeneralLiveDataModule_AgreementVisibilityLiveDataFactory create(
      GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_AgreementVisibilityLiveDataFactory(module);
  }

  public static AgreementVisibilityLiveData proxyAgreementVisibilityLiveData(
      GeneralLiveDataModule instance) {
    // A null from the module throws NullPointerException with the message shown. No instance is
    // kept here, so every direct call builds a new holder and sharing relies on the singleton
    // scope.
    return Preconditions.checkNotNull(instance.agreementVisibilityLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
