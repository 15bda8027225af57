/*
 * Places the member screen can exit to: messages or the chat list.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.data

enum class ChatMembersExit {
        TO_MESSAGES, TO_CHAT_LIST
}
