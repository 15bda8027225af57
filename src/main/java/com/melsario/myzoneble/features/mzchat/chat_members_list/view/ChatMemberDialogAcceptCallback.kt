/*
 * Forwards a yes answer on the members question dialog to the view model, passing the same dialog
 * value that was shown, reached through the consumer's fragment.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view

import com.melsario.myzoneble.DialogFragments.DialogFragmentGenericQuestion
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMemberListDialog

internal class ChatMemberDialogAcceptCallback(private val consumer : ChatMemberDialogConsumer, private val dialog : ChatMemberListDialog) : DialogFragmentGenericQuestion.DialogFragmentCallbackOnAccept{
    override fun onConfirm() {
        consumer.list.viewModel.onAcceptedDialog(dialog)
    }
}
