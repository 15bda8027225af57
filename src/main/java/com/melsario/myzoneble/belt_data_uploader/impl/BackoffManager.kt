package com.melsario.myzoneble.belt_data_uploader.impl

class BackoffManager(
    private val initialDelay: Long,
    private val maximumDelay: Long,
) {

    private var lastRequest = 0L
    private var currentDelay: Long? = null

    /**
     * A null delay means no backoff; otherwise more than currentDelay must pass since the last
     * response.
     */
    fun shouldSendRequest(): Boolean = currentDelay == null || System.currentTimeMillis() - lastRequest > currentDelay!!

    // Doubles the delay on every failure, capped at maximumDelay
    fun requestFailed() {
        lastRequest = System.currentTimeMillis()
        currentDelay = currentDelay?.times(2)?.coerceAtMost(maximumDelay) ?: initialDelay
    }

    // Shrinks the delay to three quarters; drops it once it falls below initialDelay
    fun requestSucceeded() {
        lastRequest = System.currentTimeMillis()
        // E.g. 40000 → 30000 → 22500 → 16875 → 12656 → 9492, which falls below 10000 and resets to
        // null.
        currentDelay = (3 * (currentDelay ?: return) / 4).let {
            if (it < initialDelay) null else it
        }
    }
}
