/*
 * Sealed base for displayable metrics, each holding its preformatted display text.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

sealed class MetricDisplay(val displayValue: String)
