/*
 * A list of chat group rows together with their last-updated text.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current

data class ChatGroupsDisplay(val lastUpdated: String, val groups: List<ChatGroupDisplay>)
