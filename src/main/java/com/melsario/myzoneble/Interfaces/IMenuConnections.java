/*
 * One no-argument handler for a connections menu action.
 */
package com.melsario.myzoneble.Interfaces;

public interface IMenuConnections {

	void onConnectionsMenuListener();
}
