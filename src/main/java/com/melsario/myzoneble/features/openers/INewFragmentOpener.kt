/*
 * Declares the app's navigation actions and quick messaging actions, each taking the activity or
 * context that hosts it. The open methods move to a screen for an image, a profile or a foodshot.
 * The send methods show a dialog for a chat message or a comment, or send a message straight away.
 */
package com.melsario.myzoneble.features.openers

import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import android.content.Context
import android.graphics.Bitmap
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMoveComment
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickPhotoComment

interface INewFragmentOpener {

    fun openImagePreview(mainActivity: MainActivity, userGuid: String)

    /**
     * Shows a bitmap already in memory instead of looking up an image by user guid.
     */
    fun openImagePreview(mainActivity: MainActivity, bitmap: Bitmap)

    fun openProfile(mainActivity: MainActivity, guid: String)

    /**
     * When showKeyboard is true, the summary screen starts with the keyboard open for typing a
     * comment.
     */
    fun openFoodshotSummary(
        mainActivity: MainActivity,
        imageGuid: String,
        imageUrl: String,
        showKeyboard: Boolean = false
    )

    fun openGroupComment(context: Context, groupGuid: String)

    fun sendQuickChatMessage(context: Context, guid: String)

    /**
     * Sends the given text directly, with no dialog for the user to edit it.
     */
    fun sendQuickChatMessage(context: Context, guid: String, message: String)

    /**
     * One message to every member of a filter.
     */
    fun sendQuickChatMessage(context: Context, filterName: String, filterColor: Int, guids: List<String>, analyticsDialogTracker: AnalyticsDialogTracker)

    fun sendQuickGroupChatMessage(context: Context, groupGuid: String, groupName: String, userGuid: String?)

    fun sendQuickMoveComment(
        context: Context, moveGuid: String, userGuid: String,
        commentSentCallback: DialogFragmentQuickMoveComment.OnQuickCommentSentCallback
    )


    fun sendQuickFoodshotComment(
        context: Context, foodGuid: String, userGuid: String,
        commentSentCallback: DialogFragmentQuickPhotoComment.OnQuickCommentSentCallback
    )
}
