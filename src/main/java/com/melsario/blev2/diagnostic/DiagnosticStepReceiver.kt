package com.melsario.blev2.diagnostic

/**
 * Receives step 1–5 progress or one outcome that ends the run.
 */
interface DiagnosticStepReceiver {

    /**
     * @param step index of passed step (numeration starts from 1)
     */
    fun stepPassed(step: Int)

    fun bluetoothAndLocationOff()
    fun bluetoothOff()
    fun locationOff()
    fun error(error: String)
    fun timeout()

    fun batteryLevelNotInRange()
    fun heartRateNotInRange()

}
