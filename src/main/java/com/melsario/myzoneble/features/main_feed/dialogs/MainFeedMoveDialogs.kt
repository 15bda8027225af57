/*
 * Runs the prompts for a new move as a chain: rename, then rate, then attach photo. A step is
 * skipped when its preference is off or it does not apply. Each dialog callback calls the next
 * step, so the order lives in afterRenameMove and afterRateMe rather than in a loop.
 * setDialogDetails must run before displayDialogs because the chain reads lateinit fields.
 * currentDialog tracks the last prompt shown, so stopDisplayingDialog can close it.
 */
package com.melsario.myzoneble.features.main_feed.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melsario.myzoneble.DialogFragments.AttachPhotoDialog
import com.melsario.myzoneble.DialogFragments.DialogFragmentAskForRenameMove
import com.melsario.myzoneble.DialogFragments.DialogFragmentRateMove
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName

class MainFeedMoveDialogs(
    private val latestMoveDialogPreferences: ILatestMoveDialogPreferences
) : IMainFeedMoveDialogs {

    /**
     * These fields are filled by setDialogDetails, except fragmentMainFeed, which is filled by
     * displayDialogs. Reading any of them earlier throws.
     */
    private lateinit var latestMoveDetailsUpdater: LatestMoveDetailsUpdater
    private lateinit var latestMove: FeedMove
    private lateinit var fragmentManager: FragmentManager
    private lateinit var defaultWorkoutTitle: String
    private lateinit var fragmentMainFeed: FragmentMainFeed

    /**
     * Holds only the most recent of the three prompts. The name picker is never stored here, so
     * stopDisplayingDialog does not close it.
     */
    private var currentDialog: DialogFragment? = null

    override fun setDialogDetails(
        latestMoveDetailsUpdater: LatestMoveDetailsUpdater,
        latestMove: FeedMove,
        fragmentManager: FragmentManager,
        defaultWorkoutName: String
    ) {
        this.latestMoveDetailsUpdater = latestMoveDetailsUpdater
        this.latestMove = latestMove
        this.fragmentManager = fragmentManager
        this.defaultWorkoutTitle = defaultWorkoutName
    }

    override fun displayDialogs(fragmentMainFeed: FragmentMainFeed) {
        this.fragmentMainFeed = fragmentMainFeed

        // The chain runs only while the move still has the default title. A move that already has
        // another title gets no prompts at all.
        val goodTitle = latestMove.title == defaultWorkoutTitle
        if (!goodTitle)
            return

        // A null className counts as empty. A move with a class name skips straight to the rate
        // step.
        val hasClassName = (latestMove.className ?: "").isNotEmpty()
        if (!latestMoveDialogPreferences.showRenameMoveDialog() || hasClassName)
            afterRenameMove()
        else
            showFirstRenameMoveDialog(fragmentManager)
    }

    // rename move dialogs
    private fun showFirstRenameMoveDialog(fragmentManager: FragmentManager) {
        val dialog = DialogFragmentAskForRenameMove.getDialogFragment(this)
        dialog.isCancelable = false
        currentDialog = dialog
        // If show throws IllegalStateException, for example after the fragment manager has saved
        // its state, the prompt does not appear. With no callback to fire, the later steps do not
        // run.
        try {
            dialog.show(fragmentManager, "rename_move_dialog")
        } catch (e: IllegalStateException) {
        }
    }

    private fun showAttachPhotoDialog(fragmentManager: FragmentManager) {
        val dialog = AttachPhotoDialog.getDialogFragment(this)
        dialog.isCancelable = false
        currentDialog = dialog
        try {
            dialog.show(fragmentManager, "attach_photo")
        } catch (e: IllegalStateException) {
        }
    }

    private fun showRateMeDialog(fragmentManager: FragmentManager) {
        val dialog = DialogFragmentRateMove.getDialogFragment(this, true)
        dialog.isCancelable = false
        currentDialog = dialog
        try {
            dialog.show(fragmentManager, "rate-me")
        } catch (e: IllegalStateException) {
        }
    }

    override fun onRenameMoveYesClicked(fragmentManager: FragmentManager) {
        // Opens the name picker with the move's id and current title. The chain continues only
        // when the picker calls back into renameMove or afterRenameMove.
        DialogFragmentSelectMoveName(
            latestMove.moveGuid,
            latestMove.title,
            ::renameMove,
            {
                fragmentMainFeed.navigate(R.id.action_fragmentMainFeed_to_fragmentManageMoveNames)
            },
            ::afterRenameMove
        ).show(fragmentManager, "select_activity_dialog")
    }

    /**
     * Changes the title on the held move before notifying the updater, so latestMove matches what
     * was reported.
     */
    private fun renameMove(newName: String) {
        latestMove.title = newName
        latestMoveDetailsUpdater.latestMoveUpdated(latestMove)
        afterRenameMove()
    }

    override fun onRenameMoveDialogCancelClickd() {
        afterRenameMove()
    }

    // rate me dialogs
    private fun afterRenameMove() {
        // When the rate step is off, the chain goes straight to the photo step.
        if (!latestMoveDialogPreferences.showRateMeDialog())
            afterRateMe()
        else
            showRateMeDialog(fragmentManager)
    }

    override fun onMoveRated(rating: Int) {
        // Both a rating and a cancel lead on to the photo step.
        latestMoveDetailsUpdater.rateMove(latestMove.moveGuid, rating)
        afterRateMe()
    }

    override fun onRateMoveCancelPressed() {
        afterRateMe()
    }

    // attach photo dialogs
    private fun afterRateMe() {
        if (!latestMoveDialogPreferences.showAttachPhotoToMoveDialog())
            return

        // An empty moveImageUrl means the move has no photo yet. If it already has one, the chain
        // ends without a prompt.
        val alreadyHasPhoto = latestMove.moveImageUrl.isNotEmpty()
        if (!alreadyHasPhoto)
            showAttachPhotoDialog(fragmentManager)
    }

    override fun onAttachPhotoDialogYesClicked() {
        // Only hands the move to the updater; the chain ends here, as it does for No.
        latestMoveDetailsUpdater.addPhotoToLatestMove(latestMove)
    }

    override fun onAttachPhotoDialogNoClicked() {
        // do nothing
    }

    override fun onAttachPhotoDialogDontAskClicked() {
        // Switches the photo prompt off for later moves; this move's chain ends.
        latestMoveDialogPreferences.preventAttachPhotoToMoveFromShowing()
    }

    override fun stopDisplayingDialog() {
        // Closes the dialog even after state has been saved. Does nothing if no prompt has been
        // shown.
        currentDialog?.dismissAllowingStateLoss()
    }

}
