/*
 * Backs the move-prompt switches directly with shared preferences and keeps no state of its own.
 * Each getter reads the stored status on every access, and each setter turns a switch value into
 * the matching enable or disable call.
 */
package com.melsario.myzoneble.features.settings.moves

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi

class SettingsMovesViewModel(private val sharedPreferencesApi: ISharedPreferencesApi) : ISettingsMovesViewModel {
    override val isRateMovesSelected: Boolean
        get() = sharedPreferencesApi.rateMovePromptStatus

    override val isRenameMovesSelected: Boolean
        get() = sharedPreferencesApi.nameMovePromptStatus

    override val isAttachToMovesSelected: Boolean
        get() = sharedPreferencesApi.attachPhotoPromptStatus

    /**
     * true maps to enableRateMovePrompt and false to disableRateMovePrompt; the other two setters
     * follow the same pattern.
     */
    override fun rateMovesChanged(selected: Boolean) {
        if (selected) {
            sharedPreferencesApi.enableRateMovePrompt()
        } else {
            sharedPreferencesApi.disableRateMovePrompt()
        }
    }

    override fun renameMovesChanged(selected: Boolean) {
        if (selected) {
            sharedPreferencesApi.enableNameMovePrompt()
        } else {
            sharedPreferencesApi.disableNameMovePrompt()
        }
    }

    override fun attachToMovesChanged(selected: Boolean) {
        if (selected) {
            sharedPreferencesApi.enableAttachPhotoPrompt()
        } else {
            sharedPreferencesApi.disableAttachPhotoPrompt()
        }
    }
}
