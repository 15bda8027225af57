/*
 * Callback contract that reports, as one boolean, whether consoles are available.
 */
package com.melsario.myzoneble.features.devices.consoles

interface ConsolesUpdatedListener {
    fun consolesAvailable(available: Boolean)
}
