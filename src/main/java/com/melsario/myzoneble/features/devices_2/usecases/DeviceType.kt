/*
 * Device categories, each carrying the string passed to the repository as a device type.
 */
package com.melsario.myzoneble.features.devices_2.usecases

enum class DeviceType(val text: String) {
    MYZONE("Myzone"),
    APPLE("Apple"),
    ANDROID("Android"),
    GARMIN("Garmin"),
    OTHER("Other")
}
