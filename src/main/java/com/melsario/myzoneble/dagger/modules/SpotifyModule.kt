/*
 * Builds the Spotify zone-match pieces within FragmentWorkoutScope: a Retrofit client for the
 * Spotify Web API, a Room database, and a view model that combines them with TokenHolder and
 * ZoneMatchLiveData. Each binding lives as long as a component of that scope, so a new scope
 * instance gets a new client, database handle and view model.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.room.Room

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel
import com.melsario.myzoneble.features.zone_match.spotify_integration.SpotifyZoneMatchViewModel
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyDatabase
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyRetrofitService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class SpotifyModule {

    @FragmentWorkoutScope
    @Provides
    fun provideRetrofitService(): SpotifyRetrofitService {
        // run lets the builder calls go without repeating the receiver; the block's last
        // expression, the created service, becomes the return value.
        return Retrofit.Builder()
            .run {
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                addConverterFactory(GsonConverterFactory.create())
                baseUrl("https://api.spotify.com")
                // Connect, read and whole-call limits are each 30 seconds; callTimeout caps the
                // full request, so a stalled call fails after at most 30 seconds overall.
                client(
                    OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .callTimeout(30, TimeUnit.SECONDS)
                        .build()
                )
                build().create(SpotifyRetrofitService::class.java)
            }
    }

    @FragmentWorkoutScope
    @Provides
    fun provideSpotifyDatabase(): SpotifyDatabase {
        // fallbackToDestructiveMigration drops and recreates the spotify_info tables when the
        // schema version changes with no migration, losing any stored rows.
        return Room.databaseBuilder(MZApplication.getContext(), SpotifyDatabase::class.java, "spotify_info")
            .fallbackToDestructiveMigration()
            .build()
    }

    @FragmentWorkoutScope
    @Provides
    fun provideZoneMatchSpotifyViewModel(
        database: SpotifyDatabase,
        retrofitService: SpotifyRetrofitService,
        zoneMatchData: ZoneMatchLiveData
    ): ISpotifyZoneMatchViewModel {
        return SpotifyZoneMatchViewModel(TokenHolder.getInstance(), database.dao(), retrofitService, zoneMatchData)
    }
}
