/*
 * One no-argument handler for a message menu click.
 */
package com.melsario.myzoneble.Interfaces;

public interface IMessagable {

	void menuListenerOnMessageClicked();
}
