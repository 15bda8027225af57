/*
 * Produces the ABC Financial database from an Android Context. get hands the module and the
 * context provider to provideInstance, which resolves the Context and calls the module's
 * provideDatabase through the null-checking proxy.
 */
package com.melsario.myzoneble.dagger.modules;

import android.content.Context;

import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ABCFinancialIntegrationModule_ProvideDatabaseFactory
        implements Factory<ABCFinancialDatabase> {
    private final ABCFinancialIntegrationModule module;

    private final Provider<Context> contextProvider;

    public ABCFinancialIntegrationModule_ProvideDatabaseFactory(
            ABCFinancialIntegrationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ABCFinancialDatabase get() {
        // Each call resolves the Context and asks the module again. The factory holds no instance,
        // so repeated gets do not by themselves share one database.
        return provideInstance(module, contextProvider);
    }

    public static ABCFinancialDatabase provideInstance(
            ABCFinancialIntegrationModule module, Provider<Context> contextProvider) {
        return proxyProvideDatabase(module, contextProvider.get());
    }

    public static ABCFinancialIntegrationModule_ProvideDatabaseFactory create(
            ABCFinancialIntegrationModule module, Provider<Context> contextProvider) {
        return new ABCFinancialIntegrationModule_ProvideDatabaseFactory(module, contextProvider);
    }

    public static ABCFinancialDatabase proxyProvideDatabase(
            ABCFinancialIntegrationModule instance, Context context) {
        // A null database from the module throws NullPointerException here with the message below.
        return Preconditions.checkNotNull(
                instance.provideDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
