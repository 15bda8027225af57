/*
 * Row model for the beep test, carrying only its preformatted display text.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

class BeepTestDisplay(displayValue : String) : MetricDisplay(displayValue)
