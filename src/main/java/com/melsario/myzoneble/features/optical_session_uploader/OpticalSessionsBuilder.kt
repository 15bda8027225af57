package com.melsario.myzoneble.features.optical_session_uploader

class OpticalSessionsBuilder {
    var sessions = mutableListOf<OpticalSession>()
        private set

    /**
     * Example: belt 5 has a session 0..60,000; a sample at 500,000 lies within 600,000 of the end,
     * so the end becomes 500,000.
     */
    fun addToSessions(beltNumber: Long, timestamp: Long) {
        // Match against each session widened by the workout timeout on both sides
        val index = sessions
            .map { OpticalSession(it.beltNumber, it.startMillis - WORKOUT_TIMEOUT, WORKOUT_TIMEOUT + it.endMillis) }
            .indexOfFirst { it.beltNumber == beltNumber && it.range.contains(timestamp) }

        // Update workout on range to include the timestamp, a new workout otherwise
        if (index >= 0) {
            // Destructuring follows constructor order: beltNumber, startMillis, endMillis.
            val (_, start, end) = sessions[index]
            if (timestamp > end) {
                sessions[index] = OpticalSession(beltNumber, start, timestamp)
            } else if (timestamp < start) {
                sessions[index] = OpticalSession(beltNumber, timestamp, end)
            }
        } else {
            sessions.add(OpticalSession(beltNumber, timestamp, timestamp))
        }
    }
}
