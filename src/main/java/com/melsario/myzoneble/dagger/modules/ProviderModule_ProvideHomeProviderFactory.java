/*
 * Supplies the IHomeProvider binding by calling ProviderModule.provideHomeProvider on each get().
 * It takes no dependencies and keeps no instance between calls.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.util_providers.home.IHomeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideHomeProviderFactory implements Factory<IHomeProvider> {
    private final ProviderModule module;

    public ProviderModule_ProvideHomeProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public IHomeProvider get() {
        return provideInstance(this.module);
    }

    public static IHomeProvider provideInstance(ProviderModule module) {
        return proxyProvideHomeProvider(module);
    }

    public static ProviderModule_ProvideHomeProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvideHomeProviderFactory(module);
    }

    public static IHomeProvider proxyProvideHomeProvider(ProviderModule instance) {
        // Preconditions.checkNotNull turns a null home provider into a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideHomeProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
