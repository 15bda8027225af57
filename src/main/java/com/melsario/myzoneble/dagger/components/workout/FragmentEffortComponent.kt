/*
 * Defines the workout-screen Dagger graph. Seven modules supply their own bindings, and every
 * other object comes from the thirty-one provision methods of DialogTutorialComponent, its only
 * dependency. Twelve members-injection methods fill the @Inject members of the listed types, from
 * FragmentEffort and its presenter to VoiceService and the Zoom and Vimeo views.
 * @FragmentWorkoutScope bindings are held per component instance, so injecting all these targets
 * from one instance lets them share those objects.
 */
package com.melsario.myzoneble.dagger.components.workout

import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffortPresenter
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter
import com.melsario.myzoneble.VoiceService
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutFocusModule
import com.melsario.myzoneble.dagger.modules.workout.FragmentWorkoutShareModule
import com.melsario.myzoneble.dagger.modules.workout.SpotifyModule
import com.melsario.myzoneble.dagger.modules.workout.VimeoModule
import com.melsario.myzoneble.dagger.modules.workout.ZoneMatchPrescriptionModule
import com.melsario.myzoneble.dagger.modules.workout.ZoomModule
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestModule
import com.melsario.myzoneble.dagger.scopes.FragmentWorkoutScope
import com.melsario.myzoneble.features.activities.fitness_test.FragmentFitnessTestList
import com.melsario.myzoneble.features.fitness_test.vo2_max.FragmentVO2MaxResult
import com.melsario.myzoneble.features.tile_focus.dialogs.DialogSelectFocus
import com.melsario.myzoneble.features.vimeo_integration.VimeoView
import com.melsario.myzoneble.features.zone_match.spotify_integration.view.FragmentCreateSpotifyZoneMatch
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed.FragmentPresenter
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.FragmentZoneMatchList
import com.melsario.myzoneble.features.zonematchprescription.zoom_integration.ZoomMeetingView

import dagger.Component

/**
 * BeepTestModule is also used by BeepTestMainComponent, but here its needs are met from this
 * graph, whose parent is DialogTutorialComponent instead of BeepTestCacheComponent.
 */
@FragmentWorkoutScope
@Component(modules = [
    FragmentWorkoutFocusModule::class,
    FragmentWorkoutShareModule::class,
    ZoomModule::class,
    SpotifyModule::class,
    VimeoModule::class,
    ZoneMatchPrescriptionModule::class,
    BeepTestModule::class
],
        dependencies = [DialogTutorialComponent::class])
interface FragmentEffortComponent {

    fun inject(fragmentEffort: FragmentEffort)

    fun inject(zoneMatchListAdapter: ZoneMatchListAdapter)

    fun inject(fragmentEffortPresenter: FragmentEffortPresenter)

    fun inject(voiceService: VoiceService)

    /**
     * The parameter name differs from the type; Dagger picks this overload by the
     * FragmentPresenter type alone.
     */
    fun inject(zoneMatchCompletedPresenter: FragmentPresenter)

    fun inject(fragmentFitnessTestList: FragmentFitnessTestList)

    fun inject(fragmentVo2MaxResult: FragmentVO2MaxResult)

    fun inject(fragmentZoneMatchList: FragmentZoneMatchList)

    fun inject(spotifyZoneMatch: FragmentCreateSpotifyZoneMatch)

    fun inject(dialogSelectFocus: DialogSelectFocus)

    fun inject(vimeoView: VimeoView)

    fun inject(meetingView: ZoomMeetingView)
}
