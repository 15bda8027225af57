/*
 * Supplies the move summary presentation mapper from a user-details provider, through the same
 * chain as the neighbouring factories. get() calls provideInstance with the stored module and
 * provider, provideInstance resolves the provider and calls the proxy, and the proxy calls the
 * module and checks the result for null. create and the proxy are static entry points, for
 * building the factory or for calling the module with a ready value.
 */
package com.melsario.myzoneble.dagger.modules.summary_move;

import com.melsario.myzoneble.features.summary_move.presentation.MoveSummaryPresentationMapper;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSummaryModule_ProvideMoveSummaryPresentationMapperFactory implements Factory<MoveSummaryPresentationMapper> {
    private final MoveSummaryModule module;
    /**
     * Holds the provider of user details, not the details themselves; it is resolved again on
     * every get() call.
     */
    private final Provider<IUserDetailsProvider> userDetailsProvider;

    public MoveSummaryModule_ProvideMoveSummaryPresentationMapperFactory(MoveSummaryModule moveSummaryModule, Provider<IUserDetailsProvider> provider) {
        this.module = moveSummaryModule;
        this.userDetailsProvider = provider;
    }

    @Override
    public MoveSummaryPresentationMapper get() {
        return provideInstance(this.module, this.userDetailsProvider);
    }

    public static MoveSummaryPresentationMapper provideInstance(MoveSummaryModule moveSummaryModule, Provider<IUserDetailsProvider> provider) {
        return proxyProvideMoveSummaryPresentationMapper(moveSummaryModule, provider.get());
    }

    public static MoveSummaryModule_ProvideMoveSummaryPresentationMapperFactory create(MoveSummaryModule moveSummaryModule, Provider<IUserDetailsProvider> provider) {
        return new MoveSummaryModule_ProvideMoveSummaryPresentationMapperFactory(moveSummaryModule, provider);
    }

    public static MoveSummaryPresentationMapper proxyProvideMoveSummaryPresentationMapper(MoveSummaryModule moveSummaryModule, IUserDetailsProvider iUserDetailsProvider) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(moveSummaryModule.provideMoveSummaryPresentationMapper(iUserDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
