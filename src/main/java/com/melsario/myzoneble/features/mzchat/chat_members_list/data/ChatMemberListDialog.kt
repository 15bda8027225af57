/*
 * Confirmation dialogs for the member list, each carrying the string resource for its message.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.data

import androidx.annotation.StringRes

sealed class ChatMemberListDialog(@StringRes val stringRes: Int) {

    /**
     * The three member actions also keep the member they would apply to.
     */
    class ConfirmTransferOwner(
        @StringRes stringRes: Int,
        val member: MZChatMember
    ) : ChatMemberListDialog(stringRes = stringRes)

    class ConfirmAddAdmin(
        @StringRes stringRes: Int,
        val member: MZChatMember
    ) : ChatMemberListDialog(stringRes = stringRes)

    class ConfirmRemoveAdmin(
        @StringRes stringRes: Int,
        val member: MZChatMember
    ) : ChatMemberListDialog(stringRes = stringRes)

    /**
     * Leaving the group needs no member, so only the message resource is kept.
     */
    class ConfirmLeaveGroup(@StringRes stringRes: Int) :
        ChatMemberListDialog(stringRes = stringRes)

}
