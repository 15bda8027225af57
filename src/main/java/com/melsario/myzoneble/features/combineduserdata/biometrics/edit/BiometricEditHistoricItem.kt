/*
 * Holds one historic entry: keyDate identifies it for deletion, and value and displayDate are
 * shown.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit

data class BiometricEditHistoricItem(val keyDate : String, val value : String, val displayDate : String)
