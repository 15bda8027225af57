/*
 * Closed set of three workout upload states, so a when over them can be exhaustive.
 */
package com.melsario.myzoneble.features.main_feed.view

sealed class MoveUploadStatus {
    object NoMove : MoveUploadStatus()
    object MovePendingUpload : MoveUploadStatus()
    object MoveProcessing : MoveUploadStatus()
}
