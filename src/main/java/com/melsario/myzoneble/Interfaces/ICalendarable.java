/*
 * One no-argument handler for a calendar menu action.
 */
package com.melsario.myzoneble.Interfaces;

public interface ICalendarable {

	void onCalendarMenuListener();
}
