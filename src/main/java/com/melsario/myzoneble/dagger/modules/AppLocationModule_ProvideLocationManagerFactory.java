/*
 * Supplies an Android LocationManager by calling AppLocationModule.provideLocationManager each
 * time get() runs, through provideInstance and proxyProvideLocationManager.
 */
package com.melsario.myzoneble.dagger.modules;

import android.location.LocationManager;

import dagger.internal.Factory;

public final class AppLocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AppLocationModule module;

  public AppLocationModule_ProvideLocationManagerFactory(AppLocationModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return provideInstance(module);
  }

  public static LocationManager provideInstance(AppLocationModule module) {
    return proxyProvideLocationManager(module);
  }

  public static AppLocationModule_ProvideLocationManagerFactory create(AppLocationModule module) {
    return new AppLocationModule_ProvideLocationManagerFactory(module);
  }

  /**
   * Unlike the null-checked factories, this returns the module's result untouched, so a null
   * LocationManager reaches the caller.
   */
  public static LocationManager proxyProvideLocationManager(AppLocationModule instance) {
    return instance.provideLocationManager();
  }
}
