/*
 * Supplies HistoricChallengesDataCache objects to the Dagger graph by resolving a
 * HistoricChallengeDbProvider and passing it to Challenges2Module.provideHistoricChallengeCache,
 * then checking the result for null; because nothing is cached, each get() call does this again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.features.challenges_history.cache.HistoricChallengeDbProvider;
import com.melsario.myzoneble.features.challenges_history.repository.HistoricChallengesDataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideHistoricChallengeCacheFactory implements Factory<HistoricChallengesDataCache> {
    private final Challenges2Module module;

    /**
     * This is the only dependency, and it is resolved again on every get() call.
     */
    private final Provider<HistoricChallengeDbProvider> historicChallengeDbProvider;

    public Challenges2Module_ProvideHistoricChallengeCacheFactory(Challenges2Module module, Provider<HistoricChallengeDbProvider> historicChallengeDbProvider) {
        this.module = module;
        this.historicChallengeDbProvider = historicChallengeDbProvider;
    }

    @Override
    public HistoricChallengesDataCache get() {
        return provideInstance(module, historicChallengeDbProvider);
    }

    public static HistoricChallengesDataCache provideInstance(Challenges2Module module, Provider<HistoricChallengeDbProvider> historicChallengeDbProvider) {
        // The database provider is fully resolved before the module method runs, so a failure
        // there means no cache is built.
        return proxyProvideHistoricChallengeCache(module, historicChallengeDbProvider.get());
    }

    public static Challenges2Module_ProvideHistoricChallengeCacheFactory create(Challenges2Module module, Provider<HistoricChallengeDbProvider> historicChallengeDbProvider) {
        // Stores its arguments unchanged and resolves nothing at creation time.
        return new Challenges2Module_ProvideHistoricChallengeCacheFactory(module, historicChallengeDbProvider);
    }

    public static HistoricChallengesDataCache proxyProvideHistoricChallengeCache(Challenges2Module instance, HistoricChallengeDbProvider historicChallengeDbProvider) {
        // A null cache from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideHistoricChallengeCache(historicChallengeDbProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
