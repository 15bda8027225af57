/*
 * Signals a device change by broadcasting a BATTERY_SAMPLE intent whose battery extra is -1, sent
 * through BroadcastUtils with the held context.
 */
package com.melsario.myzoneble.features.devices

import android.content.Context
import android.content.Intent
import com.melsario.utils.BroadcastUtils

class DeviceUpdate(private val context: Context): IDeviceUpdate {

    override fun deviceUpdated() {

        val statusIntent = Intent("BATTERY_SAMPLE")
        statusIntent.putExtra("battery", -1)
        BroadcastUtils.sendVersionIndependedBroadcast(context, statusIntent)

    }
}
