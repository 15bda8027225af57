/*
 * Members-injects the effort screen and its helpers under FragmentWorkoutScope: presenter,
 * zone-match list and adapter, voice service, fitness views, focus dialog, and the Zoom, Vimeo and
 * Spotify views. Its only dependency is DialogTutorialComponent, so bindings come from the five
 * listed modules or from that component's provision methods. Objects marked FragmentWorkoutScope
 * are shared by all targets injected from one instance, for example by the fragment and its
 * presenter.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffortPresenter
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter
import com.melsario.myzoneble.VoiceService
import com.melsario.myzoneble.dagger.modules.SpotifyModule
import com.melsario.myzoneble.dagger.modules.ZoomModule
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutFocusModule
import com.melsario.myzoneble.dagger.modules.fragment_workout_focus.FragmentWorkoutShareModule
import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.activities.fitness_test.FragmentFitnessTestList
import com.melsario.myzoneble.features.fitness_test.view.CardiovascularFitnessView
import com.melsario.myzoneble.features.tile_focus.dialogs.DialogSelectFocus
import com.melsario.myzoneble.features.vimeo_integration.VimeoView
import com.melsario.myzoneble.features.zone_match.spotify_integration.view.FragmentCreateSpotifyZoneMatch
import com.melsario.myzoneble.features.zone_match.spotify_integration.view.SpotifyOAuthView
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentPresenter
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList
import com.melsario.myzoneble.features.zoom_integration.ZoomMeetingView

import dagger.Component

/**
 * Because the dependency is DialogTutorialComponent rather than AppComponent, app-level bindings
 * reach these targets only when DialogTutorialComponent re-exposes them.
 */
@FragmentWorkoutScope
@Component(
    dependencies = [DialogTutorialComponent::class],
    modules = [ZoomModule::class, SpotifyModule::class, VimeoModule::class,
        FragmentWorkoutFocusModule::class,FragmentWorkoutShareModule::class
    ])
interface FragmentEffortComponent {

    fun inject(fragmentEffort: FragmentEffort)

    fun inject(fragmentEffortPresenter: FragmentEffortPresenter)

    fun inject(zoneMatchListAdapter: ZoneMatchListAdapter)

    /**
     * VoiceService is injected from this fragment-level graph, so whoever injects it needs a
     * FragmentEffortComponent instance.
     */
    fun inject(voiceService: VoiceService)

    fun inject(cardiovascularFitnessView: CardiovascularFitnessView)

    fun inject(dialogSelectFocus: DialogSelectFocus)
    fun inject(video: VimeoView)
    fun inject(spotifyZoneMatch: FragmentCreateSpotifyZoneMatch)
    fun inject(spotifyOAuthView: SpotifyOAuthView)

    /**
     * This FragmentPresenter is the one from the zone-match completed package, as its import
     * shows, and not the effort presenter above.
     */
    fun inject(zoneMatchCompletedPresenter: FragmentPresenter)
    fun inject(fragmentZoneMatchList: FragmentZoneMatchList)
    fun inject(fragmentFitnessTestList: FragmentFitnessTestList)
    fun inject(meetingView: ZoomMeetingView)
}
