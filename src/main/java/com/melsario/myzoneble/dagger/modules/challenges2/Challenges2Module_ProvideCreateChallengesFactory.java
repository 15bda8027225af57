/*
 * Provides ICreateChallengeViewModel objects to the Dagger graph by resolving user details, an Rx
 * scheduler provider, a ChallengesRetrofitServiceImpl and a FriendsProvider, then calling
 * Challenges2Module.provideCreateChallenges. Unlike the view model factories that take an
 * IChallengesRepository, this one hands the concrete Retrofit service class straight to the
 * module. Control runs from get(), through the static provideInstance that resolves the providers,
 * to the proxy that calls the module and null-checks the result. Nothing is cached, so each get()
 * builds a fresh set of dependencies as the providers allow.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.Retrofit.challenges.ChallengesRetrofitServiceImpl;
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Challenges2Module_ProvideCreateChallengesFactory implements Factory<ICreateChallengeViewModel> {
    private final Challenges2Module module;

    private final Provider<IUserDetailsProvider> userDetailsProvider;

    private final Provider<RxSchedulerProvider> rxSchedulerProvider;

    /**
     * Typed to the concrete ChallengesRetrofitServiceImpl, so a binding for that exact class must
     * exist in the graph or the graph cannot supply this factory.
     */
    private final Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceProvider;

    private final Provider<FriendsProvider> friendsProvider;

    public Challenges2Module_ProvideCreateChallengesFactory(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceProvider, Provider<FriendsProvider> friendsProvider) {
        this.module = module;
        this.userDetailsProvider = userDetailsProvider;
        this.rxSchedulerProvider = rxSchedulerProvider;
        this.challengesRetrofitServiceProvider = challengesRetrofitServiceProvider;
        this.friendsProvider = friendsProvider;
    }

    @Override
    public ICreateChallengeViewModel get() {
        // Forwards the providers without resolving them, which leaves all dependency lookup to the
        // moment a view model is actually requested.
        return provideInstance(module, userDetailsProvider, rxSchedulerProvider, challengesRetrofitServiceProvider, friendsProvider);
    }

    public static ICreateChallengeViewModel provideInstance(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceProvider, Provider<FriendsProvider> friendsProvider) {
        // Arguments are evaluated left to right, so user details are resolved first and the
        // friends provider last; the module receives them in exactly that order.
        return proxyProvideCreateChallenges(module, userDetailsProvider.get(), rxSchedulerProvider.get(), challengesRetrofitServiceProvider.get(), friendsProvider.get());
    }

    public static Challenges2Module_ProvideCreateChallengesFactory create(Challenges2Module module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<RxSchedulerProvider> rxSchedulerProvider, Provider<ChallengesRetrofitServiceImpl> challengesRetrofitServiceProvider, Provider<FriendsProvider> friendsProvider) {
        return new Challenges2Module_ProvideCreateChallengesFactory(module, userDetailsProvider, rxSchedulerProvider, challengesRetrofitServiceProvider, friendsProvider);
    }

    public static ICreateChallengeViewModel proxyProvideCreateChallenges(Challenges2Module instance, IUserDetailsProvider iUserDetailsProvider, RxSchedulerProvider rxSchedulerProvider, ChallengesRetrofitServiceImpl challengesRetrofitServiceImpl, FriendsProvider friendsProvider) {
        // A null from provideCreateChallenges triggers a NullPointerException with this message,
        // so get() callers can rely on a non-null view model.
        return Preconditions.checkNotNull(instance.provideCreateChallenges(iUserDetailsProvider, rxSchedulerProvider, challengesRetrofitServiceImpl, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
