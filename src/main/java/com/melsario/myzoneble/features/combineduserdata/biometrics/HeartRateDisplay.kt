/*
 * A metric display value tagged with which kind of heart rate it shows.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

class HeartRateDisplay(displayValue: String, val heartRateType: HeartRateType) : MetricDisplay(displayValue)
