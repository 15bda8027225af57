/*
 * Display data for one individual chat row that ChatIndividualAdapter binds and filters by name.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter

data class FilterChatIndividualDisplay(
    val groupGuid: String,
    val userName: String,
    val userGuid: String,
    val numberOfUnreadMessages: Int
)
