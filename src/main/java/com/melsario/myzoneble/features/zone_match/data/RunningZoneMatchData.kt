package com.melsario.myzoneble.features.zone_match.data

/**
 * One block of a running zone match: its length in 5-second units, its zone index, and its start
 * and end in seconds.
 */
class RunningZoneMatchData(val duration: Int, val zone: Int, val start: Int, val end: Int) {
    var isLast = false
    var index = 0

    constructor(duration: Int, zone: Byte, start: Int, end: Int) : this(duration, zone.toInt(), start, end)
}
