/*
 * Builds the tags network object for Dagger. Each get() first resolves the RxSchedulerProvider
 * from its Provider, then hands it to NetworkModule.provideTagsRetrofitService, and checks the
 * result for null before returning it. No instance is kept here, so every get() asks both the
 * scheduler Provider and the module again.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.tags.repository.TagsDataNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTagsRetrofitServiceFactory implements Factory<TagsDataNetwork> {
    private final NetworkModule module;
    /**
     * Held as a Provider rather than a value, so the scheduler is looked up at each get(), not at
     * construction.
     */
    private final Provider<RxSchedulerProvider> rxSchedulerProvider;

    public NetworkModule_ProvideTagsRetrofitServiceFactory(NetworkModule module, Provider<RxSchedulerProvider> rxSchedulerProvider) {
        this.module = module;
        this.rxSchedulerProvider = rxSchedulerProvider;
    }

    @Override
    public TagsDataNetwork get() {
        return provideInstance(this.module, this.rxSchedulerProvider);
    }

    public static TagsDataNetwork provideInstance(NetworkModule module, Provider<RxSchedulerProvider> rxSchedulerProvider) {
        return proxyProvideTagsRetrofitService(module, rxSchedulerProvider.get());
    }

    public static NetworkModule_ProvideTagsRetrofitServiceFactory create(NetworkModule module, Provider<RxSchedulerProvider> rxSchedulerProvider) {
        return new NetworkModule_ProvideTagsRetrofitServiceFactory(module, rxSchedulerProvider);
    }

    public static TagsDataNetwork proxyProvideTagsRetrofitService(NetworkModule instance, RxSchedulerProvider rxSchedulerProvider) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideTagsRetrofitService(rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
