/*
 * Supplies the Spotify zone-match view model and its two data sources for a FragmentWorkoutScope
 * component. A Retrofit service and a Room database are each built once per component. They are
 * then passed to SpotifyZoneMatchViewModel together with the component's ZoneMatchLiveData and the
 * object returned by TokenHolder.getInstance().
 */
package com.melsario.myzoneble.dagger.modules.workout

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
        // Responses come back as RxJava 2 types and are parsed with Gson. Relative paths declared
        // in SpotifyRetrofitService resolve against the base URL set here.
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://api.spotify.com")
                .client(
                        OkHttpClient.Builder()
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .callTimeout(30, TimeUnit.SECONDS)
                                .build()
                )
                .build().create(SpotifyRetrofitService::class.java)
    }

    @FragmentWorkoutScope
    @Provides
    fun provideSpotifyDatabase(): SpotifyDatabase {
        // Opens the database file named spotify_info. Because the scope is per component, each new
        // FragmentWorkoutScope component builds its own RoomDatabase object over that file.
        return Room.databaseBuilder(
                MZApplication.getContext(),
                SpotifyDatabase::class.java, "spotify_info"
        )
                .fallbackToDestructiveMigration()
                .build()
    }

    @FragmentWorkoutScope
    @Provides
    fun provideZoneMatchSpotifyViewModel(database: SpotifyDatabase,
                                         retrofitService: SpotifyRetrofitService,
                                         zoneMatchData: ZoneMatchLiveData): ISpotifyZoneMatchViewModel {
        return SpotifyZoneMatchViewModel(TokenHolder.getInstance(), database.dao(), retrofitService, zoneMatchData)
    }
}
