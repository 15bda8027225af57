/*
 * Display model for one member row, pairing the source member with ready text, image and colour
 * resources.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.data

import androidx.annotation.ColorRes

data class MZChatListItem(
    val member: MZChatMember,
    val score: String,
    val facility: String,
    val name: String,
    val image: String,
    @ColorRes val starColorRes: Int,
    val decoration: ChatMemberDecoration,
    @ColorRes val nameColorRes: Int
)
