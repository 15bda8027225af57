/*
 * One no-argument handler for a create action.
 */
package com.melsario.myzoneble.Interfaces;

public interface ICreatable {

	void onCreateListener();
}
