/*
 * One no-argument handler for a leave menu action.
 */
package com.melsario.myzoneble.Interfaces;

public interface ILeavable {
	public void menuListenerOnLeave();
}
