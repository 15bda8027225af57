/*
 * Turns each dialog value from the view model into a yes/no question on the members fragment,
 * whose yes button leads back to the view model through ChatMemberDialogAcceptCallback.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view

import com.melsario.myzoneble.DialogFragments.DialogFragmentGenericQuestion
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMemberListDialog

import io.reactivex.functions.Consumer

internal class ChatMemberDialogConsumer(val list : FragmentChatMembersList) : Consumer<ChatMemberListDialog> {
    override fun accept(dialog: ChatMemberListDialog) {
        // Dismissing the previous dialog first keeps at most one question on screen, since
        // displayedDialog is the one slot this class and the fragment's onPause share.
        list.displayedDialog?.dismiss()
        list.displayedDialog = DialogFragmentGenericQuestion.getDialogFramgent(
            list.resources.getString(dialog.stringRes),
            list.resources.getString(R.string.yes),
            list.resources.getString(R.string.no),
            ChatMemberDialogAcceptCallback(this, dialog)
        )
        // activity!! throws if the fragment is not attached when a dialog value arrives.
        list.displayedDialog?.show(
            list.activity!!.supportFragmentManager,
            "chat_member_list_dialog"
        )
    }
}
