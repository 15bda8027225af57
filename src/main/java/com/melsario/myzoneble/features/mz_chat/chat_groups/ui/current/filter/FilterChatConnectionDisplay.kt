/*
 * Display data for one chat connection: user id, name and nickname.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter

data class FilterChatConnectionDisplay(
    val userGuid: String,
    val userName: String,
    val nickName: String
)
