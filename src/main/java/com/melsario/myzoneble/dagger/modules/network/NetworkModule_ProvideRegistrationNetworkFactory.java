/*
 * Returns the RegistrationNetwork that NetworkModule.provideRegistrationNetwork creates, with
 * get() delegating to provideInstance and that to the proxy method, which calls the module.
 */
package com.melsario.myzoneble.dagger.modules.network;

import com.melsario.myzoneble.Activities.registration.repository.RegistrationNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RegistrationNetwork from the module method. It stores nothing, so every get() calls
 * the module again.
 */
public final class NetworkModule_ProvideRegistrationNetworkFactory implements Factory<RegistrationNetwork> {
  private final NetworkModule module;

  public NetworkModule_ProvideRegistrationNetworkFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RegistrationNetwork get() {
    return provideInstance(module);
  }

  public static RegistrationNetwork provideInstance(NetworkModule module) {
    return proxyProvideRegistrationNetwork(module);
  }

  /**
   * Gives the same factory as the constructor; the static provideInstance and proxy methods can
   * also be used without any factory instance.
   */
  public static NetworkModule_ProvideRegistrationNetworkFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRegistrationNetworkFactory(module);
  }

  public static RegistrationNetwork proxyProvideRegistrationNetwork(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegistrationNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
