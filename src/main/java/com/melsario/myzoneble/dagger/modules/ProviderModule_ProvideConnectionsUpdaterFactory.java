/*
 * Gives Dagger the IConnectionsUpdater from ProviderModule.provideConnectionsUpdater and calls the
 * module again on every get(). The friends provider factory in this package takes an
 * IConnectionsUpdater Provider as one of its inputs.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.updaters.IConnectionsUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideConnectionsUpdaterFactory implements Factory<IConnectionsUpdater> {
    private final ProviderModule module;

    public ProviderModule_ProvideConnectionsUpdaterFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public IConnectionsUpdater get() {
        return provideInstance(this.module);
    }

    public static IConnectionsUpdater provideInstance(ProviderModule module) {
        return proxyProvideConnectionsUpdater(module);
    }

    public static ProviderModule_ProvideConnectionsUpdaterFactory create(ProviderModule module) {
        return new ProviderModule_ProvideConnectionsUpdaterFactory(module);
    }

    public static IConnectionsUpdater proxyProvideConnectionsUpdater(ProviderModule instance) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideConnectionsUpdater(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
