/*
 * Holds one move's guid, name and date text for display.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

data class MoveDisplay(val moveGuid: String, val moveName: String, val date: String)
