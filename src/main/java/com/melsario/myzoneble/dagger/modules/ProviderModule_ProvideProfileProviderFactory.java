/*
 * Gives Dagger the IProfileProvider from ProviderModule.provideProfileProvider and calls the
 * module anew on every get(), with no other inputs and no stored result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideProfileProviderFactory implements Factory<IProfileProvider> {
    private final ProviderModule module;

    public ProviderModule_ProvideProfileProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public IProfileProvider get() {
        return provideInstance(this.module);
    }

    public static IProfileProvider provideInstance(ProviderModule module) {
        return proxyProvideProfileProvider(module);
    }

    public static ProviderModule_ProvideProfileProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvideProfileProviderFactory(module);
    }

    public static IProfileProvider proxyProvideProfileProvider(ProviderModule instance) {
        // A null from the module throws a NullPointerException with this message, so injection
        // sites never see null.
        return Preconditions.checkNotNull(instance.provideProfileProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
