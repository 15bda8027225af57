/*
 * One entry in a move conversation, typed by MoveConversationEntryType. It adds a guid, a display
 * name, local time text and a comment to the name, score and time contracts.
 */
package com.melsario.myzoneble.Interfaces;

import com.example.observable.INamable;
import com.example.observable.IScorable;

public interface IMoveConversationEntry extends INamable, IScorable, ITimable {
	public MoveConversationEntryType getType();
	public String getGuid();
	public String getDisplayName();
	public String getTimeLocal();
	public String getComment();

}
