/*
 * Holds string channel names and integer ids, paired by prefix, exposed to Java as static fields
 * through @JvmStatic.
 */
package com.melsario.myzoneble.notifications.foreground

class ForegroundNotifications {
    companion object {
        @JvmStatic
        val MZ_MOTION_CHANNEL = "mz_motion_channel"

        @JvmStatic
        val BLE_CHANNEL = "ble_channel"

        @JvmStatic
        val LOW_BATTERY_CHANNEL = "low_battery_channel"

        @JvmStatic
        val MZ_MOTION_ID = 200001

        @JvmStatic
        val BLE_ID = 200002

        @JvmStatic
        val LOW_BATTERY_ID = 200003

        @JvmStatic
        val MZ_OPEN_CHANNEL = "mz_open_channel"

        /**
         * The ids 200001 to 200005 are all distinct, so a new entry needs an unused value.
         */
        @JvmStatic
        val MZ_OPEN_ID = 200004

        @JvmStatic
        val MZ_MAPS_CHANNEL = "mz_maps_channel"

        @JvmStatic
        val MZ_MAPS_ID = 200005
    }
}
