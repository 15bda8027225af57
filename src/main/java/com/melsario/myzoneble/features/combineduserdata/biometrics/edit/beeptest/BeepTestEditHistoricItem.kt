/*
 * Immutable row of preformatted text; id identifies the entry for deletion.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest

data class BeepTestEditHistoricItem(
        val id: Long,
        val value: String,
        val displayDate: String
)
