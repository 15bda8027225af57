/*
 * Builds the Spotify zone match view model from a Spotify database, a Spotify Retrofit service and
 * zone match live data. get() defers to provideInstance, which resolves the three Providers in
 * that order. It hands the values to proxyProvideZoneMatchSpotifyViewModel, where the module
 * builds the view model and a null result is refused. The other two Spotify factories in this
 * package produce the database and service types used here, but which source backs each Provider
 * is decided by the caller of create.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel;
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyDatabase;
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISpotifyZoneMatchViewModel from SpotifyModule.provideZoneMatchSpotifyViewModel; each
 * get() asks the providers again and keeps nothing.
 */
public final class SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory
    implements Factory<ISpotifyZoneMatchViewModel> {
  /**
   * Holds provideZoneMatchSpotifyViewModel. It is not null-checked, so a null module fails on
   * get().
   */
  private final SpotifyModule module;

  private final Provider<SpotifyDatabase> databaseProvider;

  private final Provider<SpotifyRetrofitService> retrofitServiceProvider;

  /**
   * Supplies the ZoneMatchLiveData, the last argument. It is resolved only after the database and
   * service Providers succeed.
   */
  private final Provider<ZoneMatchLiveData> zoneMatchDataProvider;

  public SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory(SpotifyModule module,
      Provider<SpotifyDatabase> databaseProvider,
      Provider<SpotifyRetrofitService> retrofitServiceProvider,
      Provider<ZoneMatchLiveData> zoneMatchDataProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.zoneMatchDataProvider = zoneMatchDataProvider;
  }

  @Override
  public ISpotifyZoneMatchViewModel get() {
    return provideInstance(module, databaseProvider, retrofitServiceProvider, zoneMatchDataProvider);
  }

  public static ISpotifyZoneMatchViewModel provideInstance(SpotifyModule module,
      Provider<SpotifyDatabase> databaseProvider,
      Provider<SpotifyRetrofitService> retrofitServiceProvider,
      Provider<ZoneMatchLiveData> zoneMatchDataProvider) {
    // Resolution order is database, then service, then live data. If the database Provider throws,
    // for example, neither of the others is consulted.
    return proxyProvideZoneMatchSpotifyViewModel(module, databaseProvider.get(), retrofitServiceProvider.get(), zoneMatchDataProvider.get());
  }

  public static SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory create(SpotifyModule module,
      Provider<SpotifyDatabase> databaseProvider,
      Provider<SpotifyRetrofitService> retrofitServiceProvider,
      Provider<ZoneMatchLiveData> zoneMatchDataProvider) {
    return new SpotifyModule_ProvideZoneMatchSpotifyViewModelFactory(module, databaseProvider, retrofitServiceProvider, zoneMatchDataProvider);
  }

  public static ISpotifyZoneMatchViewModel proxyProvideZoneMatchSpotifyViewModel(SpotifyModule instance,
      SpotifyDatabase database,
      SpotifyRetrofitService retrofitService,
      ZoneMatchLiveData zoneMatchData) {
    // A null view model from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideZoneMatchSpotifyViewModel(database, retrofitService, zoneMatchData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
