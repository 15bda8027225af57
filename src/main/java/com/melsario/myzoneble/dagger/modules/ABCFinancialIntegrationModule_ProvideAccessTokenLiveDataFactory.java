/*
 * Produces the AccessTokenLiveData by calling the module's provideAccessTokenLiveData. get,
 * provideInstance and the proxy method form a straight delegation chain with no other inputs and
 * no caching, so each get returns whatever the module returns on that call.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ABCFinancialIntegrationModule_ProvideAccessTokenLiveDataFactory
        implements Factory<AccessTokenLiveData> {
    private final ABCFinancialIntegrationModule module;

    public ABCFinancialIntegrationModule_ProvideAccessTokenLiveDataFactory(
            ABCFinancialIntegrationModule module) {
        this.module = module;
    }

    @Override
    public AccessTokenLiveData get() {
        return provideInstance(module);
    }

    public static AccessTokenLiveData provideInstance(ABCFinancialIntegrationModule module) {
        return proxyProvideAccessTokenLiveData(module);
    }

    public static ABCFinancialIntegrationModule_ProvideAccessTokenLiveDataFactory create(
            ABCFinancialIntegrationModule module) {
        return new ABCFinancialIntegrationModule_ProvideAccessTokenLiveDataFactory(module);
    }

    public static AccessTokenLiveData proxyProvideAccessTokenLiveData(
            ABCFinancialIntegrationModule instance) {
        // A null return becomes a NullPointerException with this message, so injected fields never
        // receive null from this binding.
        return Preconditions.checkNotNull(
                instance.provideAccessTokenLiveData(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
