/*
 * Declares the contract between a zone-match screen and its view model: the screen watches session
 * data and can start or end the session. Most streams come as observe/unobserve pairs that take a
 * bare Observer with no lifecycle owner, so the caller must remove each observer it adds. The two
 * fitness-test streams instead take a LifecycleOwner and have no removal method. start and
 * terminateEarly drive the session. The should* queries return flags that tell the screen which
 * dialog or display to show.
 */
package com.melsario.myzoneble.features.zone_match.view_model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.example.zones.Zones
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch
import com.melsario.myzoneble.view_models.data.FragmentEffortNextZoneData
import com.melsario.myzoneble.view_models.data.FragmentEffortZMAccuracyData
import com.melsario.myzoneble.view_models.data.FragmentEffortZMHeaderData
import com.melsario.myzoneble.view_models.data.FragmentEffortZMScrollGraphData
import com.melsario.myzoneble.view_models.data.VoiceSeviceData

interface IZoneMatchViewModel {

    fun observeAccuracy(observer: Observer<FragmentEffortZMAccuracyData?>)
    fun unobserveAccuracy(observer: Observer<FragmentEffortZMAccuracyData?>)

    fun observeActiveClass(observer: Observer<ZoneMatch?>)
    fun unobserveActiveClass(observer: Observer<ZoneMatch?>)

    /**
     * Both fitness-test streams are bound to the owner's lifecycle; the `in Int?` projection also
     * accepts observers of a supertype, such as Observer<Any?>.
     */
    fun observeFitnessTestSafeTimeout(lifecycleOwner: LifecycleOwner, observer: Observer<in Int?>)
    fun observeFitnessTestRecoveryCountDown(lifecycleOwner: LifecycleOwner, observer: Observer<in Int?>)

    fun observeHeader(observer: Observer<FragmentEffortZMHeaderData?>)
    fun unobserveHeader(observer: Observer<FragmentEffortZMHeaderData?>)

    fun observeInvalidZoneMatchLive(observer: Observer<ZoneMatch?>)
    fun unobserveInvalidZoneMatchLive(observer: Observer<ZoneMatch?>)

    /**
     * Unlike the other streams, the finished stream's observer is typed for a non-null ZoneMatch.
     */
    fun observeZoneMatchFinished(observer: Observer<ZoneMatch>)
    fun unobserveZoneMatchFinished(observer: Observer<ZoneMatch>)

    fun observeZoneMatchVoiceLiveData(observer: Observer<VoiceSeviceData?>)
    fun unobserveZoneMatchVoiceLiveData(observer: Observer<VoiceSeviceData?>)

    fun observeLoaded(observer: Observer<ZoneMatch?>)
    fun unobserveLoaded(observer: Observer<ZoneMatch?>)

    fun observeNextZone(observer: Observer<FragmentEffortNextZoneData?>)
    fun unobserveNextZone(observer: Observer<FragmentEffortNextZoneData?>)

    fun observeScrollGraphData(observer: Observer<FragmentEffortZMScrollGraphData?>)
    fun unobserveScrollGraphData(observer: Observer<FragmentEffortZMScrollGraphData?>)

    fun observeZone(observer: Observer<Zones?>)
    fun unobserveZone(observer: Observer<Zones?>)

    /**
     * The start-enabled flag is typed non-null, so observers always get a real true or false.
     */
    fun observeStartEnabled(observer: Observer<Boolean>)
    fun unobserveStartEnabled(observer: Observer<Boolean>)

    fun observeHeartRateDrop(observer: Observer<String?>)
    fun unobserveHeartRateDrop(observer: Observer<String?>)

    fun start()
    fun terminateEarly()

    fun shouldShowExtendedRestDialog(): Boolean
    fun shouldShowFitnessTestDialog(): Boolean
    fun shouldReplaceFocusWithHrDrop(): Boolean
    fun shouldRequestEthnicity(): Boolean
}
