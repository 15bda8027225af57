/*
 * Sealed set of three singleton states for how a move's upload status is shown: nothing,
 * processing, or pending upload, each paired with its matching WorkoutUploadStatus value.
 */
package com.melsario.myzoneble.features.main_feed.view_model

import com.melsario.myzoneble.features.main_feed.view.WorkoutUploadStatus

sealed class MoveUploadStatusDisplay private constructor(workoutUploadStatus: WorkoutUploadStatus?) {
    object NoDisplay : MoveUploadStatusDisplay(null)
    object Processing : MoveUploadStatusDisplay(WorkoutUploadStatus.PROCESSING)
    object PendingUpload : MoveUploadStatusDisplay(WorkoutUploadStatus.PENDING_UPLOAD)
}
