/*
 * Display data for one text chat message: sender, text, time and date labels, ownership, friend
 * and loading flags.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

data class TextChatMessageDisplay(
    var msgGuid: String,
    val name: String,
    val userGuid: String,
    val comment: String,
    val time: String,
    val me: Boolean,
    val friend: Boolean,
    val dateText: String,
    val isLoading: Boolean
) : ChatMessageDisplay()
