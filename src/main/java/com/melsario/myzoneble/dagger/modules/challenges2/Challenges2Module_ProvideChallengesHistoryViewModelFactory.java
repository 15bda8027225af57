/*
 * Builds IHistoricChallengesViewModel objects for the Dagger graph from a historic challenge
 * interactor, an Rx scheduler provider and a presentation mapper, using
 * Challenges2Module.provideChallengesHistoryViewModel. get() forwards the stored providers to the
 * static provideInstance, which resolves each one and calls the static proxy method; the proxy
 * calls the module and rejects a null result. The fields never change after construction and no
 * instance is cached here, so repeated get() calls each run the module method again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeInteractor;
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.HistoricChallengesPresentationMapper;
import com.melsario.myzoneble.features.challenges_history.ui_challenges_list.IHistoricChallengesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each of create(), provideInstance() and the proxy method is static, so code holding only a
 * module and providers, or already-resolved values, can build the view model without this factory
 * object.
 */
public final class Challenges2Module_ProvideChallengesHistoryViewModelFactory implements Factory<IHistoricChallengesViewModel> {
    private final Challenges2Module module;

    /**
     * Resolved once per get() call; any reuse of one interactor across calls depends on how that
     * provider is bound, not on this class.
     */
    private final Provider<HistoricChallengeInteractor> interactorProvider;

    private final Provider<RxSchedulerProvider> rxSchedulerProvider;

    private final Provider<HistoricChallengesPresentationMapper> presentationMapperProvider;

    public Challenges2Module_ProvideChallengesHistoryViewModelFactory(Challenges2Module module, Provider<HistoricChallengeInteractor> interactorProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<HistoricChallengesPresentationMapper> presentationMapperProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.rxSchedulerProvider = rxSchedulerProvider;
        this.presentationMapperProvider = presentationMapperProvider;
    }

    @Override
    public IHistoricChallengesViewModel get() {
        return provideInstance(module, interactorProvider, rxSchedulerProvider, presentationMapperProvider);
    }

    public static IHistoricChallengesViewModel provideInstance(Challenges2Module module, Provider<HistoricChallengeInteractor> interactorProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<HistoricChallengesPresentationMapper> presentationMapperProvider) {
        // Providers are asked in argument order: interactor, then scheduler provider, then mapper.
        // If one of them throws, the later ones are never asked and the module is never called.
        return proxyProvideChallengesHistoryViewModel(module, interactorProvider.get(), rxSchedulerProvider.get(), presentationMapperProvider.get());
    }

    public static Challenges2Module_ProvideChallengesHistoryViewModelFactory create(Challenges2Module module, Provider<HistoricChallengeInteractor> interactorProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<HistoricChallengesPresentationMapper> presentationMapperProvider) {
        // Stores the arguments unchanged, with no null checks, and resolves none of them yet.
        return new Challenges2Module_ProvideChallengesHistoryViewModelFactory(module, interactorProvider, rxSchedulerProvider, presentationMapperProvider);
    }

    public static IHistoricChallengesViewModel proxyProvideChallengesHistoryViewModel(Challenges2Module instance, HistoricChallengeInteractor historicChallengeInteractor, RxSchedulerProvider rxSchedulerProvider, HistoricChallengesPresentationMapper historicChallengesPresentationMapper) {
        // A null return from the module method becomes a NullPointerException with this message at
        // this point, instead of reaching the caller of get().
        return Preconditions.checkNotNull(instance.provideChallengesHistoryViewModel(historicChallengeInteractor, rxSchedulerProvider, historicChallengesPresentationMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
