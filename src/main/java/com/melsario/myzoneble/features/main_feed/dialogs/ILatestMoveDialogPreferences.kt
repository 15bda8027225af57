/*
 * Reports whether each latest-move prompt may show, and lets the rate and attach-photo prompts be
 * switched off.
 */
package com.melsario.myzoneble.features.main_feed.dialogs

interface ILatestMoveDialogPreferences {
    fun showRateMeDialog(): Boolean
    fun showRenameMoveDialog(): Boolean
    fun showAttachPhotoToMoveDialog(): Boolean

    fun preventRateMeFromShowing()
    fun preventAttachPhotoToMoveFromShowing()
}
