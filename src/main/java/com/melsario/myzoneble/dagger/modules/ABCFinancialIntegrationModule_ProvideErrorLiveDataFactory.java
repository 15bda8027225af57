/*
 * Produces the booking-credits ErrorLiveData for the ABC Financial module through the same get,
 * provideInstance and proxy delegation, with no input besides the module.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ABCFinancialIntegrationModule_ProvideErrorLiveDataFactory
        implements Factory<ErrorLiveData> {
    private final ABCFinancialIntegrationModule module;

    public ABCFinancialIntegrationModule_ProvideErrorLiveDataFactory(
            ABCFinancialIntegrationModule module) {
        this.module = module;
    }

    @Override
    public ErrorLiveData get() {
        // Nothing is stored between calls, so each get invokes provideErrorLiveData again.
        return provideInstance(module);
    }

    public static ErrorLiveData provideInstance(ABCFinancialIntegrationModule module) {
        return proxyProvideErrorLiveData(module);
    }

    public static ABCFinancialIntegrationModule_ProvideErrorLiveDataFactory create(
            ABCFinancialIntegrationModule module) {
        return new ABCFinancialIntegrationModule_ProvideErrorLiveDataFactory(module);
    }

    public static ErrorLiveData proxyProvideErrorLiveData(ABCFinancialIntegrationModule instance) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideErrorLiveData(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
