/*
 * Pairs each workout upload state with a string resource for its title and a drawable for its
 * icon.
 */
package com.melsario.myzoneble.features.main_feed.view

import com.melsario.myzoneble.R

enum class WorkoutUploadStatus(val title: Int, val icon: Int) {
    PENDING_UPLOAD(R.string.workout_pending_upload, R.drawable.ic_cloud_upload_white_24dp),
    PROCESSING(R.string.workout_processing, R.drawable.ic_sync_white_24dp)
}
