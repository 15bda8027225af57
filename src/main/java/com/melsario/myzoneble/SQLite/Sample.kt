package com.melsario.myzoneble.SQLite

/**
 * One stored heart rate sample; timestamp is in seconds.
 */
class Sample {
    var id: Long = 0
    var timestamp: Long = 0
    var heartRate: Int = 0
    var beltNo: Long = 0
    @get:JvmName("isProcessed")
    var processed: Boolean = false
    @get:JvmName("isOptical")
    var optical: Boolean = false
}
