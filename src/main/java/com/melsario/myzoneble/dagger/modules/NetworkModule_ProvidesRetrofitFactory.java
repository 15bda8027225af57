/*
 * Gives Dagger the Retrofit instance from NetworkModule.providesRetrofit and calls the module
 * again on each get().
 */
package com.melsario.myzoneble.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    public NetworkModule_ProvidesRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideInstance(this.module);
    }

    public static Retrofit provideInstance(NetworkModule module) {
        return proxyProvidesRetrofit(module);
    }

    public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesRetrofitFactory(module);
    }

    public static Retrofit proxyProvidesRetrofit(NetworkModule instance) {
        // A null from the module raises a NullPointerException here instead of reaching consumers.
        return Preconditions.checkNotNull(instance.providesRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
