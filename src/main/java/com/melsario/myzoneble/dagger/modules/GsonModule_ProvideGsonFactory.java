/*
 * Asks GsonModule.provideGson for a Gson object on each get(). The module method takes no
 * arguments, so no Provider is needed. The static proxy method calls it and throws if it returns
 * null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from GsonModule.provideGson; nothing is cached here.
 */
public final class GsonModule_ProvideGsonFactory
    implements Factory<Gson> {
  /**
   * Whether each call gets the same Gson is decided by this module's method, not by the factory.
   */
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(GsonModule module) {
    return proxyProvideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(GsonModule instance) {
    // A null Gson leads to NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
