/*
 * Read-only view of one chat list row: two text lines, an image URL, a conversation guid, a
 * ChatListEntryType and a read-only flag.
 */
package com.melsario.myzoneble.Interfaces;

import com.melsario.myzoneble.Enums.ChatListEntryType;

public interface ChatListEntry {
	public String getLine1();
	public String getLine2();
	public String getImageUrl();
	public String getConversationGuid();
	public ChatListEntryType getType();
	public boolean isReadOnly();
}
