/*
 * Supplies IChallengeInvitationsViewModel objects to the Dagger graph by resolving an inbox
 * repository, an Rx scheduler provider and a notifications count manager, then passing them to
 * Challenges2Module.provideChallengeInvitationsViewModel. A call runs get(), then provideInstance,
 * then proxyProvideChallengeInvitationsViewModel, and only that last step touches the module. The
 * factory keeps the module and three providers, set once in the constructor, and stores no result,
 * so every get() resolves all three dependencies again and calls the module method again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.challenges.invitations.IChallengeInvitationsViewModel;
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideChallengeInvitationsViewModelFactory implements Factory<IChallengeInvitationsViewModel> {
    /**
     * Nothing checks this for null in the constructor; a null module only fails later, as a
     * NullPointerException when proxyProvideChallengeInvitationsViewModel calls its provide
     * method.
     */
    private final Challenges2Module module;

    private final Provider<IInboxRepository> inboxRepositoryProvider;

    private final Provider<RxSchedulerProvider> rxSchedulerProvider;

    private final Provider<INotificationsCountManager> notificationsCountManagerProvider;

    public Challenges2Module_ProvideChallengeInvitationsViewModelFactory(Challenges2Module module, Provider<IInboxRepository> inboxRepositoryProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<INotificationsCountManager> notificationsCountManagerProvider) {
        this.module = module;
        this.inboxRepositoryProvider = inboxRepositoryProvider;
        this.rxSchedulerProvider = rxSchedulerProvider;
        this.notificationsCountManagerProvider = notificationsCountManagerProvider;
    }

    @Override
    public IChallengeInvitationsViewModel get() {
        // Passes the stored providers rather than resolved values, so dependency lookup happens on
        // each get() call and not at construction.
        return provideInstance(module, inboxRepositoryProvider, rxSchedulerProvider, notificationsCountManagerProvider);
    }

    public static IChallengeInvitationsViewModel provideInstance(Challenges2Module module, Provider<IInboxRepository> inboxRepositoryProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<INotificationsCountManager> notificationsCountManagerProvider) {
        // Java evaluates these arguments left to right, so the inbox repository is always resolved
        // before the scheduler provider, and the count manager comes last.
        return proxyProvideChallengeInvitationsViewModel(module, inboxRepositoryProvider.get(), rxSchedulerProvider.get(), notificationsCountManagerProvider.get());
    }

    public static Challenges2Module_ProvideChallengeInvitationsViewModelFactory create(Challenges2Module module, Provider<IInboxRepository> inboxRepositoryProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<INotificationsCountManager> notificationsCountManagerProvider) {
        return new Challenges2Module_ProvideChallengeInvitationsViewModelFactory(module, inboxRepositoryProvider, rxSchedulerProvider, notificationsCountManagerProvider);
    }

    public static IChallengeInvitationsViewModel proxyProvideChallengeInvitationsViewModel(Challenges2Module instance, IInboxRepository inboxRepository, RxSchedulerProvider rxSchedulerProvider, INotificationsCountManager notificationsCountManager) {
        // If the module method returns null, checkNotNull throws a NullPointerException carrying
        // this message, so get() never hands null to a caller.
        return Preconditions.checkNotNull(instance.provideChallengeInvitationsViewModel(inboxRepository, rxSchedulerProvider, notificationsCountManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
