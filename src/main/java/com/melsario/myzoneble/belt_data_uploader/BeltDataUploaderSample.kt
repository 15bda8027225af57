/*
 * One heart rate reading from a belt, with its insertion index and timestamp.
 */
package com.melsario.myzoneble.belt_data_uploader

interface BeltDataUploaderSample {
    val beltNumber: Int
    val insertionIndex: Long
    val heartRate: Int
    val timestamp: Long
}
