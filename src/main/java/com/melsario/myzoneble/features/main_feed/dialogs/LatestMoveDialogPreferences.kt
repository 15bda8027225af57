/*
 * Stores the prompt switches as shared preference booleans that default to true, so each prompt
 * shows until it is switched off. Each prevent method writes false under the same key its matching
 * getter reads. The rename switch has no setter here.
 */
package com.melsario.myzoneble.features.main_feed.dialogs

import android.content.Context
import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class LatestMoveDialogPreferences(private val context: Context) : ILatestMoveDialogPreferences {
    override fun showRateMeDialog(): Boolean {
        return SharedPreferencesUtil.getBoolean(context, "PROMPT_RATE_MOVE_ENABLED", true)
    }

    override fun showRenameMoveDialog(): Boolean {
        return SharedPreferencesUtil.getBoolean(context, "renaming_moves_enabled", true)
    }

    /**
     * The key hide_attach_photo_dialog is read as it stands: true, the default, lets the prompt
     * show, and preventAttachPhotoToMoveFromShowing stores false.
     */
    override fun showAttachPhotoToMoveDialog(): Boolean {
        return SharedPreferencesUtil.getBoolean(context, "hide_attach_photo_dialog", true)
    }

    override fun preventRateMeFromShowing() {
        SharedPreferencesUtil.putBoolean(context, "PROMPT_RATE_MOVE_ENABLED", false)
    }

    override fun preventAttachPhotoToMoveFromShowing() {
        SharedPreferencesUtil.putBoolean(context, "hide_attach_photo_dialog", false)
    }
}
