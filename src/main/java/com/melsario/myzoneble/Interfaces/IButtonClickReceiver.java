/*
 * Receives a click tagged with a ButtonClickTypes value and an untyped payload that the receiver
 * casts itself.
 */
package com.melsario.myzoneble.Interfaces;

import com.melsario.myzoneble.Staticts.ButtonClickTypes;

public interface IButtonClickReceiver {
	public void receiverClick(ButtonClickTypes type, Object data);
}
