/*
 * Supplies the new-fragment opener by calling the module's provide method, which takes no
 * arguments. get() delegates through provideInstance to the proxy, which makes the call and
 * rejects null. Only the module is needed, so create takes nothing else.
 */
package com.melsario.myzoneble.dagger.modules.summary_move;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoveSummaryModule_ProvideNewFragmentOpenerFactory implements Factory<INewFragmentOpener> {
    private final MoveSummaryModule module;

    public MoveSummaryModule_ProvideNewFragmentOpenerFactory(MoveSummaryModule moveSummaryModule) {
        this.module = moveSummaryModule;
    }

    @Override
    public INewFragmentOpener get() {
        // Nothing is cached, so every call reaches the module again.
        return provideInstance(this.module);
    }

    public static INewFragmentOpener provideInstance(MoveSummaryModule moveSummaryModule) {
        return proxyProvideNewFragmentOpener(moveSummaryModule);
    }

    public static MoveSummaryModule_ProvideNewFragmentOpenerFactory create(MoveSummaryModule moveSummaryModule) {
        return new MoveSummaryModule_ProvideNewFragmentOpenerFactory(moveSummaryModule);
    }

    public static INewFragmentOpener proxyProvideNewFragmentOpener(MoveSummaryModule moveSummaryModule) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(moveSummaryModule.provideNewFragmentOpener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
