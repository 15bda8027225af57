/*
 * Contract for running the prompts shown after a new latest move; it also takes the callbacks of
 * the rename, attach-photo and rate dialogs. Callers pass the move, updater, fragment manager and
 * default title through setDialogDetails before calling displayDialogs. stopDisplayingDialog
 * closes whichever prompt is open.
 */
package com.melsario.myzoneble.features.main_feed.dialogs

import androidx.fragment.app.FragmentManager
import com.melsario.myzoneble.DialogFragments.AttachPhotoDialog
import com.melsario.myzoneble.DialogFragments.DialogFragmentAskForRenameMove
import com.melsario.myzoneble.DialogFragments.DialogFragmentRateMove
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed

interface IMainFeedMoveDialogs : DialogFragmentAskForRenameMove.RenameMoveQuestionCallback,
    AttachPhotoDialog.AttachPhotoDialogListener, DialogFragmentRateMove.RateMoveCallback {
    fun setDialogDetails(latestMoveDetailsUpdater: LatestMoveDetailsUpdater, latestMove: FeedMove, fragmentManager: FragmentManager, defaultWorkoutName: String)

    fun displayDialogs(fragmentMainFeed: FragmentMainFeed)

    fun stopDisplayingDialog()
}
