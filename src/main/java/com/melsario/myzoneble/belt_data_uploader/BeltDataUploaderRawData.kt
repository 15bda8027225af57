/*
 * Fields of one raw belt data upload: belt, payload, timings, app version, session times.
 */
package com.melsario.myzoneble.belt_data_uploader

interface BeltDataUploaderRawData {
    val beltNumber: Int
    val data: String
    val beltUploadTime: Long
    val burstTime: Long
    val appVersion: String
    val sessionTimes: List<Long>
}
