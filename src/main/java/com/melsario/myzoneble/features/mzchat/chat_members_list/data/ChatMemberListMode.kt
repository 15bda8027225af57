/*
 * Modes of the member list: plain viewing, or picking an admin or an owner.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.data

enum class ChatMemberListMode {
        VIEW, SET_ADMIN, SET_OWNER
}
