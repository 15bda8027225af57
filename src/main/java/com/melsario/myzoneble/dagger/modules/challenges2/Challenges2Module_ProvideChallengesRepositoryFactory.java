/*
 * Produces IChallengesRepository objects for the Dagger graph from user details, a
 * DateTimeProvider, a ChallengesRetrofitServiceImpl and a FriendsProvider, through
 * Challenges2Module.provideChallengesRepository. IChallengesRepository is the same type that
 * several view model factories in this package request as a dependency. get() hands the four
 * stored providers to provideInstance, which resolves them and calls the proxy; the proxy calls
 * the module and null-checks the result. The factory caches nothing, so each get() builds its
 * dependencies and the repository again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideChallengesRepositoryFactory implements Factory<IChallengesRepository> {
    private final Challenges2Module module;

    private final Provider<IUserDetailsProvider> userDetailsProvider;

    private final Provider<DateTimeProvider> dateTimeProvider;

    /**
     * This provider is typed to the concrete ChallengesRetrofitServiceImpl class rather than an
     * interface, so the graph needs a binding for that exact class for this factory to be usable.
     */
    private final Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider;

    private final Provider<FriendsProvider> friendsProvider;

    public Challenges2Module_ProvideChallengesRepositoryFactory(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<DateTimeProvider> dateTimeProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider, Provider<FriendsProvider> friendsProvider) {
        this.module = module;
        this.userDetailsProvider = userDetailsProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.challengesRetrofitServiceImplProvider = challengesRetrofitServiceImplProvider;
        this.friendsProvider = friendsProvider;
    }

    @Override
    public IChallengesRepository get() {
        // All the work happens in the static path, so instance callers and static callers take the
        // same route.
        return provideInstance(module, userDetailsProvider, dateTimeProvider, challengesRetrofitServiceImplProvider, friendsProvider);
    }

    public static IChallengesRepository provideInstance(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<DateTimeProvider> dateTimeProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider, Provider<FriendsProvider> friendsProvider) {
        // Resolution runs left to right: user details first, then the date-time provider, the
        // Retrofit service and finally the friends provider. A failure in an earlier get() stops
        // the later ones from being asked.
        return proxyProvideChallengesRepository(module, userDetailsProvider.get(), dateTimeProvider.get(), challengesRetrofitServiceImplProvider.get(), friendsProvider.get());
    }

    public static Challenges2Module_ProvideChallengesRepositoryFactory create(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<DateTimeProvider> dateTimeProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceImplProvider, Provider<FriendsProvider> friendsProvider) {
        // The same as calling the constructor directly; it exists for code that prefers a static
        // creation method.
        return new Challenges2Module_ProvideChallengesRepositoryFactory(module, userDetailsProvider, dateTimeProvider, challengesRetrofitServiceImplProvider, friendsProvider);
    }

    public static IChallengesRepository proxyProvideChallengesRepository(Challenges2Module instance, IUserDetailsProvider iUserDetailsProvider, DateTimeProvider dateTimeProvider, ChallengesRetrofitServiceImpl challengesRetrofitServiceImpl, FriendsProvider friendsProvider) {
        // checkNotNull turns a null repository from the module into a NullPointerException with
        // this message, so a bad provide method fails here rather than deep inside whoever
        // consumes the repository.
        return Preconditions.checkNotNull(instance.provideChallengesRepository(iUserDetailsProvider, dateTimeProvider, challengesRetrofitServiceImpl, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
