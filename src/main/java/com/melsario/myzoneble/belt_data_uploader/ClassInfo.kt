/*
 * Identifies a class by its two GUIDs, along with its start and end times.
 */
package com.melsario.myzoneble.belt_data_uploader

interface ClassInfo {
    val zmGuid: String
    val classInstanceGuid: String
    val startTime: Long
    val endTime: Long
}
