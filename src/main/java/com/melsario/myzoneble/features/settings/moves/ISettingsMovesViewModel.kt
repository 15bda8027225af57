/*
 * Contract for the move-prompt settings: three read-only flags paired with setters, one pair for
 * each prompt switch.
 */
package com.melsario.myzoneble.features.settings.moves

interface ISettingsMovesViewModel {
    val isRateMovesSelected: Boolean
    val isRenameMovesSelected: Boolean
    val isAttachToMovesSelected: Boolean
    fun rateMovesChanged(selected: Boolean)
    fun renameMovesChanged(selected: Boolean)
    fun attachToMovesChanged(selected: Boolean)
}
