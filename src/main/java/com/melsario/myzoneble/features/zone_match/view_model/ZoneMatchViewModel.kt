/*
 * Turns one running zone-match session, held in a shared LiveData, into per-widget streams for an
 * effort screen, and drives that session with a timer. start() ticks the current ZoneMatch about
 * three times a second against the latest workout sample and reposts the same instance, so every
 * mapped stream recomputes from it. When the session reaches FINISHED it is cleared and routed to
 * the completed or the invalid stream, depending on isValid(). The beep-animation and voice chains
 * are observed forever from init, so they keep forwarding cues even when no screen is listening.
 */
package com.melsario.myzoneble.features.zone_match.view_model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.example.zones.Zones
import com.melsario.myzoneble.AppApiModel.IAppApi
import com.melsario.myzoneble.CurrentWorkoutLiveData
import com.melsario.myzoneble.Enums.Ethnicity
import com.melsario.myzoneble.Utils.PrecisedTimer
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest
import com.melsario.myzoneble.features.zone_match.data.OldMZFitnessTest
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchTileAnimationLiveData
import com.melsario.myzoneble.live_data.VoiceLiveData
import com.melsario.myzoneble.view_models.data.FragmentEffortAnimations
import com.melsario.myzoneble.view_models.data.FragmentEffortNextZoneData
import com.melsario.myzoneble.view_models.data.FragmentEffortZMAccuracyData
import com.melsario.myzoneble.view_models.data.FragmentEffortZMHeaderData
import com.melsario.myzoneble.view_models.data.FragmentEffortZMScrollGraphData
import com.melsario.myzoneble.view_models.data.VoiceSeviceData
import kotlin.math.min
import kotlin.math.roundToInt

class ZoneMatchViewModel(
    private val zoneMatchLiveData: ZoneMatchLiveData,
    private val effortStreamAnimationsLiveData: ZoneMatchTileAnimationLiveData,
    private val zoneMatchVoiceLiveData: VoiceLiveData,
    private val completedZoneMatchLiveData: CompletedZoneMatchLiveData,
    private val currentWorkoutLiveData: CurrentWorkoutLiveData,
    private val appApi: IAppApi
) : IZoneMatchViewModel {
    /**
     * Only one timer may run; start() stops any previous one before replacing it, and
     * terminateEarly() stops it.
     */
    private var timer: PrecisedTimer? = null
    /**
     * Since start() reposts the same instance on each tick, this filter passes only a change of
     * session, including the change to null.
     */
    private val loadedLiveData = zoneMatchLiveData.distinctUntilChanged()
    private val zoneLiveData: LiveData<Zones?> = zoneMatchLiveData.map { zoneMatch ->
        zoneMatch?.let {
            // Clamps the second index to the last sample, so a finished session keeps its final
            // zone; with 100 samples and secondsPassed 120 it reads index 99.
            val timeStamp = min(zoneMatch.secondsPassed, zoneMatch.oneSecondData.size - 1).coerceAtLeast(0)
            Zones.getZoneByIndex(zoneMatch.oneSecondData[timeStamp].toInt(), zoneMatch.customZones)
        }
    }
    private val nextZoneLiveData: LiveData<FragmentEffortNextZoneData?> = zoneMatchLiveData.map {zoneMatch ->
        zoneMatch?.let {
            val nextBlockData = zoneMatch.nextBlock()
            val isFinalBlock = zoneMatch.currentBlock?.isLast
            val secondsUntilCurrentZoneEnds = zoneMatch.secondsUntilCurrentZoneEnds
            // The countdown is shown only when fewer than 30 seconds remain, so it shows at 29 but
            // not at 30.
            val shouldShowCountdown = secondsUntilCurrentZoneEnds < 30
            val zone = nextBlockData?.zone?.let {zones -> Zones.getZoneByIndex(zones, zoneMatch.customZones) }
            // Emits null when there is no current block, even if a next block exists.
            if (zoneMatch.currentBlock != null && isFinalBlock != null) {
                FragmentEffortNextZoneData(
                    shouldShowCountdown,
                    isFinalBlock,
                    zone,
                    secondsUntilCurrentZoneEnds
                )
            } else null
        }
    }

    /**
     * Unlike the other streams, this one never emits null; a cleared session gives accuracy 0 and
     * not running.
     */
    private val accuracyLiveData: LiveData<FragmentEffortZMAccuracyData?> = zoneMatchLiveData.map {zoneMatch ->
        FragmentEffortZMAccuracyData(
            zoneMatch?.accuracy ?: 0f,
            zoneMatch?.state == ZoneMatch.State.RUNNING
        )
    }

    private val headerLiveData: LiveData<FragmentEffortZMHeaderData?> = zoneMatchLiveData.map { zoneMatch ->
        zoneMatch?.let {
            // Remaining time is total samples minus seconds passed, for example 600 - 45 = 555.
            FragmentEffortZMHeaderData(zoneMatch.name, zoneMatch.oneSecondData.size - zoneMatch.secondsPassed)
        }
    }

    private val scrollGraphLiveData: LiveData<FragmentEffortZMScrollGraphData?> =  zoneMatchLiveData.map { zoneMatch ->
        zoneMatch?.let {
            // Progress is a fraction of the whole session, for example 45 / 600 = 0.075.
            FragmentEffortZMScrollGraphData(
                (zoneMatch.secondsPassed.toDouble() / zoneMatch.oneSecondData.size).toFloat(),
                zoneMatch.secondsPassed
            )
        }
    }

    /**
     * The start button is enabled only while the session is IDLE; no session gives false.
     */
    private val startEnabledLiveData: LiveData<Boolean> = zoneMatchLiveData.map {zoneMatch ->
        zoneMatch?.let {
            zoneMatch.state == ZoneMatch.State.IDLE
        } ?: false
    }.distinctUntilChanged()

    private val fitnessTestRecoveryCountdownLiveData =  zoneMatchLiveData.map { zoneMatch ->
        return@map  if (!(zoneMatch is MZFitnessTest || zoneMatch is OldMZFitnessTest) || zoneMatch?.currentZone != Zones.RESTING) {
            null
        } else {
            zoneMatch?.secondsUntilFinished
        }
    }

    /**
     * A safety countdown that is rounded to whole seconds, and null for other session types or
     * when the test has none.
     */
    private val fitnessTestSafeTimeoutLiveData = zoneMatchLiveData.map { zoneMatch ->
        return@map when(zoneMatch) {
            is MZFitnessTest -> zoneMatch.safetyShutdownCountdown?.roundToInt()
            is OldMZFitnessTest -> zoneMatch.safetyShutdownCountdown?.roundToInt()
            else -> null
        }
    }

    /**
     * Pairs the seconds left with the session, so that a repost with the same second count yields
     * an equal pair and is dropped. Because ticks come every 333 ms, this stops the beeps and
     * voice cues below from firing up to three times in one second.
     */
    private val secondsUntilCurrentZoneEndsLiveData: LiveData<Pair<Int, ZoneMatch>?> = zoneMatchLiveData.map { zoneMatch ->
        zoneMatch?.let {
            it.secondsUntilCurrentZoneEnds to it
        }
    }.distinctUntilChanged()

    private val tileAnimationLiveData = secondsUntilCurrentZoneEndsLiveData.map { currentZoneEndsLiveData ->
        return@map currentZoneEndsLiveData?.let { (secondsUntilCurrentZoneEnds) ->
            if (appApi.sharedPreferencesApi.numberOfBeeps >= secondsUntilCurrentZoneEnds) FragmentEffortAnimations.BEEP
            else null
        }
    }

    /**
     * Emits the heart-rate fall since rest began, as text, for either fitness-test type.
     */
    private val heartRateDropLiveData : LiveData<String?> = zoneMatchLiveData.map { zoneMatch ->
        when (zoneMatch) {
            is MZFitnessTest -> {
                val currentHeartRate = currentWorkoutLiveData.value?.hr ?: return@map  null
                val heartRateStart = zoneMatch.hrAtStartOfRest ?: return@map  null
                // A rise above the starting rate shows as 0; for example, a start of 160 and a
                // current rate of 130 give "30".
                return@map (heartRateStart - currentHeartRate).coerceAtLeast(0).toString()
            }

            is OldMZFitnessTest -> {
                val currentHeartRate = currentWorkoutLiveData.value?.hr ?: return@map  null
                val heartRateStart = zoneMatch.hrAtStartOfRest ?: return@map  null
                return@map (heartRateStart - currentHeartRate).coerceAtLeast(0).toString()
            }

            else -> null
        }
    }

    /**
     * Builds one voice cue per distinct second left while a session exists. The object is non-null
     * even when no sound is chosen, so init forwards it anyway.
     */
    private val voiceLiveData: LiveData<VoiceSeviceData?> = secondsUntilCurrentZoneEndsLiveData.map { currentZoneEndsPair ->
        return@map currentZoneEndsPair?.let {
            val (_, data) = currentZoneEndsPair
            // Read from the pair, the value captured when the pair was built
            val secondsUntilCurrentZoneEnds = currentZoneEndsPair.first
            val isDetailedBeepsOn = appApi.sharedPreferencesApi.isZoneMatchVoiceOn
            val numberOfBeeps = appApi.sharedPreferencesApi.numberOfBeeps
            val voiceServiceData = VoiceSeviceData()
            // The next block's zone decides between zone-level and class-level announcements; no
            // next block means the class itself is ending.
            val zone = data.nextBlock()?.zone?.let { Zones.getZoneByIndex(it, data.customZones) }
            // Spoken announcements come only at exactly 30 and exactly 0 seconds, and only when
            // the voice setting is on.
            if (isDetailedBeepsOn) {
                if (zone != null && secondsUntilCurrentZoneEnds == 30) {
                    voiceServiceData.soundType = VoiceSeviceData.SoundType.ZONE_ENDS_IN_30
                    voiceServiceData.zone = zone
                } else if (secondsUntilCurrentZoneEnds == 30) {
                    voiceServiceData.soundType = VoiceSeviceData.SoundType.CLASS_ENDS_IN_30
                } else if (zone != null && secondsUntilCurrentZoneEnds == 0) {
                    voiceServiceData.soundType = VoiceSeviceData.SoundType.ZONE_FINISHED
                    voiceServiceData.zone = zone
                } else if (secondsUntilCurrentZoneEnds == 0 && isDetailedBeepsOn) {
                    voiceServiceData.soundType = VoiceSeviceData.SoundType.CLASS_FINISHED
                    // The final announcement carries the session accuracy as its score.
                    voiceServiceData.score = data.accuracy
                }
            }

            // Falls back to plain beeps when no announcement was chosen: a long beep at 0, and
            // short beeps within the configured count, for example at 3, 2 and 1 when the count is
            // 3.
            if (voiceServiceData.soundType == null) {
                voiceServiceData.soundType =
                    when {
                        secondsUntilCurrentZoneEnds == 0 -> {
                            VoiceSeviceData.SoundType.LONG_BEEP
                        }
                        secondsUntilCurrentZoneEnds <= numberOfBeeps -> {
                            VoiceSeviceData.SoundType.SHORT_BEEP
                        }
                        else -> null
                    }
            }
            voiceServiceData
        }
    }


    /**
     * Carries a finished session that failed isValid(), as a one-shot event.
     */
    private val invalidZoneMatchLiveData = MutableLiveData<ZoneMatch?>(null)

    /**
     * observeForever keeps the mapped chains active for the object's whole life, because mapped
     * LiveData only computes while it is observed.
     */
    init {
        tileAnimationLiveData.observeForever {
            it?.let {
                effortStreamAnimationsLiveData.postValue(it)
            }
        }

        voiceLiveData.observeForever {
            it?.let {
                zoneMatchVoiceLiveData.postValue(it)
            }
        }

        // Each non-null session is followed by a posted null, so observers that attach later do
        // not receive the stale invalid result.
        invalidZoneMatchLiveData.observeForever{
            it?.let {
                invalidZoneMatchLiveData.postValue(null)
            }
        }
    }

    /**
     * All observeX methods attach forever, so each caller must call the matching unobserve method
     * or the observer stays attached.
     */
    override fun observeActiveClass(observer: Observer<ZoneMatch?>) {
        zoneMatchLiveData.observeForever(observer)
    }

    override fun unobserveActiveClass(observer: Observer<ZoneMatch?>) {
        zoneMatchLiveData.removeObserver(observer)
    }

    override fun observeLoaded(observer: Observer<ZoneMatch?>) {
        loadedLiveData.observeForever(observer)
    }

    override fun unobserveLoaded(observer: Observer<ZoneMatch?>) {
        loadedLiveData.removeObserver(observer)
    }

    override fun observeZone(observer: Observer<Zones?>) {
        zoneLiveData.observeForever(observer)
    }

    override fun unobserveZone(observer: Observer<Zones?>) {
        zoneLiveData.removeObserver(observer)
    }

    override fun observeNextZone(observer: Observer<FragmentEffortNextZoneData?>) {
        nextZoneLiveData.observeForever(observer)
    }

    override fun unobserveNextZone(observer: Observer<FragmentEffortNextZoneData?>) {
        nextZoneLiveData.removeObserver(observer)
    }

    override fun observeAccuracy(observer: Observer<FragmentEffortZMAccuracyData?>) {
        accuracyLiveData.observeForever(observer)
    }

    override fun unobserveAccuracy(observer: Observer<FragmentEffortZMAccuracyData?>) {
        accuracyLiveData.removeObserver(observer)
    }

    override fun observeHeader(observer: Observer<FragmentEffortZMHeaderData?>) {
        headerLiveData.observeForever(observer)
    }

    override fun unobserveHeader(observer: Observer<FragmentEffortZMHeaderData?>) {
        headerLiveData.removeObserver(observer)
    }

    override fun observeScrollGraphData(observer: Observer<FragmentEffortZMScrollGraphData?>) {
        scrollGraphLiveData.observeForever(observer)
    }

    override fun unobserveScrollGraphData(observer: Observer<FragmentEffortZMScrollGraphData?>) {
        scrollGraphLiveData.removeObserver(observer)
    }

    override fun observeStartEnabled(observer: Observer<Boolean>) {
        startEnabledLiveData.observeForever(observer)
    }

    override fun unobserveStartEnabled(observer: Observer<Boolean>) {
        startEnabledLiveData.removeObserver(observer)
    }

    /**
     * Receives sessions that finished and passed isValid(), as posted from the timer callback in
     * start().
     */
    override fun observeZoneMatchFinished(observer: Observer<ZoneMatch>) {
        completedZoneMatchLiveData.observeForever(observer)
    }

    override fun unobserveZoneMatchFinished(observer: Observer<ZoneMatch>) {
        completedZoneMatchLiveData.removeObserver(observer)
    }

    /**
     * Unlike the others, the two fitness-test streams are tied to a lifecycle owner and are
     * detached by that owner rather than by an unobserve call.
     */
    override fun observeFitnessTestRecoveryCountDown(lifecycleOwner: LifecycleOwner, observer: Observer<in Int?>){
        fitnessTestRecoveryCountdownLiveData.observe(lifecycleOwner, observer)
    }

    override fun observeFitnessTestSafeTimeout(lifecycleOwner: LifecycleOwner, observer: Observer<in Int?>) {
        fitnessTestSafeTimeoutLiveData.observe(lifecycleOwner, observer)
    }

    override fun observeZoneMatchVoiceLiveData(observer: Observer<VoiceSeviceData?>) {
        voiceLiveData.observeForever(observer)
    }

    override fun unobserveZoneMatchVoiceLiveData(observer: Observer<VoiceSeviceData?>) {
        voiceLiveData.removeObserver(observer)
    }

    override fun observeInvalidZoneMatchLive(observer: Observer<ZoneMatch?>) {
        invalidZoneMatchLiveData.observeForever(observer)
    }

    override fun unobserveInvalidZoneMatchLive(observer: Observer<ZoneMatch?>) {
        invalidZoneMatchLiveData.removeObserver(observer)
    }

    override fun observeHeartRateDrop(observer: Observer<String?>) {
        heartRateDropLiveData.observeForever(observer)
    }

    override fun unobserveHeartRateDrop(observer: Observer<String?>) {
        heartRateDropLiveData.removeObserver(observer)
    }

    /**
     * Stops ticking and clears the session without posting it as completed or invalid; the mapped
     * streams then emit their null or default values.
     */
    override fun terminateEarly() {
        timer?.stop()
        zoneMatchLiveData.postValue(null)
    }

    /**
     * Does nothing when no session is loaded, and requires the current workout value to be
     * non-null on every tick. The first tick runs at once, so the screens update before the first
     * 333 ms interval.
     */
    override fun start() {
        val zoneMatch = zoneMatchLiveData.value ?: return
        zoneMatch.tick(System.currentTimeMillis(), currentWorkoutLiveData.value!!)
        zoneMatchLiveData.postValue(zoneMatch)
        // Stops any earlier timer so that two timers never tick the same session.
        timer?.stop()
        timer = PrecisedTimer(333, object: PrecisedTimer.PrecisedTimerCallback {
            override fun onPrecisedTimerTick() {
                zoneMatch.tick(System.currentTimeMillis(), currentWorkoutLiveData.value!!)
                zoneMatchLiveData.postValue(zoneMatch)
                if (zoneMatch.state == ZoneMatch.State.FINISHED) {
                    // Clearing goes through the main looper because LiveData.value may only be set
                    // on the main thread.
                    Handler(Looper.getMainLooper()).post { zoneMatchLiveData.value = null }
                    timer?.stop()
                    if (zoneMatch.isValid()) {
                        completedZoneMatchLiveData.postValue(zoneMatch)
                    } else {
                        invalidZoneMatchLiveData.postValue(zoneMatch)
                    }
                }
            }

        })
        timer?.run()
    }

    /**
     * True only for a fitness test, while the update dialog has been seen fewer than 10 times.
     */
    override fun shouldShowFitnessTestDialog(): Boolean {
        val isFitnessTest = zoneMatchLiveData.value is MZFitnessTest || zoneMatchLiveData.value is OldMZFitnessTest
        return appApi.sharedPreferencesApi.timesSeenFitnessTestUpdateDialog < 10 && isFitnessTest
    }

    /**
     * Same as the check above, but with a limit of 3 views of the extended-rest dialog.
     */
    override fun shouldShowExtendedRestDialog(): Boolean {
        val isFitnessTest = zoneMatchLiveData.value is MZFitnessTest || zoneMatchLiveData.value is OldMZFitnessTest
        return appApi.sharedPreferencesApi.timesSeenExtendedRestDialog < 3 && isFitnessTest
    }

    /**
     * When no profile is cached, asks the state manager to reload it and then reads it again
     * before checking the ethnicity.
     */
    override fun shouldRequestEthnicity(): Boolean {
        val profile: Profile? = Profile.getInstance().get()
        if (profile == null) {
            appApi.stateManager.restProfile()
        }
        val ethnicity = (profile ?: Profile.getInstance().get())?.let { Ethnicity.fromIntValue(it.ethnicity) }
        // Only the MZFitnessTest type asks for ethnicity; OldMZFitnessTest never does.
        return zoneMatchLiveData.value is MZFitnessTest && ethnicity == null
    }

    /**
     * Reads the last computed heart-rate drop, which stays null unless something observes
     * heartRateDropLiveData.
     */
    override fun shouldReplaceFocusWithHrDrop(): Boolean {
        return heartRateDropLiveData.value != null
    }

}
