/*
 * This is a sealed root type, so its subclasses must share this package and module.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

sealed class ChatMessageDisplay
