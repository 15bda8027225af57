/*
 * Supplies IEditTeamChallengeViewModel objects to the Dagger graph from five dependencies: user
 * details, an Rx scheduler provider, an IChallengesRepository, a ChallengesRetrofitServiceImpl and
 * a FriendsProvider, passed to Challenges2Module.provideEditTeamChallengeViewModel. Among the
 * factories in this package, only this one takes both the repository interface and the concrete
 * Retrofit service. get() passes the stored providers to provideInstance, which resolves all five
 * and calls the static proxy; the proxy calls the module and turns a null result into an
 * exception. The factory stores no result, so each get() repeats the whole resolution and module
 * call.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.features.challenges.current.edit.IEditTeamChallengeViewModel;
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideEditTeamChallengeViewModelFactory implements Factory<IEditTeamChallengeViewModel> {
    private final Challenges2Module module;

    private final Provider<IUserDetailsProvider> userDetailsProvider;

    private final Provider<RxSchedulerProvider> rxSchedulerProvider;

    /**
     * The repository and the Retrofit service come from separate providers, so nothing here ties
     * the service inside the repository to the one the view model receives; any link between them
     * depends on how each is bound.
     */
    private final Provider<IChallengesRepository> challengesRepositoryProvider;

    /**
     * Provider of the concrete class, not an interface, so the graph needs a binding for
     * ChallengesRetrofitServiceImpl itself.
     */
    private final Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceProvider;

    private final Provider<FriendsProvider> friendsProvider;

    /**
     * Every argument is stored as given, with no null check; a null provider only shows up as a
     * NullPointerException when get() runs.
     */
    public Challenges2Module_ProvideEditTeamChallengeViewModelFactory(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<IChallengesRepository> challengesRepositoryProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceProvider, Provider<FriendsProvider> friendsProvider) {
        this.module = module;
        this.userDetailsProvider = userDetailsProvider;
        this.rxSchedulerProvider = rxSchedulerProvider;
        this.challengesRepositoryProvider = challengesRepositoryProvider;
        this.challengesRetrofitServiceProvider = challengesRetrofitServiceProvider;
        this.friendsProvider = friendsProvider;
    }

    @Override
    public IEditTeamChallengeViewModel get() {
        // Delegates to the static path with the unresolved providers, so no dependency is built
        // until a view model is requested.
        return provideInstance(module, userDetailsProvider, rxSchedulerProvider, challengesRepositoryProvider, challengesRetrofitServiceProvider, friendsProvider);
    }

    public static IEditTeamChallengeViewModel provideInstance(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<IChallengesRepository> challengesRepositoryProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceProvider, Provider<FriendsProvider> friendsProvider) {
        // Resolution runs left to right across the five providers: user details, scheduler,
        // repository, Retrofit service, friends. If any get() throws, the providers after it are
        // not asked and the module is not called.
        return proxyProvideEditTeamChallengeViewModel(module, userDetailsProvider.get(), rxSchedulerProvider.get(), challengesRepositoryProvider.get(), challengesRetrofitServiceProvider.get(), friendsProvider.get());
    }

    public static Challenges2Module_ProvideEditTeamChallengeViewModelFactory create(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<IChallengesRepository> challengesRepositoryProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceProvider, Provider<FriendsProvider> friendsProvider) {
        // Equivalent to the constructor, offered as a static creation method with the same
        // parameter order.
        return new Challenges2Module_ProvideEditTeamChallengeViewModelFactory(module, userDetailsProvider, rxSchedulerProvider, challengesRepositoryProvider, challengesRetrofitServiceProvider, friendsProvider);
    }

    public static IEditTeamChallengeViewModel proxyProvideEditTeamChallengeViewModel(Challenges2Module instance, IUserDetailsProvider iUserDetailsProvider, RxSchedulerProvider rxSchedulerProvider, IChallengesRepository iChallengesRepository, ChallengesRetrofitServiceImpl challengesRetrofitServiceImpl, FriendsProvider friendsProvider) {
        // If provideEditTeamChallengeViewModel returns null, checkNotNull throws a
        // NullPointerException with this message, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideEditTeamChallengeViewModel(iUserDetailsProvider, rxSchedulerProvider, iChallengesRepository, challengesRetrofitServiceImpl, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
