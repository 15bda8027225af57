/*
 * Groups the individual chats, group chats and connections lists into one display value.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter

data class FilterChatsDisplay(
    val individualChats: List<FilterChatIndividualDisplay>,
    val groupChats: List<FilterChatGroupDisplay>,
    val connections: List<FilterChatConnectionDisplay>
)
