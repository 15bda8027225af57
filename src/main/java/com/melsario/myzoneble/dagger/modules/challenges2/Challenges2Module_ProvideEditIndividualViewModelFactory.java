/*
 * Builds IEditIndividualChallengeViewModel objects for the Dagger graph from an Rx scheduler
 * provider and an IChallengesRepository, through Challenges2Module.provideEditIndividualViewModel.
 * get() sends the two stored providers to provideInstance, which resolves them and calls the
 * proxy; the proxy calls the module and null-checks what it returns. No instance is kept, so every
 * get() resolves both dependencies again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.challenges.current.edit.IEditIndividualChallengeViewModel;
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideEditIndividualViewModelFactory implements Factory<IEditIndividualChallengeViewModel> {
    private final Challenges2Module module;

    private final Provider<RxSchedulerProvider> rxSchedulerProvider;

    /**
     * The same repository type that the challenges view model and team edit factories request;
     * this factory shares it only if the binding behind the provider hands out one instance.
     */
    private final Provider<IChallengesRepository> challengesRepositoryProvider;

    public Challenges2Module_ProvideEditIndividualViewModelFactory(Challenges2Module module, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<IChallengesRepository> challengesRepositoryProvider) {
        this.module = module;
        this.rxSchedulerProvider = rxSchedulerProvider;
        this.challengesRepositoryProvider = challengesRepositoryProvider;
    }

    @Override
    public IEditIndividualChallengeViewModel get() {
        return provideInstance(module, rxSchedulerProvider, challengesRepositoryProvider);
    }

    public static IEditIndividualChallengeViewModel provideInstance(Challenges2Module module, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<IChallengesRepository> challengesRepositoryProvider) {
        // The scheduler provider is resolved before the repository, and both are resolved before
        // the module method runs.
        return proxyProvideEditIndividualViewModel(module, rxSchedulerProvider.get(), challengesRepositoryProvider.get());
    }

    public static Challenges2Module_ProvideEditIndividualViewModelFactory create(Challenges2Module module, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<IChallengesRepository> challengesRepositoryProvider) {
        return new Challenges2Module_ProvideEditIndividualViewModelFactory(module, rxSchedulerProvider, challengesRepositoryProvider);
    }

    public static IEditIndividualChallengeViewModel proxyProvideEditIndividualViewModel(Challenges2Module instance, RxSchedulerProvider rxSchedulerProvider, IChallengesRepository iChallengesRepository) {
        // Fails with a NullPointerException carrying this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideEditIndividualViewModel(rxSchedulerProvider, iChallengesRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
