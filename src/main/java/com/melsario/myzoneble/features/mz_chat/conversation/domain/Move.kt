/*
 * Immutable value that holds a move's id, name and integer timestamp.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.domain

data class Move(val moveGuid: String, val moveName: String, val timestamp: Int)
