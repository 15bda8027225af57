/*
 * One no-argument handler for a disconnect menu action.
 */
package com.melsario.myzoneble.Interfaces;

public interface IDisconnectable {

	void menuListenerOnDisconnect();
}
