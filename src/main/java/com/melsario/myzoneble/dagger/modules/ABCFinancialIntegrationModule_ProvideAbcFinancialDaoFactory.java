/*
 * Produces the ABC Financial DAO for injection. get delegates to the static provideInstance, which
 * pulls a database from the supplied provider and passes it to the module's provideAbcFinancialDao
 * through proxyProvideAbcFinancialDao. The static methods let a caller get the DAO without holding
 * a factory object, and create simply wraps the constructor.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ABCFinancialIntegrationModule_ProvideAbcFinancialDaoFactory implements Factory<ABCFinancialDao> {
    private final ABCFinancialIntegrationModule module;

    private final Provider<ABCFinancialDatabase> databaseProvider;

    public ABCFinancialIntegrationModule_ProvideAbcFinancialDaoFactory(
            ABCFinancialIntegrationModule module,
            Provider<ABCFinancialDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ABCFinancialDao get() {
        // Nothing is cached: every get asks databaseProvider again and calls the module again. Any
        // sharing of the DAO depends on how the caller wraps this factory or the database
        // provider.
        return provideInstance(module, databaseProvider);
    }

    public static ABCFinancialDao provideInstance(
            ABCFinancialIntegrationModule module,
            Provider<ABCFinancialDatabase> databaseProvider) {
        return proxyProvideAbcFinancialDao(module, databaseProvider.get());
    }

    public static ABCFinancialIntegrationModule_ProvideAbcFinancialDaoFactory create(
            ABCFinancialIntegrationModule module,
            Provider<ABCFinancialDatabase> databaseProvider) {
        return new ABCFinancialIntegrationModule_ProvideAbcFinancialDaoFactory(
                module, databaseProvider);
    }

    public static ABCFinancialDao proxyProvideAbcFinancialDao(
            ABCFinancialIntegrationModule instance, ABCFinancialDatabase database) {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                instance.provideAbcFinancialDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
