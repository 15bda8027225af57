/*
 * Builds an ISpotifyZoneMatchViewModel from a SpotifyDatabase, a SpotifyRetrofitService and a
 * ZoneMatchLiveData, all resolved when get() runs. A call to get() goes to provideInstance, which
 * pulls from the three providers, and then to the proxy, which calls
 * SpotifyModule.provideZoneMatchSpotifyViewModel and rejects a null result. The database and
 * service types match those returned by the module's provideSpotifyDatabase and
 * provideRetrofitService.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyDatabase;
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory implements Factory<ISpotifyZoneMatchViewModel> {
    private final SpotifyModule module;
    /**
     * Provides the database, of the type SpotifyModule.provideSpotifyDatabase returns.
     */
    private final Provider<SpotifyDatabase> databaseProvider;
    /**
     * Provides the Retrofit service, of the type SpotifyModule.provideRetrofitService returns.
     */
    private final Provider<SpotifyRetrofitService> retrofitServiceProvider;
    private final Provider<ZoneMatchLiveData> zoneMatchDataProvider;

    /**
     * Stores the module and providers only; nothing is resolved or null-checked until get().
     */
    public SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory(SpotifyModule module, Provider<SpotifyDatabase> databaseProvider, Provider<SpotifyRetrofitService> retrofitServiceProvider, Provider<ZoneMatchLiveData> zoneMatchDataProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.retrofitServiceProvider = retrofitServiceProvider;
        this.zoneMatchDataProvider = zoneMatchDataProvider;
    }

    @Override
    public ISpotifyZoneMatchViewModel get() {
        return provideInstance(module, databaseProvider, retrofitServiceProvider, zoneMatchDataProvider);
    }

    public static ISpotifyZoneMatchViewModel provideInstance(SpotifyModule module, Provider<SpotifyDatabase> databaseProvider, Provider<SpotifyRetrofitService> retrofitServiceProvider, Provider<ZoneMatchLiveData> zoneMatchDataProvider) {
        // Java evaluates arguments left to right, so the database, the Retrofit service and then
        // the zone match data are resolved, one get() each per call.
        return proxyProvideZoneMatchSpotifyViewModel(module, databaseProvider.get(), retrofitServiceProvider.get(), zoneMatchDataProvider.get());
    }

    public static SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory create(SpotifyModule module, Provider<SpotifyDatabase> databaseProvider, Provider<SpotifyRetrofitService> retrofitServiceProvider, Provider<ZoneMatchLiveData> zoneMatchDataProvider) {
        return new SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory(module, databaseProvider, retrofitServiceProvider, zoneMatchDataProvider);
    }

    public static ISpotifyZoneMatchViewModel proxyProvideZoneMatchSpotifyViewModel(SpotifyModule instance, SpotifyDatabase database, SpotifyRetrofitService retrofitService, ZoneMatchLiveData zoneMatchData) {
        // A null view model from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideZoneMatchSpotifyViewModel(database, retrofitService, zoneMatchData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
