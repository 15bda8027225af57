/*
 * Creates IChallengesViewModel objects for the Dagger graph from an IChallengesRepository, a
 * notifications count manager and an Rx scheduler provider, through
 * Challenges2Module.provideChallengesViewModel. get() passes the stored providers to
 * provideInstance, which resolves them in order and calls the static proxy; the proxy calls the
 * module and rejects null. The factory holds no created view model, so every get() runs the module
 * method again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.challenges.current.IChallengesViewModel;
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideChallengesViewModelFactory implements Factory<IChallengesViewModel> {
    private final Challenges2Module module;

    /**
     * Each get() of this factory calls get() on this provider once, so whether the view model
     * shares a repository with other objects depends entirely on how the repository is bound.
     */
    private final Provider<IChallengesRepository> challengesRepositoryProvider;

    private final Provider<INotificationsCountManager> notificationsCountManagerProvider;

    private final Provider<RxSchedulerProvider> rxSchedulerProvider;

    /**
     * Parameter order here is repository, count manager, scheduler. That differs from the
     * invitations factory, and it matches the order of the module method this factory calls.
     */
    public Challenges2Module_ProvideChallengesViewModelFactory(Challenges2Module module, Provider<IChallengesRepository> challengesRepositoryProvider, Provider<INotificationsCountManager> notificationsCountManagerProvider, Provider<RxSchedulerProvider> rxSchedulerProvider) {
        this.module = module;
        this.challengesRepositoryProvider = challengesRepositoryProvider;
        this.notificationsCountManagerProvider = notificationsCountManagerProvider;
        this.rxSchedulerProvider = rxSchedulerProvider;
    }

    @Override
    public IChallengesViewModel get() {
        return provideInstance(module, challengesRepositoryProvider, notificationsCountManagerProvider, rxSchedulerProvider);
    }

    public static IChallengesViewModel provideInstance(Challenges2Module module, Provider<IChallengesRepository> challengesRepositoryProvider, Provider<INotificationsCountManager> notificationsCountManagerProvider, Provider<RxSchedulerProvider> rxSchedulerProvider) {
        // The three dependencies are resolved before the module is called, so a failure to build
        // any one of them means provideChallengesViewModel is never reached.
        return proxyProvideChallengesViewModel(module, challengesRepositoryProvider.get(), notificationsCountManagerProvider.get(), rxSchedulerProvider.get());
    }

    public static Challenges2Module_ProvideChallengesViewModelFactory create(Challenges2Module module, Provider<IChallengesRepository> challengesRepositoryProvider, Provider<INotificationsCountManager> notificationsCountManagerProvider, Provider<RxSchedulerProvider> rxSchedulerProvider) {
        return new Challenges2Module_ProvideChallengesViewModelFactory(module, challengesRepositoryProvider, notificationsCountManagerProvider, rxSchedulerProvider);
    }

    public static IChallengesViewModel proxyProvideChallengesViewModel(Challenges2Module instance, IChallengesRepository iChallengesRepository, INotificationsCountManager iNotificationsCountManager, RxSchedulerProvider rxSchedulerProvider) {
        // If the module returns null, this throws a NullPointerException with the given message
        // instead of passing null on.
        return Preconditions.checkNotNull(instance.provideChallengesViewModel(iChallengesRepository, iNotificationsCountManager, rxSchedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
