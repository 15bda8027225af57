/*
 * Supplies an Observable of Profile by calling AppObservablesModule.provideProfile whenever get()
 * runs, through provideInstance and proxyProvideProfile.
 */
package com.melsario.myzoneble.dagger.modules;

import com.example.observable.Observable;
import com.melsario.myzoneble.ViewModels.Profile;

import dagger.internal.Factory;

public final class AppObservablesModule_ProvideProfileFactory implements Factory<Observable<Profile>> {
  private final AppObservablesModule module;

  public AppObservablesModule_ProvideProfileFactory(AppObservablesModule module) {
    this.module = module;
  }

  @Override
  public Observable<Profile> get() {
    return provideInstance(module);
  }

  public static Observable<Profile> provideInstance(AppObservablesModule module) {
    return proxyProvideProfile(module);
  }

  public static AppObservablesModule_ProvideProfileFactory create(AppObservablesModule module) {
    return new AppObservablesModule_ProvideProfileFactory(module);
  }

  /**
   * The result goes back unchecked; a null from provideProfile is returned as null rather than
   * raising an exception.
   */
  public static Observable<Profile> proxyProvideProfile(AppObservablesModule instance) {
    return instance.provideProfile();
  }
}
