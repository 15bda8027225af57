/*
 * Supplies an InternetConnectionLiveData by asking InternetConnectionLiveDataModule for one
 * whenever get is called. get, provideInstance and the static proxy each pass the call down to the
 * next, and the proxy rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.internet_connection;

import com.melsario.myzoneble.InternetConnectionLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternetConnectionLiveDataModule_ProvideInternetConnectionLiveDataFactory implements Factory<InternetConnectionLiveData> {
  private final InternetConnectionLiveDataModule module;

  public InternetConnectionLiveDataModule_ProvideInternetConnectionLiveDataFactory(InternetConnectionLiveDataModule module) {
    this.module = module;
  }

  @Override
  public InternetConnectionLiveData get() {
    // This class keeps no instance of its own, so each call reaches the module method again.
    return provideInstance(module);
  }

  public static InternetConnectionLiveData provideInstance(InternetConnectionLiveDataModule module) {
    return proxyProvideInternetConnectionLiveData(module);
  }

  public static InternetConnectionLiveDataModule_ProvideInternetConnectionLiveDataFactory create(
      InternetConnectionLiveDataModule module) {
    return new InternetConnectionLiveDataModule_ProvideInternetConnectionLiveDataFactory(module);
  }

  public static InternetConnectionLiveData proxyProvideInternetConnectionLiveData(
      InternetConnectionLiveDataModule instance) {
    // Throws a NullPointerException with this message if the module method returns null, so get
    // never hands out null.
    return Preconditions.checkNotNull(instance.provideInternetConnectionLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
