/*
 * Pairs a social connection with display name, facility and a mutable selection flag for one
 * member row.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_edit.data

import com.melsario.myzoneble.ViewModels.SocialConnection

data class MZChatMemberEditItem(
    val connection: SocialConnection,
    val name: String,
    val guid: String,
    val facility: String,
    var selected: Boolean
)
