/*
 * The four kinds of entry in a move conversation.
 */
package com.melsario.myzoneble.Interfaces;

public enum MoveConversationEntryType {
	COMMENT,
	LIKE,
	HEADER,
	CONNECTION
}
