/*
 * Supplies the move summary interactor by passing one repository, taken from a provider, to the
 * module's provide method. get() forwards the stored module and provider to provideInstance, which
 * resolves the repository and calls the proxy. The proxy calls the module and throws on a null
 * result. create builds the factory, and the proxy can be called directly when a repository is
 * already at hand.
 */
package com.melsario.myzoneble.dagger.modules.summary_move;

import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.features.summary_move.domain.MoveSummaryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSummaryModule_ProvideMoveSummaryInteractorFactory implements Factory<MoveSummaryInteractor> {
    private final MoveSummaryModule module;
    /**
     * Queried once per get() call, so the interactor receives whatever repository instance the
     * provider returns at that moment.
     */
    private final Provider<IMoveSummaryRepository> repositoryProvider;

    public MoveSummaryModule_ProvideMoveSummaryInteractorFactory(MoveSummaryModule moveSummaryModule, Provider<IMoveSummaryRepository> provider) {
        this.module = moveSummaryModule;
        this.repositoryProvider = provider;
    }

    @Override
    public MoveSummaryInteractor get() {
        return provideInstance(this.module, this.repositoryProvider);
    }

    public static MoveSummaryInteractor provideInstance(MoveSummaryModule moveSummaryModule, Provider<IMoveSummaryRepository> provider) {
        return proxyProvideMoveSummaryInteractor(moveSummaryModule, provider.get());
    }

    public static MoveSummaryModule_ProvideMoveSummaryInteractorFactory create(MoveSummaryModule moveSummaryModule, Provider<IMoveSummaryRepository> provider) {
        return new MoveSummaryModule_ProvideMoveSummaryInteractorFactory(moveSummaryModule, provider);
    }

    public static MoveSummaryInteractor proxyProvideMoveSummaryInteractor(MoveSummaryModule moveSummaryModule, IMoveSummaryRepository iMoveSummaryRepository) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(moveSummaryModule.provideMoveSummaryInteractor(iMoveSummaryRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
