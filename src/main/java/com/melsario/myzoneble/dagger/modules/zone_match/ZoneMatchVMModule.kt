/*
 * Builds the Zone Match view models as app-wide singletons on top of the LiveData from
 * ZoneMatchLiveDataModule, which it includes. Because those LiveData bindings are singletons,
 * ZoneMatchViewModel and FragmentEffortTileAnimationsViewModel receive the same tile animation
 * LiveData. ZoneMatchViewModel and VoiceServiceViewModel likewise share one VoiceLiveData, so a
 * value posted by one is seen by the other. CurrentWorkoutLiveData is not provided here and comes
 * from the enclosing component.
 */
package com.melsario.myzoneble.dagger.modules.zone_match

import com.melsario.myzoneble.AppApiModel.AppApi
import com.melsario.myzoneble.CurrentWorkoutLiveData
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchTileAnimationLiveData
import com.melsario.myzoneble.features.zone_match.view_model.IZoneMatchViewModel
import com.melsario.myzoneble.features.zone_match.view_model.ZoneMatchViewModel
import com.melsario.myzoneble.live_data.VoiceLiveData
import com.melsario.myzoneble.view_models.implementations.FragmentEffortTileAnimationsViewModel
import com.melsario.myzoneble.view_models.implementations.VoiceServiceViewModel
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel
import com.android.volley.VolleyError
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [ZoneMatchLiveDataModule::class])
class ZoneMatchVMModule {
    @Provides
    @Singleton
    fun provideAnimationsViewModel(
            animationsLiveData: ZoneMatchTileAnimationLiveData
    ): IFragmentEffortAnimationsViewModel = FragmentEffortTileAnimationsViewModel(animationsLiveData)

    @Provides
    @Singleton
    fun provideVoiceServiceViewModel(
            voiceSeviceDataLiveData: VoiceLiveData
    ): IVoiceServiceViewModel = VoiceServiceViewModel(voiceSeviceDataLiveData)

    /**
     * The AppApi is built once, together with this singleton, using the application context. It
     * therefore lives as long as the view model does.
     */
    @Provides
    @Singleton
    fun provideZoneMatchViewModel(
            liveData: ZoneMatchLiveData,
            animationsLiveData: ZoneMatchTileAnimationLiveData,
            zoneMatchVoiceLiveData: VoiceLiveData,
            completedZoneMatchLiveData: CompletedZoneMatchLiveData,
            currentWorkoutLiveData: CurrentWorkoutLiveData,
    ): IZoneMatchViewModel = ZoneMatchViewModel(
            liveData,
            animationsLiveData,
            zoneMatchVoiceLiveData,
            completedZoneMatchLiveData,
            currentWorkoutLiveData,
            // Network errors are ignored here
            AppApi(MZApplication.getContext(), object : JSONResponseErrorHandler {
                // The error parameter is nullable in this interface, and the body never reads it.
                override fun onErrorResponse(error: VolleyError?) {
                }

                override fun onNoNetworkListener() {
                }

            })
    )
}
