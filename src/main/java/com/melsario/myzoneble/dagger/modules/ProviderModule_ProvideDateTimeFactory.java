/*
 * Supplies the DateTimeProvider binding by calling ProviderModule.provideDateTime on each get().
 * It needs no other dependencies and stores no result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.util_providers.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideDateTimeFactory implements Factory<DateTimeProvider> {
    private final ProviderModule module;

    public ProviderModule_ProvideDateTimeFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public DateTimeProvider get() {
        return provideInstance(this.module);
    }

    public static DateTimeProvider provideInstance(ProviderModule module) {
        return proxyProvideDateTime(module);
    }

    public static ProviderModule_ProvideDateTimeFactory create(ProviderModule module) {
        return new ProviderModule_ProvideDateTimeFactory(module);
    }

    public static DateTimeProvider proxyProvideDateTime(ProviderModule instance) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(instance.provideDateTime(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
