/*
 * Supplies the Calendar2RetrofitService binding by chaining get, provideInstance and
 * proxyProvideCalendar2RetrofitService into NetworkModule.provideCalendar2RetrofitService, with no
 * dependencies to resolve.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCalendar2RetrofitServiceFactory implements Factory<Calendar2RetrofitService> {
  private final NetworkModule module;

  public NetworkModule_ProvideCalendar2RetrofitServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Calendar2RetrofitService get() {
    return provideInstance(module);
  }

  public static Calendar2RetrofitService provideInstance(NetworkModule module) {
    return proxyProvideCalendar2RetrofitService(module);
  }

  public static NetworkModule_ProvideCalendar2RetrofitServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCalendar2RetrofitServiceFactory(module);
  }

  public static Calendar2RetrofitService proxyProvideCalendar2RetrofitService(
      NetworkModule instance) {
    // The factory keeps no instance, so each direct call runs Retrofit.create again through the
    // module; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCalendar2RetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
