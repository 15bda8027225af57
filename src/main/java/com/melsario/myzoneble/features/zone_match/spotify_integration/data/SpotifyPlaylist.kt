/*
 * Turns a playlist whose tracks carry audio features and per-section analysis into a timed zone
 * plan, and also offers summary text for the playlist's total length and intensity.
 * generateZoneMatch gives each track a base effort from danceability and energy, moves each
 * section up or down by its loudness against the track's mean, and lays the sections out as timed
 * zone lines after a grey opening rest. Post-processing then limits each step to one zone and
 * merges repeated neighbours, and the result is wrapped with the playlist id. Generation throws
 * when tracks, or any track's analysis or features, are missing.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

import com.example.zones.Zones
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchClassModel
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchZoneModel
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch
import kotlin.math.abs
import kotlin.math.roundToInt

data class SpotifyPlaylist(var id: String, var name: String, var tracks: List<SpotifyTrack>?) {
    
    private data class ValueStats(val range: Double, val average: Double)

    var loadingDetails = false

    /**
     * True once the track list is set, even if some tracks still lack features or analysis.
     */
    val hasDetails: Boolean
        get() = tracks != null

    val intensity: String
        get() {
            // Rounds the weighted effort, which lies in 50..100, to an integer and maps it through
            // Zones.getZoneByValue.
            val estimate = calculateAverageEffort().roundToInt()
            return Zones.getZoneByValue(estimate).name
        }

    val duration: String
        get() {
            if (tracks == null) {
                return "unknown"
            }
            val features = tracks!!.mapNotNull { it.trackFeatures }

            // Each track is truncated to whole seconds before summing, and tracks without features
            // add nothing.
            val totalDuration = features.map { it.durationMillis / 1000 }.sum()
            val hours = totalDuration / 3600
            val minutes = totalDuration % 3600 / 60
            val seconds = totalDuration % 60

            // Shows hours and zero-padded minutes, so 3725 seconds gives 1 hour and 2 minutes,
            // shown as "1:02".
            return "$hours:${if (minutes < 10) "0" else ""}$minutes"
        }

    /**
     * Maps danceability 0..1 linearly onto 50..100, so 0.6 gives 80.
     */
    private fun effortForDancibility(dancibility: Double): Double {
        return 50 + dancibility * 50
    }

    /**
     * Duration-weighted mean effort: 200 s at danceability 0.6 (80) and 100 s at 0.0 (50) give
     * (16000 + 5000) / 300 = 70. It falls back to 50 with no tracks or a zero total, which avoids
     * dividing by zero.
     */
    private fun calculateAverageEffort(): Double {

        if (tracks == null) {
            return 50.0
        }

        val features = tracks!!.mapNotNull { it.trackFeatures }

        val totalDuration = features.map { it.durationMillis / 1000 }.sum()

        return if (totalDuration != 0L) {
            features.map { (it.durationMillis / 1000) * effortForDancibility(it.danceability) }.sum() / totalDuration
        } else {
            50.0
        }
    }



    fun generateZoneMatch(): ZoneMatch {
        if (tracks == null) {
            throw Throwable("Tracks not set")
        }

        // First we calculate a base zone.
        val baseZones = calculateBaseZones()

        // Pairs a section's integer effort with its duration, which is later summed into start
        // times.
        data class Zone(val effort: Int, val duration: Double)

        // Then we work out the effort for each section of each track.
        val zoneGroups = tracks!!.map { track ->
            val analysis = track.trackAnalysis ?: throw Throwable("Track details missing")

            // Without this check the maxOrNull calls below would return null and the !! would
            // fail.
            if (analysis.sections.isEmpty()) {
                throw Throwable("Track had no sections.")
            }

            // The key is the same analysis object that calculateBaseZones used for this track.
            val baseZone = baseZones[analysis] ?: throw Throwable("Failed to calculate base zone for track")
            val baseTempo = analysis.tempo
            val tempoRange = analysis.sections.map { it.tempo }.run {
                this.maxOrNull()!! - this.minOrNull()!!
            }
            val loudnessRange = analysis.sections.map { it.loudness }.run {
                this.maxOrNull()!! - this.minOrNull()!!
            }
            // Duration-weighted mean loudness: sections at -10 for 60 and -4 for 30 give (-600 -
            // 120) / 90 = -8.
            val baseLoudness = analysis.sections.map { it.loudness * it.duration }.sum() /
                    analysis.sections.map { it.duration }.sum()

            analysis.sections.map {
                val effort = calculateEffort(it, baseZone, baseTempo, tempoRange, baseLoudness, loudnessRange)
                Zone(effort, it.duration)
            }
        }


        // Discard Zone Group information
        val zones = zoneGroups.flatten()

        // Convert to ZoneMatchClassModel
        val duration = zones.map { it.duration }.sum() + STARTING_REST_LENGTH

        val zmzmLines = arrayListOf<ZoneMatchZoneModel>()

        // Give the client 5 seconds to get going.
        zmzmLines.add(0, ZoneMatchZoneModel(Zones.GREY.index.toByte(), 0, 0))

        // The first section starts after the 5-second rest, each later start is the running sum of
        // earlier durations rounded when stored, and orders run 1..n after the grey line's 0.
        var currentStart = 5.0
        zones.forEachIndexed { index, zone ->
            val i = index + 1
            val zoneByValue = Zones.getZoneByValue(zone.effort)

            zmzmLines.add(i, ZoneMatchZoneModel(zoneByValue.index.toByte(), currentStart.roundToInt(), i))
            currentStart += zone.duration
        }


        val zoneMatch = ZoneMatchClassModel().also {
            it.duration = duration.roundToInt()
            it.lines = ArrayList(zmzmLines)
            it.name = name
        }

        // Replaces the lines, so it must run before the model is wrapped.
        postProcessZoneMatch(zoneMatch)

        val zoneMatchT = ZoneMatch(zoneMatch)
        zoneMatchT.spotifyPlaylistId = id

        return zoneMatchT
    }

    private fun calculateEffort(section: SpotifyTrackSection,
                             baseZone: Double,
                             baseTempo: Double,
                             tempoRange: Double,
                             baseLoudness: Double,
                             loudnessRange: Double
    ): Int {
        val trackLoudTendency = section.loudness - baseLoudness

        // Rounds the base to the nearest ten, adds ±10 when the section is more than 10 louder or
        // quieter than the mean, then clamps. Base 73.5 with a section 12 louder gives 70 + 10 =
        // 80, and base 97 plus 10 gives 100.
        return ((baseZone / 10.0).roundToInt() * 10 + when {
            trackLoudTendency < -10 -> -10
            trackLoudTendency > 10 -> 10
            else -> 0
        }).coerceIn(50..100)
    }


    private fun calculateBaseZones(): Map<SpotifyTrackAnalysis, Double> {

        val tracks = tracks ?: throw Throwable("Missing tracks")

        return tracks.associate { track ->
            val analysis = track.trackAnalysis ?: throw Throwable("Missing track analysis")
            val details = track.trackFeatures ?: throw Throwable("Missing track features")

            // This equals danceability + energy - 1, in -1..1, so the base spans 10..110; for
            // example 0.7 and 0.8 give 0.5, hence 85. Values beyond 50..100 are clamped later in
            // calculateEffort.
            var value = (2*(details.danceability-0.5) + 2*(details.energy-0.5)) * 0.5
            value = 60 + 50 * value

            analysis to value
        }
    }

    /**
     * Limiting can create runs of the same zone, so merging runs after it to collapse them.
     */
    private fun postProcessZoneMatch(zoneMatch: ZoneMatchClassModel) {

        // Limit sudden jumps in zone.
        zoneMatch.lines = limitZoneChanges(zoneMatch.lines)

        zoneMatch.lines = mergeZones(zoneMatch.lines)
    }

    private fun gentleEntry(lines: List<ZoneMatchZoneModel>): List<ZoneMatchZoneModel> {
        return lines.map { ZoneMatchZoneModel(it.zone, it.start, it.order) }
    }

    companion object {
        const val GENTLE_ENTRY_DURATION = 30
        const val MINIMUM_ZONE_LENGTH = 15
        /**
         * Added to the plan's total duration; the first section's start of 5.0 matches it.
         */
        const val STARTING_REST_LENGTH = 5
        const val BASE_EFFORT_RANGE = 25.0
        const val AVERAGE_EFFORT = 72.0

        const val SECTION_EFFORT_RANGE = 30.0
        const val TEMPO_WEIGHTING = 0.7
        const val LOUDNESS_WEIGHTING = 0.3
    }

    /**
     * Each output zone is the previous output zone moved one step toward the current input zone.
     * Example: input 1,4,4 gives 1,2,3.
     */
    private fun limitZoneChanges(lines: List<ZoneMatchZoneModel>): List<ZoneMatchZoneModel> {

        if (lines.size < 2) return lines

        // Copies the lines so the caller's list is untouched. Each step compares the original
        // input zone with the last output zone.
        val copiedLines = lines.map { ZoneMatchZoneModel(it.zone, it.start, it.order) }.toMutableList()


        var lastZone = copiedLines.first().zone 
        for (i in 1 until lines.size) {
            val change = lines[i].zone - lastZone
            if (change == 0) {
                copiedLines[i].zone = lastZone
            } else {
                // Move at most one zone in the direction of the change.
                copiedLines[i].zone = (lastZone + abs(change) / change).toByte()
            }

            lastZone = copiedLines[i].zone
        }

        return copiedLines.toList()
    }

    /**
     * A middle line shorter than MINIMUM_ZONE_LENGTH, measured up to the next start, takes its
     * neighbours' zone when both neighbours match; 3,4,3 with a 10-long middle becomes 3,3,3.
     * Unlike the other steps, it changes the passed line objects in place.
     */
    private fun smoothZones(lines: List<ZoneMatchZoneModel>): List<ZoneMatchZoneModel> {
        if (lines.size < 2) {
            return lines
        }

        val newLines = mutableListOf<ZoneMatchZoneModel>()
        newLines.add(lines.first())

        for (i in 1 until lines.size - 1) {
            val last = lines[i - 1]
            val current = lines[i]
            val next = lines[i + 1]

            val currentLength = next.start - current.start
            if (currentLength < MINIMUM_ZONE_LENGTH && last.zone == next.zone) {
                current.zone = next.zone
            }

            newLines.add(current)
        }

        newLines.add(lines.last())

        return newLines
    }

    /**
     * Drops each line whose zone equals the one before, so the earlier start covers the whole run;
     * 1,2,2,3 becomes 1,2,3. Order values are kept as they were, so gaps can appear.
     */
    private fun mergeZones(lines: List<ZoneMatchZoneModel>): List<ZoneMatchZoneModel> {
        if (lines.size < 2) {
            return lines
        }

        val copiedLines = lines.map { ZoneMatchZoneModel(it.zone, it.start, it.order) }

        val newLines = mutableListOf<ZoneMatchZoneModel>()
        var lastZone = copiedLines.first().zone
        newLines.add(copiedLines.first())

        for (i in copiedLines.drop(1)) {
            if (i.zone != lastZone) {
                newLines.add(i)
            }
            lastZone = i.zone
        }



        return newLines
    }

    /**
     * Needs a non-empty list, because the !! throws on empty input.
     */
    private fun stats(values: List<Double>): ValueStats {
        val range    = values.maxOrNull()!! - values.minOrNull()!!
        val average  = values.sum() / values.size

        return ValueStats(range, average)
    }
}
