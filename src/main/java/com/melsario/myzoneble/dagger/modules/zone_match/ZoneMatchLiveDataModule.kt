/*
 * Binds the Zone Match LiveData objects as singletons, so one instance of each lives for the whole
 * app component. These are the same instances the Zone Match view models read and write.
 */
package com.melsario.myzoneble.dagger.modules.zone_match

import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchTileAnimationLiveData
import com.melsario.myzoneble.live_data.VoiceLiveData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ZoneMatchLiveDataModule {
    @Provides
    @Singleton
    fun provideTileAnimationLiveData(): ZoneMatchTileAnimationLiveData = ZoneMatchTileAnimationLiveData()

    /**
     * getInstance() returns VoiceLiveData's own shared object, so code that calls it directly gets
     * the same instance Dagger injects.
     */
    @Provides
    @Singleton
    fun provideVoiceServiceLiveData(): VoiceLiveData = VoiceLiveData.getInstance()

    @Provides
    @Singleton
    fun provideZoneMatchLiveData(): ZoneMatchLiveData = ZoneMatchLiveData()

    @Provides
    @Singleton
    fun provideCompleteZoneMatchLiveData(): CompletedZoneMatchLiveData = CompletedZoneMatchLiveData()
}
