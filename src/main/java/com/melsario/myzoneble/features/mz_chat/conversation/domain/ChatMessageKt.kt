/*
 * Integer codes for message kinds and class states, which Java sees as static fields of
 * ChatMessageKt.
 */
@file:JvmName("ChatMessageKt")

package com.melsario.myzoneble.features.mz_chat.conversation.domain

const val CHAT_MESSAGE_TYPE_TEXT = 0
const val CHAT_MESSAGE_TYPE_IMAGE = 1
const val CHAT_MESSAGE_TYPE_CLASS = 2
const val CLASS_VALID = 0
const val CLASS_NOT_AVAILABLE = 1
const val CLASS_ENDED = 2
