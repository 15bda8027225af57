/*
 * A chat member row is decorated with either a star or a score.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.data

enum class ChatMemberDecoration {
    STAR, SCORE
}
