/*
 * Step numbers 1 to 5 are the order the diagnostic walks through. Fail reasons start at 101, so
 * none of them collides with a step number.
 */
package com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool

const val STEP_SEARCHING_FOR_BELT = 1
const val STEP_PERFORMING_RESET = 2
const val STEP_ATTEMPTING_TO_RECONNECT = 3
const val STEP_VALIDATING_BATTERY = 4
const val STEP_VALIDATING_HEART_RATE = 5
const val STEP_FAIL_NORMAL = 101
const val STEP_FAIL_TIMEOUT = 102
const val STEP_FAIL_ERROR_MESSAGE = 103
const val STEP_FAIL_BLUETOOTH_OFF = 104
const val STEP_FAIL_LOCATION_OFF = 105
const val STEP_FAIL_BLUETOOTH_AND_LOCATION_OFF = 106
