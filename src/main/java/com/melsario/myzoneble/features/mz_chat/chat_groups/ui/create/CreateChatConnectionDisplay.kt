/*
 * Carries one connection's GUID, user name and nickname for the create-chat list.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create

data class CreateChatConnectionDisplay(
        val userGuid: String,
        val userName: String,
        val nickName: String
)
