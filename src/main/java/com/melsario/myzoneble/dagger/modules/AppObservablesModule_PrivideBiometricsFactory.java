/*
 * Supplies an Observable of Biometrics by calling the module's privideBiometrics method on each
 * get(), routed through provideInstance and proxyPrivideBiometrics.
 */
package com.melsario.myzoneble.dagger.modules;

import com.example.observable.Observable;
import com.melsario.myzoneble.ViewModels.Biometrics;

import dagger.internal.Factory;

public final class AppObservablesModule_PrivideBiometricsFactory implements Factory<Observable<Biometrics>> {
  private final AppObservablesModule module;

  public AppObservablesModule_PrivideBiometricsFactory(AppObservablesModule module) {
    this.module = module;
  }

  @Override
  public Observable<Biometrics> get() {
    return provideInstance(module);
  }

  public static Observable<Biometrics> provideInstance(AppObservablesModule module) {
    return proxyPrivideBiometrics(module);
  }

  public static AppObservablesModule_PrivideBiometricsFactory create(
      AppObservablesModule module) {
    return new AppObservablesModule_PrivideBiometricsFactory(module);
  }

  /**
   * No null check is applied, so whatever privideBiometrics returns, null included, is passed
   * straight to the caller.
   */
  public static Observable<Biometrics> proxyPrivideBiometrics(AppObservablesModule instance) {
    return instance.privideBiometrics();
  }
}
