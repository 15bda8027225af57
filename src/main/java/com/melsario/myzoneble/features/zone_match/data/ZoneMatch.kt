/*
 * Models one zone-matching session, made of a plan of timed effort zones and the live scoring of a
 * workout against that plan. The main constructor expands the model's lines into a per-second zone
 * list and a list of blocks. The copy constructor, reached through newZoneMatch, copies only that
 * plan. Callers feed tick with increasing timestamps: the first tick starts the run, later ticks
 * score accuracy and finish the run once the plan has elapsed, and every tick ends with the
 * performOnTick hook. The position getters derive the current second, zone and block from the last
 * tick time.
 */
package com.melsario.myzoneble.features.zone_match.data

import com.example.zones.CustomZone
import com.example.zones.Zones
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.melsario.myzoneble.AppApiModel.ResroucesApi.IResourcesApi
import com.melsario.myzoneble.CurrentWorkoutData
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchClassModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

open class ZoneMatch {

    enum class State {
        RUNNING,
        IDLE,
        FINISHED
    }

    private var isFavourite = false
    private var animateLike = false
    var name: String? = null
    var guid: String? = null
    var oneSecondData: List<Byte> = emptyList()
        private set
    var fiveSecondData: List<RunningZoneMatchData> = emptyList()
    var customZones: List<CustomZone> = emptyList()
        private set
    var duration = 0
        private set
    private var rating = 0
    /**
     * A new random value is made per instance, so each copy from newZoneMatch gets its own.
     */
    val instanceGuid = UUID.randomUUID().toString()
    var isFilterable = false
        private set
    var spotifyPlaylistId: String? = null

    var state = State.IDLE
        protected set

    // When running
    private var lastTickTime: Long? = null
    private var startMillis: Long? = null
    private var endDate: Date? = null
    var endMeps = 0
        private set
    var endKcal = 0
        private set
    private var startDate: Date? = null
    var startMeps = 0
        private set
    var startKcal = 0
        private set
    private var bestAttempt = 0.0
    private var latestAttempt: Long = 0
    private var noOfAttempts = 0
    /**
     * Holds the elapsed ms of non-resting scored ticks, while score holds the part of that time
     * that matched.
     */
    private var maximumScoreSoFar: Long = 0
    private var score : Long = 0
    /**
     * Stays at 100 until a non-resting tick adds elapsed time.
     */
    var accuracy = 100f
    /**
     * Gets one entry per scored tick, true when the effort matched the planned zone.
     */
    val matchList = mutableListOf<Boolean>()

    /**
     * Rounds to the nearest second, so 1499 ms gives 1 and 1500 ms gives 2.
     */
    val secondsPassed: Int
        get() = (millisPassed / 1000.0).roundToInt()
    /**
     * Stays zero until the first tick and is measured up to the last tick time, not the wall
     * clock.
     */
    val millisPassed: Long
        get() {
            val startMillis = startMillis ?: return 0
            val lastTickTime = lastTickTime ?: return 0
            return lastTickTime - startMillis
        }
    val currentZone: Zones
        get() {
            // The index is clamped to the last second, so the final zone is still returned once
            // secondsPassed reaches the list size.
            return Zones.getZoneByIndex(oneSecondData[min(secondsPassed, (oneSecondData.size - 1))].toInt(), customZones)
        }

    /**
     * Works backward from the last line: its length is duration minus its start, and each earlier
     * line runs until the next one starts. Each run repeats a single zone, so appending the runs
     * in reverse and then reversing the whole list leaves the seconds in forward order. Starts of
     * 0, 60, 240, 420 and 600 with duration 720 yield 720 entries. A model with no lines leaves
     * every field at its default.
     */
    constructor(zoneMatch: ZoneMatchClassModel) {
        if (zoneMatch.lines.size > 0) {
            val runningData = mutableListOf<RunningZoneMatchData>()
            val oneSecData = mutableListOf<Byte>()

            val lastIndex = zoneMatch.lines.size - 1
            val duration = zoneMatch.duration - zoneMatch.lines[lastIndex].start

            for (i in 0 until duration)
                oneSecData.add(zoneMatch.lines[lastIndex].zone)

            // The first argument counts whole 5-second units by integer division, so 120 s gives
            // 24 and 62 s gives 12.
            val lastBlock = RunningZoneMatchData(duration / 5, zoneMatch.lines[lastIndex].zone, zoneMatch.lines[lastIndex].start, zoneMatch.duration)
            lastBlock.isLast = true
            runningData.add(lastBlock)

            if (zoneMatch.lines.size > 1) {
                for (i in (zoneMatch.lines.size - 2) downTo 0) {
                    val duration = zoneMatch.lines[i + 1].start - zoneMatch.lines[i].start

                    for (i2 in 0 until duration)
                        oneSecData.add(zoneMatch.lines[i].zone)

                    runningData.add(RunningZoneMatchData(duration / 5, zoneMatch.lines[i].zone, zoneMatch.lines[i].start, zoneMatch.lines[i + 1].start))
                }
            }

            runningData.reverse()
            oneSecData.reverse()

            // Indexes are assigned after the reverse so that they follow ascending start order.
            for (i in runningData.indices)
                runningData[i].index = i

            this.name = zoneMatch.name
            this.guid = zoneMatch.guid
            this.fiveSecondData = runningData
            this.oneSecondData = oneSecData
            this.customZones = zoneMatch.customZones
            this.duration = zoneMatch.duration
            this.isFilterable = zoneMatch.isFilterable
        }
    }

    /**
     * Copies only the plan, so ratings, favourites, attempts and run state start fresh. Blocks are
     * rebuilt and the lists copied, so ticking the copy leaves this plan's lists alone.
     */
    private constructor(other: ZoneMatch) {
        this.name = other.name
        this.guid = other.guid
        this.fiveSecondData = other.fiveSecondData.map { src -> RunningZoneMatchData(src.duration, src.zone, src.start, src.end).also { it.index = src.index; it.isLast = src.isLast } }
        this.oneSecondData = other.oneSecondData.toMutableList()
        this.customZones = other.customZones.toMutableList()
        this.duration = other.duration
        this.isFilterable = other.isFilterable
        this.spotifyPlaylistId = other.spotifyPlaylistId
    }

    fun isFavourite(): Boolean {
        return isFavourite
    }

    fun setFavourite(isFavourite: Boolean) {
        this.isFavourite = isFavourite
    }

    fun getAnimateLike(): Boolean {
        return animateLike
    }

    fun setAnimateLike(animateLike: Boolean) {
        this.animateLike = animateLike
    }

    fun getBestAttempt(): Double {
        return bestAttempt
    }

    fun setBestAttempt(bestAttempt: Double) {
        this.bestAttempt = bestAttempt
    }

    fun getLatestAttempt(): Long {
        return latestAttempt
    }

    fun setLatestAttempt(latestAttempt: Long) {
        this.latestAttempt = latestAttempt
    }

    fun getNoOfAttempts(): Int {
        return noOfAttempts
    }

    fun setNoOfAttempts(noOfAttempts: Int) {
        this.noOfAttempts = noOfAttempts
    }

    fun getMaximumScoreSoFar(): Long {
        return maximumScoreSoFar
    }

    open fun isValid(): Boolean {
        return true
    }

    open fun newZoneMatch(): ZoneMatch {
        return ZoneMatch(this)
    }

    fun getRating(): Int {
        return rating
    }

    fun setRating(rating: Int) {
        this.rating = rating
    }

    fun setMaximumScoreSoFar(maximumScoreSoFar: Long) {
        this.maximumScoreSoFar = maximumScoreSoFar
    }

    fun tick(currentTime: Long, data: CurrentWorkoutData) {
        var time = currentTime
        // Clamps time so that elapsed time never passes the plan: a start of 1000 ms with a 720 s
        // duration caps time at 721000.
        startMillis?.let {
            time = min(time, it + duration * 1000L)
        }
        if (state == State.FINISHED) return

        when(state) {
            // The first tick also sets lastTickTime to this time, so it reports 0 ms since the
            // last tick.
            State.IDLE -> {
                state = State.RUNNING
                setStartValues(time, data)
            }
            State.RUNNING -> {
                // The finishing tick records end values and is not scored, but it still reaches
                // performOnTick below.
                if (hasFinished(time)) {
                    state = State.FINISHED
                    setEndValues(time, data)
                }
            }
            State.FINISHED -> {}
        }

        // The IDLE branch sets lastTickTime before this read, and FINISHED returns earlier.
        val millisSinceLastTick = time - lastTickTime!!
        lastTickTime = time
        if (state != State.FINISHED) {
            tickAccuracy(time, data, millisSinceLastTick)
        }
        performOnTick(time, data, millisSinceLastTick)
    }

    val startDateString: String
        get() {
            val d = startDate ?: return ""
            return dateFormat.format(d)
        }

    val endDateString: String
        get() {
            val d = endDate ?: return ""
            return dateFormat.format(d)
        }

    val secondsUntilFinished: Int
        get() {
            return duration - secondsPassed
        }

    val currentBlock: RunningZoneMatchData?
        get() {
            // Blocks are in ascending start order, so the last one starting at or before now is
            // the current block.
            return fiveSecondData.findLast { it.start <= secondsPassed }
        }

    fun nextBlock(): RunningZoneMatchData? {
        val i = fiveSecondData.indexOfLast { it.start <= secondsPassed }
        // Returns null in the last block or before any block has started.
        if (i < 0 || i + 1 >= fiveSecondData.size) return null
        return fiveSecondData[i + 1]
    }

    val secondsUntilCurrentZoneEnds: Int
        get() {
            val block = currentBlock
            // Falls back to the plan's end when no block is found.
            return (block?.end ?: duration) - secondsPassed
        }

    /**
     * Each block's units convert back to minutes, so 24 units count as 24 × 5 / 60 = 2 minutes.
     * Custom zones are mapped to their non-custom zone for meps per minute.
     */
    val maxMeps: Int
        get() {
            var total = 0.0
            for (data in fiveSecondData) {
                val zone = Zones.getZoneByIndex(data.zone, customZones).toNonCustomZone()
                val mins = ((data.duration * 5.0) / 60)
                total += (mins * zone.mepsPerMin)
            }
            return total.roundToInt()
        }

    private fun tickAccuracy(currentTime: Long, data: CurrentWorkoutData, millisSinceLastTick: Long) {
        val effort = data.effort
        val matchingCustomZone: Zones? = Zones.getZoneByValue(effort, customZones)
        val matchingNormalZone: Zones? = Zones.getZoneByValue(effort)

        val current = currentZone
        // A tick misses only when the lookup with custom zones finds a zone and the planned zone
        // equals neither lookup result, so a null custom lookup counts as a match.
        val matchFails = matchingCustomZone != null && (current != matchingCustomZone && current != matchingNormalZone)
        val didMatch = !matchFails
        // Resting stretches change neither score nor the maximum, so they leave accuracy
        // untouched, though matchList still gets an entry. Ticks are weighted by elapsed ms, so
        // 30000 matched out of 40000 gives 75.
        if (current != Zones.RESTING) {
            if (didMatch) {
                score += millisSinceLastTick
            }
            maximumScoreSoFar += millisSinceLastTick
            if (maximumScoreSoFar > 0) accuracy = (100.0 * score / maximumScoreSoFar).toFloat()
        }
        matchList.add(didMatch)
    }

    private fun hasFinished(currentTime: Long): Boolean {
        val start = startMillis ?: return false
        // Elapsed seconds are rounded before the comparison, so a 720-entry plan finishes once
        // elapsed time reaches 719500 ms.
        val seconds = ((currentTime - start) / 1000.0).roundToLong()
        return state == State.FINISHED || seconds >= oneSecondData.size
    }

    private fun setStartValues(currentTime: Long, data: CurrentWorkoutData) {
        startMillis = currentTime
        lastTickTime = currentTime
        accuracy = 100f
        // The dates use the wall clock rather than the tick time, while the meps and kcal
        // baselines come from the workout data.
        startDate = Date()
        startMeps = data.meps
        startKcal = data.calories
    }

    private fun setEndValues(currentTime: Long, data: CurrentWorkoutData) {
        endDate = Date()
        endMeps = data.meps
        endKcal = data.calories
    }

    /**
     * A subclass hook that gets the clamped time and runs on every tick except those that arrive
     * after the run has finished.
     */
    protected open fun performOnTick(currentTime: Long, currentEffortData: CurrentWorkoutData, millisSinceLastTick: Long) {}

    /**
     * Builds one bar per block at x equal to its position, coloured by the zone's background
     * colour and as tall as its bar height, all in one unlabelled dataset.
     */
    fun getBarData(resourcesApi: IResourcesApi): BarData {
        val runningData = fiveSecondData

        val dataSets = mutableListOf<IBarDataSet>()
        val values = mutableListOf<BarEntry>()
        val barColors = IntArray(runningData.size)
        for (i in barColors.indices) {
            val data = runningData[i]
            val zone = Zones.getZoneByIndex(data.zone, customZones)

            barColors[i] = resourcesApi.getColor(zone.backgroundColorResources)
            values.add(BarEntry(i.toFloat(), zone.barHeight.toFloat()))
        }

        val IBarDataset = BarDataSet(values, "")
        IBarDataset.colors = barColors.toList()

        dataSets.add(IBarDataset)

        return BarData(dataSets)
    }

    companion object {
        /**
         * SimpleDateFormat truncates the year only for exactly two letters, so yyy still prints
         * the full year.
         */
        val dateFormat = SimpleDateFormat("yyy-MM-dd HH:mm", Locale.US)
    }
}
