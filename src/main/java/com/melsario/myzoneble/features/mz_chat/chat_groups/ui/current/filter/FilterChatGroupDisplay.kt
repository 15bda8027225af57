/*
 * Display data for one group chat row, with unread count and read-only flag.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter

data class FilterChatGroupDisplay(
    val groupGuid: String,
    val groupName: String,
    val lastUpdatedDate: String,
    val numberOfUnreadMessages: Int,
    val readOnly: Boolean
)
