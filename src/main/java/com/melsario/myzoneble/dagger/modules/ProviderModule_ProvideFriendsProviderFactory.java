/*
 * Builds the FriendsProvider for Dagger from four dependencies: user details, the main feed
 * unique-user database, the connections Retrofit service and the connections updater. Each get()
 * resolves all four Providers, passes the values to ProviderModule.provideFriendsProvider, and
 * returns the result after a null check. No instance is kept, so repeated get() calls repeat both
 * the lookups and the module call.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.updaters.IConnectionsUpdater;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderModule_ProvideFriendsProviderFactory implements Factory<FriendsProvider> {
    private final ProviderModule module;
    /**
     * All four dependencies are held as Providers, so none is produced until get(). The
     * constructor only stores them.
     */
    private final Provider<IUserDetailsProvider> userDetailsProvider;
    private final Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider;
    private final Provider<ConnectionsRetrofitService> connectionsRetrofitServiceProvider;
    private final Provider<IConnectionsUpdater> connectionsUpdaterProvider;

    public ProviderModule_ProvideFriendsProviderFactory(ProviderModule module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider, Provider<ConnectionsRetrofitService> connectionsRetrofitServiceProvider, Provider<IConnectionsUpdater> connectionsUpdaterProvider) {
        this.module = module;
        this.userDetailsProvider = userDetailsProvider;
        this.mainFeedUniqueUserDatabaseProvider = mainFeedUniqueUserDatabaseProvider;
        this.connectionsRetrofitServiceProvider = connectionsRetrofitServiceProvider;
        this.connectionsUpdaterProvider = connectionsUpdaterProvider;
    }

    @Override
    public FriendsProvider get() {
        return provideInstance(this.module, this.userDetailsProvider, this.mainFeedUniqueUserDatabaseProvider, this.connectionsRetrofitServiceProvider, this.connectionsUpdaterProvider);
    }

    public static FriendsProvider provideInstance(ProviderModule module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider, Provider<ConnectionsRetrofitService> connectionsRetrofitServiceProvider, Provider<IConnectionsUpdater> connectionsUpdaterProvider) {
        // Providers are queried in argument order, user details first and the updater last. If one
        // throws, the later Providers are not queried and the module method is not called.
        return proxyProvideFriendsProvider(module, userDetailsProvider.get(), mainFeedUniqueUserDatabaseProvider.get(), connectionsRetrofitServiceProvider.get(), connectionsUpdaterProvider.get());
    }

    /**
     * Static builder equivalent to the constructor. Its parameter order matches the constructor's,
     * so arguments pass straight through in the same positions.
     */
    public static ProviderModule_ProvideFriendsProviderFactory create(ProviderModule module, Provider<IUserDetailsProvider> userDetailsProvider, Provider<MainFeedUniqueUserDatabase> mainFeedUniqueUserDatabaseProvider, Provider<ConnectionsRetrofitService> connectionsRetrofitServiceProvider, Provider<IConnectionsUpdater> connectionsUpdaterProvider) {
        return new ProviderModule_ProvideFriendsProviderFactory(module, userDetailsProvider, mainFeedUniqueUserDatabaseProvider, connectionsRetrofitServiceProvider, connectionsUpdaterProvider);
    }

    public static FriendsProvider proxyProvideFriendsProvider(ProviderModule instance, IUserDetailsProvider userDetailsProvider, MainFeedUniqueUserDatabase mainFeedUniqueUserDatabase, ConnectionsRetrofitService connectionsRetrofitService, IConnectionsUpdater connectionsUpdater) {
        // The module's result must not be null; a null yields a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideFriendsProvider(userDetailsProvider, mainFeedUniqueUserDatabase, connectionsRetrofitService, connectionsUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }
}
