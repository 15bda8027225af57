package com.melsario.blev2.diagnostic

/**
 * Events the GATT callbacks report to the connector during the reset and test phases.
 */
interface DiagnosticCallback {

    fun gattStatus(status: Int)

    fun diagnosticConnected()

    fun beltReset()

    fun testConnected()

    /**
     * @param batteryLevel percent of battery charge
     */
    fun testBatteryLevel(batteryLevel: Int)

    /**
     * @param heartRate heart rate in BPM, could be a 0 if there is no heart rate
     */
    fun testHeartRate(heartRate: Int)

}
