/*
 * Supplies the IUserDetailsProvider binding by calling ProviderModule.provideUserDetails on each
 * get(). The friends provider factory in this package takes a Provider of this same type.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderModule_ProvideUserDetailsFactory implements Factory<IUserDetailsProvider> {
    private final ProviderModule module;

    public ProviderModule_ProvideUserDetailsFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public IUserDetailsProvider get() {
        return provideInstance(this.module);
    }

    public static IUserDetailsProvider provideInstance(ProviderModule module) {
        return proxyProvideUserDetails(module);
    }

    public static ProviderModule_ProvideUserDetailsFactory create(ProviderModule module) {
        return new ProviderModule_ProvideUserDetailsFactory(module);
    }

    public static IUserDetailsProvider proxyProvideUserDetails(ProviderModule instance) {
        // A null user details provider from the module raises a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideUserDetails(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
