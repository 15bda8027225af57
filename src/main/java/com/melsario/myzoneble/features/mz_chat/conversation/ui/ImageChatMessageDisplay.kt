/*
 * Holds one image message in a chat, as a ChatMessageDisplay subtype.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import android.graphics.Bitmap

/**
 * msgGuid, image and bitmap are var, so they can change after the message is built; bitmap may be
 * null, and isLoading is kept as a separate flag.
 */
data class ImageChatMessageDisplay(var msgGuid: String,
                                   val name: String,
                                   val userGuid: String,
                                   var image: String,
                                   val time: String,
                                   val me: Boolean,
                                   val friend: Boolean,
                                   val dateText: String,
                                   var bitmap: Bitmap?,
                                   val isLoading: Boolean) : ChatMessageDisplay()
