/*
 * Supplies IScalesObservers from ConnectivityIndicatorModule.provideScalesObservers, with no other
 * dependencies. The path is get() to provideInstance to proxyProvideScalesObservers, and the last
 * step rejects a null result. Each get() calls the module again, because nothing is held here but
 * the module reference.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.fragments.IScalesObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityIndicatorModule_ProvideScalesObserversFactory implements Factory<IScalesObservers> {
  private final ConnectivityIndicatorModule module;

  public ConnectivityIndicatorModule_ProvideScalesObserversFactory(
      ConnectivityIndicatorModule module) {
    this.module = module;
  }

  @Override
  public IScalesObservers get() {
    return provideInstance(module);
  }

  public static IScalesObservers provideInstance(ConnectivityIndicatorModule module) {
    return proxyProvideScalesObservers(module);
  }

  public static ConnectivityIndicatorModule_ProvideScalesObserversFactory create(
      ConnectivityIndicatorModule module) {
    return new ConnectivityIndicatorModule_ProvideScalesObserversFactory(module);
  }

  public static IScalesObservers proxyProvideScalesObservers(ConnectivityIndicatorModule instance) {
    // A null return from the module ends in a NullPointerException with this message, so callers
    // can rely on a non-null observers object.
    return Preconditions.checkNotNull(instance.provideScalesObservers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
