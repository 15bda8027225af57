/*
 * Immutable value holding a device's id, name and dfuMode flag.
 */
package com.melsario.blev2

data class ScanDevice(
        val id: String,
        val name: String,
        val dfuMode: Boolean
)
